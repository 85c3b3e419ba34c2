/*
 * Shows a list of images given as path or URL strings, each loaded by Glide as a bitmap into a
 * single image view. A StkSingleSpanProvider is registered before the item provider.
 */
package app.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import mydxx.hkys.vbre.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class ImagePathAdapter extends StkProviderMultiAdapter<String> {

    public ImagePathAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(70));
        addItemProvider(new ImagePathItemProvider());
    }

    public class ImagePathItemProvider extends BaseItemProvider<String> {

        @Override
        public void convert(BaseViewHolder helper, String item) {
            // asBitmap decodes a still bitmap, so an animated source shows only its first frame.
            Glide.with(getContext()).asBitmap().load(item).into((ImageView) helper.getView(R.id.ivImgPathItemImg));
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_img_path;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }
    }
}
