/*
 * Lists the user's saved items from CollectManager in two columns, lets each be removed through
 * its collect icon, and opens an item's page in WebActivity. onResume refills the list through
 * getCollect, which also switches between the list and the empty text. getCollect shows the
 * delete-all icon only when items exist. The delete-all icon asks for confirmation first, then
 * clears the manager and reloads through the same path.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;

import com.chad.library.adapter.base.BaseQuickAdapter;

import mydxx.hkys.vbre.R;

import app.binding.BaseListPageBinding;

import app.ui.adapter.DramaMoreAdapter;

import collect.CollectManager;

import stark.common.basic.base.BaseNoModelWebViewActivity;
import stark.common.basic.base.GeneralEvtDialog;
import stark.common.bean.StkResBean;

public class MyCollectActivity extends BaseAc<BaseListPageBinding> {
    private DramaMoreAdapter mDramaMoreAdapter;
    private CollectManager manager;

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1);
        getStartEvent5(mDataBinding.event5);
        // The shared CollectManager is created here if it does not exist yet, so this screen works
        // on the same static instance as any other user of it.
        if (CollectManager.instance == null) {
            CollectManager.instance = new CollectManager();
        }
        manager = CollectManager.instance;
        mDataBinding.backIcon.setOnClickListener(this);
        mDataBinding.deleteIcon.setOnClickListener(this::showClearAllDialog);
        mDataBinding.list.setLayoutManager(new GridLayoutManager(mContext, 2));
        mDramaMoreAdapter = new DramaMoreAdapter();
        mDramaMoreAdapter.showLabel = true;
        mDataBinding.list.setAdapter(mDramaMoreAdapter);
        // Registers the collect icon as a child click view; both child and row taps reach
        // onItemClickCallback, where the view id tells them apart.
        mDramaMoreAdapter.addChildClickViewIds(R.id.ivCollect);
        mDramaMoreAdapter.setOnItemClickListener(this);
        mDramaMoreAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_my_collect;
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        StkResBean item = mDramaMoreAdapter.getItem(position);
        if (view.getId() == R.id.ivCollect) {
            // The item is removed from the manager and from the adapter separately, so the row
            // disappears without reloading the whole list.
            manager.del(item);
            mDramaMoreAdapter.removeAt(position);
            ToastUtils.showShort(getText(R.string.cancel_collect));
            // The empty state is checked against the manager's list, not the adapter, after the
            // last item is removed.
            if (CollectionUtils.isEmpty(manager.getCollectList())) {
                mDataBinding.list.setVisibility(View.INVISIBLE);
                mDataBinding.emptyText.setVisibility(View.VISIBLE);
                mDataBinding.deleteIcon.setVisibility(View.INVISIBLE);
            }
        } else {
            // WebActivity takes the item from this static field, so it is set before the page
            // starts.
            WebActivity.stkResBean = item;
            BaseNoModelWebViewActivity.start(mContext, WebActivity.class, item.getUrl(), item.getName(), null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getCollect();
    }

    private void getCollect() {
        if (CollectionUtils.isNotEmpty(manager.getCollectList())) {
            mDataBinding.list.setVisibility(View.VISIBLE);
            mDataBinding.emptyText.setVisibility(View.INVISIBLE);
            mDataBinding.deleteIcon.setVisibility(View.VISIBLE);
            mDramaMoreAdapter.setList(manager.getCollectList());
        } else {
            mDataBinding.list.setVisibility(View.INVISIBLE);
            mDataBinding.emptyText.setVisibility(View.VISIBLE);
            mDataBinding.deleteIcon.setVisibility(View.INVISIBLE);
        }
    }

    private void clearAllCollects(View v) {
        manager.delAll();
        getCollect();
    }

    private void showClearAllDialog(View v) {
        // The confirm button is drawn red and runs clearAllCollects only when it is pressed.
        new GeneralEvtDialog.Builder(this)
                .content(getString(R.string.sure_del_all_data))
                .rightBtnTextColor(Color.RED)
                .rightBtnListener(this::clearAllCollects).build().show();
    }


}
