/*
 * Lists audio files as rows showing the name, the modification date, the file size and a selector.
 * The selector's selected state mirrors the bean's selected flag, and one provider handles every
 * row under view type 1.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.blankj.utilcode.util.FileUtils;

import mydxx.hkys.vbre.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.TimeUtil;

public class AudioAdapter extends StkProviderMultiAdapter<AudioBean> {
    public AudioAdapter() {
        addItemProvider(new AudioItemProvider());
    }

    public class AudioItemProvider extends BaseItemProvider<AudioBean> {

        @Override
        public void convert(BaseViewHolder helper, AudioBean item) {
            helper.setText(R.id.tvName, item.getName());
            // The modification time is printed with the pattern yyyy/MM/dd.
            helper.setText(R.id.tvDate, TimeUtil.timeByPattern(item.getDateModified(), "yyyy/MM/dd"));
            helper.setText(R.id.tvSize, FileUtils.getSize(item.getPath()));

            boolean isSelected = item.isSelected();
            // Only the view state is set here; this adapter never changes the bean's selected flag
            // itself.
            helper.getView(R.id.ivSelector).setSelected(isSelected);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_screen_audio;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }
    }
}
