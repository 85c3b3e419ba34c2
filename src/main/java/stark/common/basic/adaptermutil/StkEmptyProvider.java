/*
 * Provides placeholder rows for view type 0. Each placeholder is a plain View sized in code, not
 * inflated from a layout, so there is nothing to bind.
 */
package stark.common.basic.adaptermutil;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Draws a placeholder item (view type 0) as a blank square of the given size in dp.
 */
public class StkEmptyProvider<T> extends BaseItemProvider<T> {
    private final int mSizeDp;

    public StkEmptyProvider(int sizeDp) {
        mSizeDp = sizeDp;
    }

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        // No layout resource is used, because onCreateViewHolder builds the view itself.
        return 0;
    }

    @Override
    public void convert(BaseViewHolder helper, T item) {
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = new View(parent.getContext());
        // Converts dp to pixels; for example, 48 dp at density 2.0 gives 96 px.
        int size = (int) (mSizeDp * parent.getResources().getDisplayMetrics().density);
        view.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        return new BaseViewHolder(view);
    }
}
