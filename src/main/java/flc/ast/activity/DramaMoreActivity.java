/*
 * Shows a paged two-column list of resources for one tag, whose title and id come from the static
 * fields sTitle and sHashId, which must be set before the screen opens. initData installs the
 * refresh layout and calls autoRefresh. That triggers onRefresh, which sets page to 1 before
 * getApiData, while load-more raises page first. getApiData asks for 10 items of the current page
 * and replaces or appends the list. Tapping an item passes its StkResBean to WebActivity through a
 * static field and opens that screen with the item's URL and name.
 */
package flc.ast.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.adapter.DramaMoreAdapter;
import app.binding.RefreshListBinding;

import request.ReqCallbackHolder;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.BaseAc;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import mydxx.hkys.vbre.R;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelWebViewActivity;
import stark.common.bean.StkResBean;

public class DramaMoreActivity extends BaseAc<RefreshListBinding> {

    public static String sTitle;
    /**
     * Appended to the request URL, so it selects which tag's resources are listed.
     */
    public static String sHashId;

    private DramaMoreAdapter mDramaMoreAdapter;
    /**
     * One-based page number. It stays 0 until the first refresh sets it to 1.
     */
    public int page;

    private void setRefresh() {
        mDataBinding.freshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.freshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        // one listener serves both refresh and load more
        OnRefreshLoadMoreListener listener = new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request because getApiData reads this field. For
                // example, going from 2 to 3 asks for page 3, and a failed load puts it back to 2.
                page++;
                getApiData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getApiData();
            }
        };
        mDataBinding.freshLayout.setOnRefreshLoadMoreListener(listener);

        // start refreshing right away
        mDataBinding.freshLayout.autoRefresh();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1);
        mDataBinding.header.image.setOnClickListener(this);
        mDataBinding.header.title.setText(sTitle);

        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 2));
        mDramaMoreAdapter = new DramaMoreAdapter();
        mDramaMoreAdapter.showLabel = false;
        mDataBinding.rvList.setAdapter(mDramaMoreAdapter);
        mDramaMoreAdapter.setOnItemClickListener(this);
    }

    public final void getApiData() {
        // The current page and a size of 10 are sent, so page 3 asks for the third block of 10
        // resources.
        StkResApi.getTagResourceList(this, "http://api.example/api/tag/getTagResourceList/" + sHashId, StkResApi.createParamMap(page, 10), new ReqCallbackHolder() {
            @Override
            public void onResult(boolean success, String msg, Object data) {
                List<StkResBean> allModules = (List<StkResBean>) data;
                // Page 1 replaces the list and later pages are appended. On failure the list is
                // left as it is, a failed later page is asked for again on the next load-more, and
                // the same per-page finishRefresh()/finishLoadMore() call still runs before the
                // message is shown.
                if (success) {
                    if (page == 1) {
                        mDramaMoreAdapter.setList(allModules);
                        mDataBinding.freshLayout.finishRefresh();
                    } else {
                        mDramaMoreAdapter.addData(allModules);
                        mDataBinding.freshLayout.finishLoadMore();
                    }
                } else {
                    if (page == 1) {
                        mDataBinding.freshLayout.finishRefresh();
                    } else {
                        page--;
                        mDataBinding.freshLayout.finishLoadMore();
                    }
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    @Override
    public void initData() {
        setRefresh();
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
        return R.layout.activity_drama_more;
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        StkResBean stkResBean = mDramaMoreAdapter.getItem(position);
        // Set before the launch so WebActivity can read the full bean, not only the URL and name
        // passed in the intent.
        WebActivity.stkResBean = stkResBean;
        BaseNoModelWebViewActivity.start(mContext, WebActivity.class, stkResBean.getUrl(), stkResBean.getName(), null);
    }

}
