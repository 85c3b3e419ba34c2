/*
 * Shows guessing-game options as rows. Each row takes a label from the zm string array by its
 * position and shows the option's name as the answer text. When dimmed is set, rows switch to the
 * cdm_kp1 background and hide the mode icon.
 */
package app.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.stark.guesstv.lib.module.dongman.DmBean;

import mydxx.hkys.vbre.R;

import app.binding.BaseModeBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class DmAdapter extends BaseDBRVAdapter<DmBean, BaseModeBinding> {

    public boolean dimmed;

    public DmAdapter() {
        super(R.layout.item_select, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<BaseModeBinding> holder, DmBean dmBean) {
        super.convert(holder, dmBean);
        BaseModeBinding binding = holder.getDataBinding();

        int position = holder.getBindingAdapterPosition();
        // The label comes from the row's adapter position: position 0 takes the first entry of zm,
        // so the array needs at least as many entries as there are rows.
        String[] letters = getContext().getResources().getStringArray(R.array.zm);
        binding.tvZm.setText(letters[position]);
        binding.tvAnswer.setText(dmBean.getName());

        if (dimmed) {
            binding.container.setBackgroundResource(R.drawable.cdm_kp1);
            binding.ivMode.setVisibility(View.INVISIBLE);
        }
    }
}
