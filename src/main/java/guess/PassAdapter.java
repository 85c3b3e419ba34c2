package guess;

import android.view.ViewGroup;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.guesstv.lib.module.bean.TvActorBean;
import com.stark.guesstv.lib.module.constant.GuessType;
import com.stark.guesstv.lib.module.util.GtPrefUtil;

import mydxx.hkys.vbre.R;

/**
 * The pass grid, square cells of spanCount to a row; a pass above the stored one of its mode shows
 * a lock (read at each bind, so a refresh shows new unlocks).
 */
public class PassAdapter extends BaseQuickAdapter<TvActorBean, BaseViewHolder> {
    private final int mSpanCount;
    private final GuessType mGuessType;

    public PassAdapter(int spanCount, GuessType guessType) {
        super(R.layout.item_gt_pass);
        mSpanCount = spanCount;
        mGuessType = guessType;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return OptionAdapter.square(super.onCreateDefViewHolder(parent, viewType), parent, mSpanCount);
    }

    @Override
    protected void convert(BaseViewHolder holder, TvActorBean item) {
        holder.setText(R.id.tvGtNum, String.valueOf(item.id));
        holder.setVisible(R.id.ivGtLock, item.id > GtPrefUtil.getPass(mGuessType));
    }
}
