package guess;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.guesstv.lib.module.bean.GuessOption;

import java.util.ArrayList;
import java.util.List;

import mydxx.hkys.vbre.R;

/**
 * The grid of candidate characters, square cells of spanCount to a row; an option in use is hidden.
 */
public class OptionAdapter extends BaseQuickAdapter<GuessOption, BaseViewHolder> {
    private final int mSpanCount;

    public OptionAdapter(int spanCount) {
        super(R.layout.item_gt_option);
        mSpanCount = spanCount;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return square(super.onCreateDefViewHolder(parent, viewType), parent, mSpanCount);
    }

    /** Makes a cell of a grid of spanCount columns as high as it is wide. */
    static BaseViewHolder square(BaseViewHolder holder, ViewGroup parent, int spanCount) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        lp.height = ((RecyclerView) parent).getLayoutManager().getWidth() / spanCount - lp.leftMargin - lp.rightMargin;
        return holder;
    }

    @Override
    protected void convert(BaseViewHolder holder, GuessOption item) {
        holder.setText(R.id.tvGtOption, item.content);
        holder.itemView.setVisibility(item.isSelected() ? View.INVISIBLE : View.VISIBLE);
    }

    /** The options of the grid, without empty entries. */
    public List<GuessOption> getValidData() {
        List<GuessOption> list = new ArrayList<>();
        for (GuessOption option : getData()) {
            if (option != null) {
                list.add(option);
            }
        }
        return list;
    }
}
