/*
 * Base activity that builds its screen through a fixed sequence. onCreate(Bundle) inflates the
 * layout id returned by the abstract onCreate() through data binding, then calls initView and
 * initData in that order. Subclasses register this activity as the listener for clicks and adapter
 * item or item-child clicks, and override the empty callbacks. showDialog and dismissDialog share
 * one lazily created, non-cancelable loading dialog.
 */
package stark.common.basic.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Base of the screens: binds the layout onCreate() names, then runs initView and initData. Clicks
 * reach onClickCallback; adapter item and item-child clicks reach onItemClickCallback.
 */
public abstract class BaseNoModelActivity<DB extends ViewDataBinding> extends FragmentActivity
        implements View.OnClickListener, OnItemClickListener, OnItemChildClickListener {
    protected DB mDataBinding;
    protected Context mContext;
    private ProgressDialog mLoadingDialog;

    /**
     * Returns the layout resource id to bind; it is not the lifecycle onCreate.
     */
    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Binding happens before initView and initData, so both can use mDataBinding and mContext.
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        initView();
        initData();
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    public void onClickCallback(View view) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    /**
     * Item-child clicks go to the same callback as item clicks, so a subclass tells them apart by
     * the view passed in.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    }

    public void startActivity(Class<? extends Activity> cls) {
        startActivity(new Intent(this, cls));
    }

    /** Shows the screen's one loading dialog with this text, or updates it when already shown. */
    public void showDialog(String msg) {
        // The dialog is created once and reused; setCancelable(false) means only dismissDialog
        // closes it.
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(this);
            mLoadingDialog.setCancelable(false);
        }
        mLoadingDialog.setMessage(msg);
        mLoadingDialog.show();
    }

    public void dismissDialog() {
        // Does nothing if showDialog has never been called.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }
}
