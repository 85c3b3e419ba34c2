/*
 * Binds drama resources into cards, with a thumbnail that Glide loads from the bean's thumb URL
 * and the resource name beneath it.
 */
package app.ui.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import mydxx.hkys.vbre.R;

import app.binding.AvatarNameBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBean;

public class DramaAdapter extends BaseDBRVAdapter<StkResBean, AvatarNameBinding> {
    public DramaAdapter() {
        super(R.layout.item_drama, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<AvatarNameBinding> holder, StkResBean stkResBean) {
        super.convert(holder, stkResBean);

        AvatarNameBinding binding = holder.getDataBinding();

        // Glide ties the load to the adapter's context, so the request follows that context's
        // lifecycle.
        Glide.with(getContext()).load(stkResBean.getThumbUrl()).into(binding.image);
        binding.name.setText(stkResBean.getName());
    }
}
