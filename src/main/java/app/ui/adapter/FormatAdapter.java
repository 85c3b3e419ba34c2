/*
 * Shows video output formats as labels and highlights the one whose adapter position equals
 * selectedPosition. The chosen position is stored in that field, and the list must be refreshed
 * for the highlight to move.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import mydxx.hkys.vbre.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.media.video.VideoFormat;

public class FormatAdapter extends StkProviderMultiAdapter<VideoFormat> {

    /**
     * Starts at -1, so no label is highlighted until a position is chosen.
     */
    public int selectedPosition = -1;

    public FormatAdapter() {
        addItemProvider(new FormatItemProvider());
    }

    public class FormatItemProvider extends BaseItemProvider<VideoFormat> {

        @Override
        public void convert(BaseViewHolder helper, VideoFormat item) {
            // The first character of the suffix is dropped, so ".mp4" shows as "mp4"; this expects
            // a non-empty suffix.
            helper.setText(R.id.tvFormat, item.getSuffix().substring(1));

            boolean isSelected = selectedPosition == helper.getBindingAdapterPosition();
            helper.getView(R.id.tvFormat).setSelected(isSelected);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_format;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }
    }
}
