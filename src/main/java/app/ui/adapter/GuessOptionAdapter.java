/*
 * Holds the answer blanks of a guessing puzzle; each GuessSelOption is one blank that is either
 * empty or filled with a chosen option. Rows show the chosen content. isComplete reports whether
 * every blank is filled, and joinContents joins the filled contents in list order into the answer
 * string.
 */
package app.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.guesstv.lib.module.bean.GuessSelOption;

import java.util.List;

import mydxx.hkys.vbre.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class GuessOptionAdapter extends StkProviderMultiAdapter<GuessSelOption> {
    public GuessOptionAdapter() {
        super(1);
        addItemProvider(new GuessOptionItemProvider());
    }

    public class GuessOptionItemProvider extends BaseItemProvider<GuessSelOption> {

        @Override
        public void convert(BaseViewHolder helper, GuessSelOption item) {
            TextView tv = helper.getView(R.id.tvOption);
            // An unfilled blank has a null option and is shown as an empty string.
            String optionStr = item.option != null ? item.option.content : "";
            tv.setText(optionStr);
            //是否显示底部背景
            tv.setSelected(!TextUtils.isEmpty(optionStr));
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sel_option;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }
    }

    /**
     * 判断是否填了完整答案
     */
    public boolean isComplete() {
        // Null entries are skipped rather than treated as unfilled, and an empty list counts as
        // complete.
        for (GuessSelOption option : getData()) {
            if (option == null) {
                continue;
            }
            if (option.option == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * 把用户选择的答案按空顺序拼接起来
     */
    public String joinContents() {
        // This expects every non-null entry to have its option set, which isComplete returning
        // true guarantees; for example, blanks holding "A" and "B" give "AB".
        List<GuessSelOption> list = getData();
        StringBuilder sb = new StringBuilder();
        for (GuessSelOption option : list) {
            if (option == null) {
                continue;
            }
            sb.append(option.option.content);
        }
        return sb.toString();
    }
}
