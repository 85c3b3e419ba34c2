/*
 * Shows a paged grid of levels loaded from DmDataProvider and opens DmActivity for any level the
 * player has reached. initView builds the grid and its page listener. onResume reloads the level
 * list and the reached index, which is stored under key_cur_level in the diffLevel preferences.
 * The arrow buttons turn pages through notifyPageSetChanged. The reached index feeds both the
 * header text and the lock check in onItemClickCallback, so both rely on onResume having loaded
 * it.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.gcssloop.widget.PagerGridLayoutManager;
import com.gcssloop.widget.PagerGridSnapHelper;
import com.stark.guesstv.lib.module.dongman.DmBean;
import com.stark.guesstv.lib.module.dongman.DmDataProvider;

import com.blankj.utilcode.util.SPUtils;

import flc.ast.BaseAc;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import mydxx.hkys.vbre.R;

import app.binding.ActivityPassBinding;

import level.LevelSelAdapter;

import stark.common.basic.utils.FastClickUtil;

public class LevelActivity extends BaseAc<ActivityPassBinding> {

    private LevelSelAdapter mSelLevelAdapter;
    private PagerGridLayoutManager layoutManager;
    private int mPageSize;
    /**
     * Zero-based index of the furthest level reached; any level at a larger position stays locked.
     */
    private int currentPass;
    private List<DmBean> mDmBeans;

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1);
        mSelLevelAdapter = new LevelSelAdapter();
        // Six by five cells per page, paged sideways, so each page holds 30 levels and 70 levels
        // make 3 pages.
        layoutManager = new PagerGridLayoutManager(6, 5, PagerGridLayoutManager.HORIZONTAL);
        mDataBinding.list.setLayoutManager(layoutManager);
        mDataBinding.list.setAdapter(mSelLevelAdapter);
        // The snap helper makes a swipe settle on a whole page rather than stopping between two
        // pages.
        new PagerGridSnapHelper().attachToRecyclerView(mDataBinding.list);
        mSelLevelAdapter.setOnItemClickListener(this);
        mDataBinding.prePageIcon.setOnClickListener(this);
        mDataBinding.nextPageIcon.setOnClickListener(this);
        mDataBinding.backIcon.setOnClickListener(this);

        // Until onPageSizeChanged has run, mPageSize is 0. The label then reads like "1/0" and the
        // next arrow stays hidden.
        layoutManager.setPageListener(new PagerGridLayoutManager.PageListener() {
                    // Called when a page is selected
                    @Override
                    public void onPageSelect(int pageIndex) {
                        // Shows the page number one-based, so pageIndex 0 of 3 pages reads 1/3.
                        mDataBinding.pageText.setText(getString(R.string.gt_page_fmt, pageIndex + 1 + "/" + mPageSize));
                        mDataBinding.prePageIcon.setVisibility(pageIndex != 0 ? View.VISIBLE : View.INVISIBLE);
                        // The next arrow hides on the last page: with 3 pages it shows only for
                        // pageIndex 0 and 1.
                        mDataBinding.nextPageIcon.setVisibility(pageIndex < mPageSize - 1 ? View.VISIBLE : View.INVISIBLE);
                    }

                    // Called when the number of pages changes
                    @Override
                    public void onPageSizeChanged(int curPageCount) {
                        mPageSize = curPageCount;
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list and the stored index are read again on each resume, so a level finished in
        // DmActivity is unlocked here on return.
        mDmBeans = DmDataProvider.getDmBeans();
        currentPass = SPUtils.getInstance("diffLevel")
                .getInt("key_cur_level", 0);
        mSelLevelAdapter.setList(mDmBeans);
        mSelLevelAdapter.curPass = currentPass;
        // A stored index of 4 with 50 levels shows 5/50.
        mDataBinding.passText.setText(getString(R.string.gt_pass_fmt, currentPass + 1 + "/" + mDmBeans.size()));
    }

    @Override
    public void onClick(View v) {
        // Taps that come too soon after the previous one are dropped.
        if (!FastClickUtil.isFastClick()) {
            int id = v.getId();
            if (id == R.id.ivBack) {
                onBackPressed();
            } else if (id == R.id.ivNextPage) {
                notifyPageSetChanged(true);
            } else if (id == R.id.ivPrePage) {
                notifyPageSetChanged(false);
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pass;
    }

    private void notifyPageSetChanged(boolean isNext) {
        // Rewrites the same level text that onResume writes, then turns the page.
        mDataBinding.passText.setText(getString(R.string.gt_pass_fmt, currentPass + 1 + "/" + mDmBeans.size()));
        mDataBinding.list.scheduleLayoutAnimation();
        if (isNext) {
            layoutManager.nextPage();
        } else {
            layoutManager.prePage();
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // With currentPass 4, positions 0 to 4 open and position 5 or higher only shows the locked
        // message.
        if (position > currentPass) {
            ToastUtils.showShort(R.string.gt_cur_pass_no_lock);
        } else {
            // DmActivity reads the chosen level from this static field, so it is set before the
            // screen starts.
            DmActivity.sPassIndex = position;
            startActivity(DmActivity.class);
        }
    }

}
