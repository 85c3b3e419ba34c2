package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A provider adapter whose real items have view type 1; null entries are placeholders, drawn by
 * an StkEmptyProvider or StkSingleSpanProvider (view type 0).
 */
public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {

    public StkProviderMultiAdapter() {
    }

    /** In a grid of spanCount columns, a placeholder fills the row unless it is single-span. */
    public StkProviderMultiAdapter(int spanCount) {
        setGridSpanSizeLookup((manager, viewType, position) ->
                viewType == 1 || getItemProvider(viewType) instanceof StkSingleSpanProvider ? 1 : spanCount);
    }

    @Override
    protected int getItemType(List<? extends T> data, int position) {
        return data.get(position) != null ? 1 : 0;
    }

    /** The items without the placeholders. */
    public List<T> getValidData() {
        List<T> list = new ArrayList<>();
        for (T item : getData()) {
            if (item != null) {
                list.add(item);
            }
        }
        return list;
    }
}
