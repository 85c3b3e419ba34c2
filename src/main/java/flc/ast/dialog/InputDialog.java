/*
 * Prompts for a name in a text field with cancel, confirm and clear controls, and hands the
 * trimmed text to the listener on confirm.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import app.binding.BaseInputDialogBinding;

import mydxx.hkys.vbre.R;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.ResUtil;

public class InputDialog extends BaseSmartDialog<BaseInputDialogBinding> implements View.OnClickListener {
    public InputDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_input;
    }

    @Override
    public void initView(View view) {
        mDataBinding.tvLeft.setOnClickListener(this);
        mDataBinding.tvRight.setOnClickListener(this);
        mDataBinding.ivClear.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivClear) {
            // Clears the field only; the dialog stays open.
            mDataBinding.etInput.setText("");
        } else if (id == R.id.tvLeft) {
            dismiss();
        } else if (id == R.id.tvRight) {
            // Trimming first makes input of only spaces count as empty: "  " becomes "" and is
            // rejected, while " a " is passed on as "a".
            String content = mDataBinding.etInput.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShort(ResUtil.getStr(R.string.unnamed));
                // The dialog stays open on empty input so the user can retry, and the listener is
                // not called.
                return;
            }

            dismiss();
            if (null != listener) {
                listener.onInput(content);
            }
        }
    }

    /**
     * Optional; if null, confirming still validates the text and closes the dialog, but the text
     * is dropped.
     */
    private InputListener listener;

    public void setListener(InputListener listener) {
        this.listener = listener;
    }

    public interface InputListener {
        void onInput(String content);
    }
}
