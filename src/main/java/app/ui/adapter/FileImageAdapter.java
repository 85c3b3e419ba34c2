/*
 * Lists image files as rows with a Glide thumbnail, the file name, a size string and the
 * last-modified date. The adapter works on File objects directly, so the size and the date are
 * read from the file system at each bind.
 */
package app.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

import mydxx.hkys.vbre.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.TimeUtil;

public class FileImageAdapter extends StkProviderMultiAdapter<File> {
    public FileImageAdapter() {
        addItemProvider(new FileItemProvider());
    }

    public class FileItemProvider extends BaseItemProvider<File> {

        @Override
        public void convert(BaseViewHolder helper, File item) {
            // The file's path string is handed to Glide, which loads and scales the image into the
            // row's view.
            Glide.with(getContext()).load(item.getPath()).into((ImageView) helper.getView(R.id.ivImage));
            helper.setText(R.id.tvName, item.getName());
            // The size text comes from FileUtils for this file.
            helper.setText(R.id.tvSize, FileUtils.getSize(item));
            // lastModified returns milliseconds since the epoch, formatted here as yyyy/MM/dd; a
            // missing file gives 0.
            helper.setText(R.id.tvDate, TimeUtil.timeByPattern(item.lastModified(), "yyyy/MM/dd"));
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_home;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }
    }
}
