/*
 * Draws page indicator dots: each item is a page index, and its dot uses the selected shape when
 * that index equals selectedIndex.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import mydxx.hkys.vbre.R;

import app.binding.ItemIndicatorBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class IndicatorAdapter extends BaseDBRVAdapter<Integer, ItemIndicatorBinding> {
    public int selectedIndex;

    public IndicatorAdapter() {
        super(R.layout.item_indicator, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemIndicatorBinding> holder, Integer pageIndex) {
        super.convert(holder, pageIndex);
        ItemIndicatorBinding binding = holder.getDataBinding();

        // The item is unboxed for the comparison, so it matches the stored page number rather than
        // the row position; with selectedIndex 2, only the item holding 2 uses
        // shape_indicator_sel.
        binding.image.setImageResource(selectedIndex == pageIndex ?
            R.drawable.shape_indicator_sel : R.drawable.shape_indicator_unsel);
    }
}
