/*
 * Shows one page at a time of TV or actor guess levels supplied by SelPassPresenter and opens
 * GuessActivity for a level already reached. The static guessType must be set before this screen
 * starts, because createPresenter passes it to the presenter. The presenter loads pages on request
 * and reports back through onLoadedPageData and onUpdateCurPass. onResume asks the presenter to
 * refresh the reached level and redraws the grid so newly opened levels show.
 */
package flc.ast.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.guesstv.lib.module.bean.TvActorBean;
import com.stark.guesstv.lib.module.constant.GuessType;
import com.stark.guesstv.lib.module.util.GtPrefUtil;
import com.stark.guesstv.lib.ui.SelPassPresenter;
import com.stark.guesstv.lib.ui.SelPassView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import mydxx.hkys.vbre.R;

import app.binding.ActivityPassBinding;

import guess.PassAdapter;

import stark.common.basic.base.BaseMvpActivity;
import stark.common.basic.base.IView;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;

public class PassActivity extends BaseMvpActivity<SelPassPresenter, ActivityPassBinding> implements SelPassView {
    private PassAdapter mPassAdapter;

    /**
     * Set by the caller before launch; it is read when the presenter is created and is passed on
     * to GuessActivity.
     */
    public static GuessType guessType;

    @Override
    public SelPassPresenter createPresenter() {
        return new SelPassPresenter(guessType);
    }

    @Override
    public IView getIView() {
        return this;
    }

    @Override
    public void initData() {
        mPresenter.loadFistPageData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1);
        mDataBinding.backIcon.setOnClickListener(this);
        mDataBinding.prePageIcon.setOnClickListener(this);
        mDataBinding.nextPageIcon.setOnClickListener(this);
        mDataBinding.list.setLayoutManager(new GridLayoutManager(this, 5));
        mPassAdapter = new PassAdapter(5, mPresenter.getGuessType());
        mPassAdapter.setOnItemClickListener(this);
        mDataBinding.list.setAdapter(mPassAdapter);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    /**
     * The page arrows ask the presenter for the next or previous page; the new page comes back
     * through onLoadedPageData.
     */
    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivNextPage) {
            mPresenter.loadNextPageData();
        } else if (id == R.id.ivPrePage) {
            mPresenter.loadPrePageData();
        }
    }

    @Override
    public int onCreate() {
        StatusBarUtils.setStatusBarTranslate(this);
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return R.layout.activity_pass;
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        int curPass;
        // The reached level is read again from preferences on each tap, for TV or actor levels
        // depending on the presenter's type.
        boolean isTv = mPresenter.getGuessType() == GuessType.TV;
        if (isTv) {
            curPass = GtPrefUtil.getTvPass();
        } else {
            curPass = GtPrefUtil.getActorPass();
        }
        TvActorBean tvActorBean = mPassAdapter.getItem(position);
        // Compares the level id, not the list position: with 12 levels reached, id 12 opens and id
        // 13 shows the locked message.
        if (tvActorBean.id > curPass) {
            ToastUtils.showShort(R.string.gt_cur_pass_no_lock);
        } else {
            // GuessActivity reads its type and level from static fields, so both are set before it
            // starts.
            GuessActivity.guessType = guessType;
            GuessActivity.actorBean = mPassAdapter.getItem(position);
            startActivity(GuessActivity.class);
        }
    }

    @Override
    public void onLoadedPageData(List<TvActorBean> tvActorBeans, int curPageIndex, int pageSize) {
        mPassAdapter.setNewInstance(tvActorBeans);
        // curPageIndex is zero-based, so index 2 of 4 pages reads 3/4 and shows both arrows.
        mDataBinding.pageText.setText(getString(R.string.gt_page_fmt, curPageIndex + 1 + "/" + pageSize));
        mDataBinding.prePageIcon.setVisibility(curPageIndex != 0 ? View.VISIBLE : View.GONE);
        // GONE is used here, so a hidden arrow also frees its space in the layout.
        mDataBinding.nextPageIcon.setVisibility(curPageIndex < pageSize - 1 ? View.VISIBLE : View.GONE);
        mDataBinding.list.scheduleLayoutAnimation();
    }

    @Override
    public void onUpdateCurPass(int curLevel, int totalLevel) {
        mDataBinding.passText.setText(getString(R.string.gt_pass_fmt,curLevel + "/" + totalLevel));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the reached level after returning from a game, and notifyDataSetChanged
        // redraws the current rows against the new value.
        mPresenter.updateCurPass();
        mPassAdapter.notifyDataSetChanged();
    }
}
