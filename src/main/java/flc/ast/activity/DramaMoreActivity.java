package flc.ast.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.adapter.DramaMoreAdapter;
import app.binding.RefreshListBinding;

import request.ReqCallbackHolder;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import flc.ast.BaseAc;

import recycler.BaseAdapter;

import java.util.List;

import refreshapi.RefreshLayoutApi;
import refreshfooter.RefreshFooterView;
import refreshheader.RefreshHeaderView;
import refreshlistener.RefreshLoadMoreListener;
import refreshstate.RefreshStatus;
import refreshtask.AutoRefreshTask;

import mydxx.hkys.vbre.R;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelWebViewActivity;
import stark.common.bean.StkResBean;

public class DramaMoreActivity extends BaseAc<RefreshListBinding> {

    /**
     * Static inputs read by this activity: sTitle is the header text and sHashId is appended to
     * the request URL. Both must be set before it starts.
     */
    public static String sTitle;
    public static String sHashId;

    private DramaMoreAdapter mDramaMoreAdapter;
    public int page;

    private void setRefresh() {
        mDataBinding.freshLayout.t(new RefreshHeaderView(mContext));
        mDataBinding.freshLayout.s(new RefreshFooterView(mContext));
        SmartRefreshLayout freshLayout = mDataBinding.freshLayout;
        // one listener serves both refresh and load more
        RefreshLoadMoreListener listener = new RefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayoutApi refreshLayout) {
                // Each load-more asks for the next page, and its result is appended.
                page++;
                getApiData();
            }

            @Override
            public void onRefresh(RefreshLayoutApi refreshLayout) {
                // Resetting to 1 makes the response replace the list instead of appending to it.
                page = 1;
                getApiData();
            }
        };
        freshLayout.c0 = listener;
        freshLayout.d0 = listener;
        freshLayout.B = freshLayout.B || !freshLayout.U;

        // start refreshing right away
        int delayed = freshLayout.E0 ? 0 : 400;
        int duration = freshLayout.f;
        // Worked example: with p0 = 1 and j0 = 100 this is (0.5 + 0.5) * 100 / 100 = 1.0. When j0
        // is 0 the divisor falls back to 1, so the result is 0 rather than a division by zero.
        float dragRate = (freshLayout.p0 / 2.0F + 0.5F) * freshLayout.j0 * 1.0F
                / (freshLayout.j0 != 0 ? freshLayout.j0 : 1);
        // The task is built only when the status is None and m(A) holds; otherwise nothing is
        // scheduled. The delay is 0 when E0 is set, else 400 ms.
        if (freshLayout.z0 == RefreshStatus.None && freshLayout.m(freshLayout.A)) {
            AutoRefreshTask task = new AutoRefreshTask(freshLayout, dragRate, duration, false);
            freshLayout.setViceState(RefreshStatus.Refreshing);
            if (delayed > 0) {
                freshLayout.x0.postDelayed(task, delayed);
            } else {
                task.run();
            }
        }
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
        StkResApi.getTagResourceList(this, "http://api.example/api/tag/getTagResourceList/" + sHashId, StkResApi.createParamMap(page, 10), new ReqCallbackHolder() {
            @Override
            public void onResult(boolean success, String msg, Object data) {
                List<StkResBean> allModules = (List<StkResBean>) data;
                // Page 1 replaces the list and later pages are appended. On failure the list is
                // left as it is, but the same per-page j()/h() call still runs before the message
                // is shown.
                if (success) {
                    if (page == 1) {
                        mDramaMoreAdapter.setList(allModules);
                        mDataBinding.freshLayout.j();
                    } else {
                        mDramaMoreAdapter.addData(allModules);
                        mDataBinding.freshLayout.h();
                    }
                } else {
                    if (page == 1) {
                        mDataBinding.freshLayout.j();
                    } else {
                        mDataBinding.freshLayout.h();
                    }
                    ToastUtils.d(msg);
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
    public void onItemClickCallback(BaseAdapter<?, ?> adapter, View view, int position) {
        StkResBean stkResBean = mDramaMoreAdapter.getItem(position);
        // Assigned before start, so the static field holds this item when WebActivity is created.
        WebActivity.stkResBean = stkResBean;
        BaseNoModelWebViewActivity.start(mContext, WebActivity.class, stkResBean.getUrl(), stkResBean.getName(), null);
    }

}
