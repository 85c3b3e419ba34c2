/*
 * Serves one mode's passes to the selection view a page at a time and reports the stored progress.
 * The passes are loaded once in the constructor; next and previous move from the last page shown,
 * and a page beyond either end changes nothing.
 */
package com.stark.guesstv.lib.ui;

import com.stark.guesstv.lib.module.GtDataProvider;
import com.stark.guesstv.lib.module.bean.TvActorBean;
import com.stark.guesstv.lib.module.constant.GuessType;
import com.stark.guesstv.lib.module.util.GtPrefUtil;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BasePresenter;

/**
 * Pages through the passes of one mode, twenty a page, and reports the stored progress.
 */
public class SelPassPresenter extends BasePresenter<SelPassView> {
    private static final int PAGE_SIZE = 20;
    private final GuessType mGuessType;
    private final List<TvActorBean> mBeans;
    /**
     * Changes only when a valid page is loaded, so next on the last page or previous on the first
     * does nothing.
     */
    private int mPageIndex;

    public SelPassPresenter(GuessType guessType) {
        mGuessType = guessType;
        mBeans = GtDataProvider.getTvActorBeans(guessType);
    }

    public GuessType getGuessType() {
        return mGuessType;
    }

    public void loadFistPageData() {
        loadPage(0);
    }

    public void loadNextPageData() {
        loadPage(mPageIndex + 1);
    }

    public void loadPrePageData() {
        loadPage(mPageIndex - 1);
    }

    public void updateCurPass() {
        // Sends the stored highest unlocked pass id together with the total number of passes.
        view.onUpdateCurPass(GtPrefUtil.getPass(mGuessType), mBeans.size());
    }

    /** Pages outside the passes are ignored. */
    private void loadPage(int pageIndex) {
        // Ceiling division: 45 passes give (45 + 19) / 20 = 3 pages; an empty list gives 0 pages,
        // so every index is ignored.
        int pageCount = (mBeans.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        if (pageIndex < 0 || pageIndex >= pageCount) {
            return;
        }
        mPageIndex = pageIndex;
        int from = pageIndex * PAGE_SIZE;
        // The page is copied out of subList so the view cannot change mBeans; the last page may be
        // short, for 45 passes it holds indexes 40 to 44.
        view.onLoadedPageData(new ArrayList<>(mBeans.subList(from, Math.min(from + PAGE_SIZE, mBeans.size()))),
                pageIndex, pageCount);
    }
}
