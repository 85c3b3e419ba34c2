package com.gcssloop.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Stand-in for gcssloop's PagerGridLayoutManager (pager-layoutmanager): rows x columns cells per
 * page, pages side by side horizontally. The page listener hears the page count, then the selected
 * page, after layout and whenever either changes; {@code prePage()} and {@code nextPage()} turn a
 * page.
 */
public class PagerGridLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 1;
    private PageListener mPageListener;
    private final int mRows;
    private final int mColumns;
    private RecyclerView mRecyclerView;
    private int mOffset;
    private int mPageCount = -1;
    private int mPageIndex = -1;

    public interface PageListener {
        void onPageSizeChanged(int pageSize);

        void onPageSelect(int pageIndex);
    }

    /** Callers only page horizontally ({@link #HORIZONTAL}), which is what this lays out. */
    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        // The orientation argument is ignored and only horizontal paging is laid out, because
        // canScrollHorizontally always returns true; the library also pages vertically when given
        // its vertical constant.
        mRows = rows;
        mColumns = columns;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mRecyclerView = view;
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        mOffset = Math.min(mOffset, maxOffset(state));
        fill(recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int old = mOffset;
        mOffset = Math.max(0, Math.min(mOffset + dx, maxOffset(state)));
        fill(recycler, state);
        return mOffset - old;
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return mOffset;
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        return pageWidth();
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        return pageCount(state.getItemCount()) * pageWidth();
    }

    public void setPageListener(PageListener pageListener) {
        mPageListener = pageListener;
    }

    public void prePage() {
        scrollToPage(getPageIndexByOffset() - 1);
    }

    public void nextPage() {
        scrollToPage(getPageIndexByOffset() + 1);
    }

    /** The page shown most. */
    private int getPageIndexByOffset() {
        int width = pageWidth();
        return width > 0 ? (mOffset + width / 2) / width : 0;
    }

    /** Scrolls to a page; an index outside the pages is ignored. */
    private void scrollToPage(int pageIndex) {
        if (pageIndex >= 0 && pageIndex < mPageCount && mRecyclerView != null) {
            mRecyclerView.scrollBy(pageIndex * pageWidth() - mOffset, 0);
        }
    }

    private int pageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int pageCount(int itemCount) {
        return (itemCount + mRows * mColumns - 1) / (mRows * mColumns);
    }

    private int maxOffset(RecyclerView.State state) {
        return Math.max(0, (pageCount(state.getItemCount()) - 1) * pageWidth());
    }

    /** Lays out the cells that show at the current offset and reports page changes. */
    private void fill(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int perPage = mRows * mColumns;
        int width = pageWidth();
        int cellWidth = width / mColumns;
        int cellHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / mRows;
        for (int i = 0; i < state.getItemCount(); i++) {
            int left = getPaddingLeft() + i / perPage * width + i % mColumns * cellWidth - mOffset;
            if (left + cellWidth <= 0 || left >= getWidth()) {
                continue;
            }
            int top = getPaddingTop() + i % perPage / mColumns * cellHeight;
            View child = recycler.getViewForPosition(i);
            addView(child);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            child.measure(View.MeasureSpec.makeMeasureSpec(cellWidth - lp.leftMargin - lp.rightMargin, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(cellHeight - lp.topMargin - lp.bottomMargin, View.MeasureSpec.EXACTLY));
            layoutDecoratedWithMargins(child, left, top, left + cellWidth, top + cellHeight);
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
        int pageCount = pageCount(state.getItemCount());
        int pageIndex = getPageIndexByOffset();
        if (pageCount != mPageCount || pageIndex != mPageIndex) {
            mPageCount = pageCount;
            mPageIndex = pageIndex;
            if (mPageListener != null) {
                mPageListener.onPageSizeChanged(pageCount);
                mPageListener.onPageSelect(pageIndex);
            }
        }
    }
}
