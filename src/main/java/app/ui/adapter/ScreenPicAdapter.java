/*
 * Lists screenshot images for a picker, loading each path as a bitmap into a rounded image and
 * showing a marker on the row at selectedPosition. A StkEmptyProvider is registered alongside the
 * item provider.
 */
package app.ui.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import mydxx.hkys.vbre.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;

public class ScreenPicAdapter extends StkProviderMultiAdapter<String> {
    /**
     * Defaults to 0, so the first row shows the marker until another position is stored and the
     * list is refreshed.
     */
    public int selectedPosition;

    public ScreenPicAdapter() {
        super(1);
        addItemProvider(new StkEmptyProvider<>(80));
        addItemProvider(new ScreenPicItemProvider());
    }

    public class ScreenPicItemProvider extends BaseItemProvider<String> {

        @Override
        public void convert(BaseViewHolder helper, String item) {
            RoundImageView iv = helper.getView(R.id.ivScreenPicIcon);
            Glide.with(getContext()).asBitmap().load(item).into(iv);

            // The marker is matched against the bound adapter position, so it follows the position
            // rather than the image string.
            boolean isSee = selectedPosition == helper.getBindingAdapterPosition();
            helper.setVisible(R.id.ivScreenPicSee, isSee);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_screen_pic;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }
    }
}
