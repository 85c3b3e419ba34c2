/*
 * Lists discovered Lelink cast devices and highlights the one whose name equals selectedName.
 * Selection is tracked by name rather than by position, so it survives reordering of the list;
 * after selectedName changes, the list must be refreshed for the highlight to move.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import mydxx.hkys.vbre.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class DeviceAdapter extends StkProviderMultiAdapter<LelinkServiceInfo> {

    public String selectedName;

    public DeviceAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(56));
        addItemProvider(new DeviceItemProvider());
    }

    public class DeviceItemProvider extends BaseItemProvider<LelinkServiceInfo> {

        @Override
        public void convert(BaseViewHolder helper, LelinkServiceInfo item) {
            helper.setText(R.id.tvDeviceName, item.getName());

            // Because equals is called on the item's name, a null selectedName highlights nothing,
            // and two devices with the same name would both be highlighted.
            boolean sel = item.getName().equals(selectedName);
            helper.getView(R.id.ivSelector).setSelected(sel);
            // The icon and the name both get the selected state, so their selectors change
            // together.
            helper.getView(R.id.tvDeviceName).setSelected(sel);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_device;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }
    }
}
