package level;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.guesstv.lib.module.dongman.DmBean;

import mydxx.hkys.vbre.R;

/**
 * One cell per anime level, numbered from 1; a level whose position is above curPass shows a lock.
 */
public class LevelSelAdapter extends BaseQuickAdapter<DmBean, BaseViewHolder> {
    /** The stored level (a position); read at each bind. */
    public int curPass;

    public LevelSelAdapter() {
        super(R.layout.item_gt_pass);
    }

    @Override
    protected void convert(BaseViewHolder holder, DmBean item) {
        int position = holder.getBindingAdapterPosition();
        holder.setText(R.id.tvGtNum, String.valueOf(position + 1));
        holder.setVisible(R.id.ivGtLock, position > curPass);
    }
}
