package com.stark.guesstv.lib.ui;

import com.stark.guesstv.lib.module.bean.TvActorBean;

import java.util.List;

import stark.common.basic.base.IView;

/**
 * The pass selection screen as SelPassPresenter sees it.
 */
public interface SelPassView extends IView {
    void onLoadedPageData(List<TvActorBean> tvActorBeans, int curPageIndex, int pageCount);

    void onUpdateCurPass(int curLevel, int totalLevel);
}
