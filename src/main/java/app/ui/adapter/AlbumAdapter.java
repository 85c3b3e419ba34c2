/*
 * Binds album media items into a grid where each cell shows a Glide thumbnail plus either a
 * selection-order badge or a duration label. The public selectionMode flag is read on every bind
 * and switches every cell between a preview icon and the duration, so the list must be refreshed
 * after the flag changes.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyAlbumBean;

import mydxx.hkys.vbre.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

public class AlbumAdapter extends StkProviderMultiAdapter<MyAlbumBean> {
    public boolean selectionMode;

    public AlbumAdapter() {
        super(3);
        addItemProvider(new AlbumItemProvider());
    }

    public class AlbumItemProvider extends BaseItemProvider<MyAlbumBean> {

        @Override
        public void convert(BaseViewHolder helper, MyAlbumBean item) {
            ImageView img = helper.getView(R.id.ivImage);
            Glide.with(getContext()).load(item.getPath()).into(img);

            TextView selectorTv = helper.getView(R.id.tvSelector);
            // INVISIBLE rather than GONE keeps the badge's space, so cells do not shift when an
            // item is selected.
            selectorTv.setVisibility(item.isSelected() ? View.VISIBLE : View.INVISIBLE);
            // The bean stores a zero-based selection order: selPosition 0 shows "1", and 2 shows
            // "3".
            selectorTv.setText(item.isSelected() ? "" + (item.getSelPosition() + 1) : "");

            helper.setVisible(R.id.ivSee, selectionMode);
            helper.setVisible(R.id.tvTime, !selectionMode);

            // The media duration is only read from the file when the time label is visible.
            if (!selectionMode) {
                helper.setText(R.id.tvTime, TimeUtil.getMmss(MediaUtil.getDuration(item.getPath())));
            }
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_select_res;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }
    }
}
