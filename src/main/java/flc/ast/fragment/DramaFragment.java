/*
 * Fills a tab screen with two sections loaded over the network: a banner of up to three fixed
 * images that open child tags, and a horizontally paged grid of resources with one indicator dot
 * per page. initView builds the grid, its snap helper and the indicator, and links them through a
 * page listener. initData then sends both requests, and their callbacks fill the banner and the
 * grid. Clicks hand the chosen tag or resource to the next activity through static fields set just
 * before that activity starts.
 */
package flc.ast.fragment;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import request.ReqCallbackHolder;

import com.blankj.utilcode.util.ToastUtils;
import com.gcssloop.widget.PagerGridLayoutManager;
import com.youth.banner.listener.OnBannerListener;

import ui.GradientUtil;

import flc.ast.activity.DramaMoreActivity;
import flc.ast.activity.WebActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.binding.BaseBannerBinding;

import app.ui.adapter.BannerImageAdapter;
import app.ui.adapter.DramaAdapter;
import app.ui.adapter.IndicatorAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mydxx.hkys.vbre.R;

import com.gcssloop.widget.PagerGridSnapHelper;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseNoModelWebViewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

/**
 * Shows tagged resources in a paged grid with a dot indicator, under a banner whose fixed images
 * (up to three) open child tags by position.
 */
public class DramaFragment extends BaseNoModelFragment<BaseBannerBinding> {
    private PagerGridLayoutManager layoutManager;
    private DramaAdapter mDramaAdapter;
    private IndicatorAdapter mIndicatorAdapter;

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5);
        GradientUtil.setTextGradient(mDataBinding.tvTitle,
                getString(R.string.tab_top_title3),
                Color.parseColor("#0B1036"),
                Color.parseColor("#FE5B54"));

        mDramaAdapter = new DramaAdapter();

        // Two rows by three columns gives six items per page. getApiData divides by that same six
        // to count indicator dots, so changing the grid size means changing that divisor too.
        layoutManager = new PagerGridLayoutManager(2, 3, PagerGridLayoutManager.HORIZONTAL);
        mDataBinding.rvList.setLayoutManager(layoutManager);
        mDataBinding.rvList.setAdapter(mDramaAdapter);
        PagerGridSnapHelper pageSnapHelper = new PagerGridSnapHelper();
        // Attached so that horizontal scrolling of the grid settles on page boundaries.
        pageSnapHelper.attachToRecyclerView(mDataBinding.rvList);
        mDramaAdapter.setOnItemClickListener(this);

        //全局指示器
        mDataBinding.rvIndicator.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mIndicatorAdapter = new IndicatorAdapter();
        mDataBinding.rvIndicator.setAdapter(mIndicatorAdapter);
        layoutManager.setPageListener(new PagerGridLayoutManager.PageListener() {
            @Override
            public void onPageSelect(int pageIndex) {
                // Only the selected index changes, but the whole indicator list is redrawn so the
                // dot that was selected before also loses its highlight.
                mIndicatorAdapter.selectedIndex = pageIndex;
                mIndicatorAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageSizeChanged(int pageSize) {

            }
        });
    }

    private void getApiData() {
        Map<String, Object> paramsMap = new HashMap<>();
        String url = "http://resource.example/api/tag/getTagResourceList/WFvNG0LwRfY";

        StkResApi.getTagResourceList(this, url, paramsMap, new ReqCallbackHolder<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String errMsg, List<StkResBean> result) {
                // On failure the grid and indicator keep whatever they showed before, and only the
                // error message is toasted.
                if (success) {
                    mDramaAdapter.setList(result);
                    // Dot values are just page indices 0..n-1. For 13 results, ceil(13 / 6.0) = 3
                    // gives dots 0, 1 and 2, while an empty result gives no dots.
                    List<Integer> list = new ArrayList<>();
                    // one indicator dot per page of six items
                    for (int i = 0; i < (int) Math.ceil(result.size() / 6.0); i++) {
                        list.add(i);
                    }
                    mIndicatorAdapter.setList(list);
                } else {
                    ToastUtils.showShort(errMsg);
                }
            }
        });
    }

    private void setBannerData(List<StkTagResBean> tagList) {
        // One image per tag, at most three. A click at position p reads tagList.get(p).
        mDataBinding.banner.setAdapter(new BannerImageAdapter(Arrays.asList(R.drawable.kp_jqrm,
                        R.drawable.kp_zxjx,
                        R.drawable.kp_jdbk).subList(0, Math.min(3, tagList.size()))))
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        // Both statics are written before startActivity, since they are the only
                        // values handed to DramaMoreActivity here.
                        DramaMoreActivity.sHashId = tagList.get(position).getHashid();
                        DramaMoreActivity.sTitle = tagList.get(position).getName();
                        startActivity(DramaMoreActivity.class);
                    }
                }).addBannerLifecycleObserver(this);
    }

    private void useBanner() {
        Map<String, Object> paramsMap = new HashMap<>();
        String url = "http://resource.example/api/tag/getChildTagList/CLT0eOBhruU";

        StkResApi.getChildTagAndResource(this, url, paramsMap, new ReqCallbackHolder<List<StkTagResBean>>() {
            @Override
            public void onResult(boolean success, String errMsg, List<StkTagResBean> result) {
                if (success) {
                    setBannerData(result);
                } else {
                    ToastUtils.showShort(errMsg);
                }
            }
        });
    }

    @Override
    public void initData() {
        // The two requests are independent and their callbacks may finish in either order; each
        // one only touches its own views.
        useBanner();
        getApiData();
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_drama;
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        StkResBean stkResBean = mDramaAdapter.getItem(position);
        // The chosen resource is stored in a static on WebActivity before the start call, while
        // its url and name go in as launch arguments and the last argument is left null.
        WebActivity.stkResBean = stkResBean;
        BaseNoModelWebViewActivity.start(mContext,
                WebActivity.class,
                stkResBean.getUrl(),
                stkResBean.getName(),
                null);
    }
}
