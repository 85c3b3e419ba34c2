/*
 * Binds drama resources into detailed rows with a thumbnail, the name, a score, a viewer count and
 * a collect icon that showLabel toggles. The score and the count are not taken from the bean; they
 * are random values drawn anew on each bind.
 */
package app.ui.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import mydxx.hkys.vbre.R;

import app.binding.ProfileItemBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.utils.MathUtil;
import stark.common.basic.utils.ResUtil;
import stark.common.bean.StkResBean;

public class DramaMoreAdapter extends BaseDBRVAdapter<StkResBean, ProfileItemBinding> {

    public boolean showLabel;

    public DramaMoreAdapter() {
        super(R.layout.item_drama_more, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ProfileItemBinding> holder, StkResBean stkResBean) {
        super.convert(holder, stkResBean);
        ProfileItemBinding binding = holder.getDataBinding();
        Glide.with(getContext()).load(stkResBean.getThumbUrl()).into(binding.ivImage);
        binding.tvName.setText(stkResBean.getName());
        // A random value between 7.0 and 10.0 is printed with one decimal, so 8.349 becomes "8.3";
        // rebinding the same row shows a different score.
        binding.tvScore.setText("" + String.format("%1.1f", MathUtil.randomDouble(7.0, 10.0)));
        // A random count between 500 and 1000 is put in front of the people_are_watching string,
        // for example "732" followed by that text.
        binding.tvCount.setText(MathUtil.randomInt(500, 1000) + ResUtil.getStr(R.string.people_are_watching));
        binding.ivCollect.setVisibility(showLabel ? View.VISIBLE : View.INVISIBLE);
    }
}
