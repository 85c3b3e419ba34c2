package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import mydxx.hkys.vbre.R;

/**
 * Stand-in for androidx data binding's runtime (not served by any registry): the base of the app's
 * hand-written bindings. Bindings run at once; no layout declares variables.
 */
public abstract class ViewDataBinding {
    private final View mRoot;
    private LifecycleOwner mLifecycleOwner;

    /**
     * Ignores the component and localFieldCount. The library uses the count to size its observers
     * of the binding's fields.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract void executeBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    public void executePendingBindings() {
        if (hasPendingBindings()) executeBindings();
    }

    /**
     * Only stores the owner. The library also observes the owner's lifecycle so bindings run when
     * it starts.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    protected void setRootTag(View view) {
        view.setTag(R.id.dataBinding, this);
    }

    /**
     * Rebinds immediately here. The library schedules the rebind for the next frame.
     */
    protected void requestRebind() {
        executePendingBindings();
    }

    /**
     * Empty here. The library records this binding as the given binding's containing binding.
     */
    protected void setContainedBinding(ViewDataBinding binding) {
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executePendingBindings();
    }

    /**
     * Slot 0 is the root; a view whose id is in viewsWithIds goes to that slot, a view tagged
     * "binding_N" to slot N, and a child of slot i tagged with a layout that includes names for i is
     * bound as that layout into the given slot.
     */
    protected static Object[] mapBindings(DataBindingComponent component, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        map(component, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void map(DataBindingComponent component, View view, Object[] bindings,
                            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        int index = isRoot ? 0 : -1;
        Object tag = view.getTag();
        if (!isRoot && tag instanceof String && ((String) tag).startsWith("binding_")) {
            index = Integer.parseInt(((String) tag).substring(8));
        } else if (!isRoot && viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) bindings[index] = view;
        if (!(view instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int p = includes == null || index < 0 ? -1 : includes.pos(index, child.getTag());
            if (p >= 0) {
                bindings[includes.indexes[index][p]] = DataBindingUtil.bind(component, child, includes.layoutIds[index][p]);
            } else {
                map(component, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    public static class IncludedLayouts {
        final String[][] layouts;
        final int[][] indexes;
        final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }

        int pos(int parent, Object tag) {
            if (layouts[parent] == null || !(tag instanceof String)) return -1;
            for (int i = 0; i < layouts[parent].length; i++) {
                if (tag.equals("layout/" + layouts[parent][i] + "_0")) return i;
            }
            return -1;
        }
    }
}
