package com.gcssloop.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Stand-in for gcssloop's PagerGridSnapHelper (pager-layoutmanager): a fling turns one whole
 * page, a released drag settles on the nearest page. It reads the pages from the RecyclerView's
 * horizontal scroll offset and extent (one page).
 */
public class PagerGridSnapHelper extends SnapHelper {
    private RecyclerView mRecyclerView;

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        super.attachToRecyclerView(recyclerView);
    }

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        int page = mRecyclerView.computeHorizontalScrollExtent();
        if (page <= 0) {
            return false;
        }
        int offset = mRecyclerView.computeHorizontalScrollOffset();
        int last = mRecyclerView.computeHorizontalScrollRange() / page - 1;
        int target = Math.max(0, Math.min(offset / page + (velocityX > 0 ? 1 : 0), last));
        mRecyclerView.smoothScrollBy(target * page - offset, 0);
        return true;
    }

    /** Any shown cell: the distance below depends only on the offset. */
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        return layoutManager.getChildCount() > 0 ? layoutManager.getChildAt(0) : null;
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        int page = mRecyclerView.computeHorizontalScrollExtent();
        int offset = mRecyclerView.computeHorizontalScrollOffset();
        return new int[]{page > 0 ? Math.round((float) offset / page) * page - offset : 0, 0};
    }

    /** Flings are turned into page turns in onFling, so no target position is looked up. */
    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        return RecyclerView.NO_POSITION;
    }
}
