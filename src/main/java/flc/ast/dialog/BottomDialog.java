/*
 * Shows a sheet anchored to the bottom of the screen with rename, share, delete and cancel
 * options. Every tap dismisses it first, and the three action taps then pass a fixed index to the
 * registered listener, if any.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import app.binding.BottomDialogBinding;

import mydxx.hkys.vbre.R;

import stark.common.basic.base.BaseSmartDialog;

import action.BottomDialogAction;

public class BottomDialog extends BaseSmartDialog<BottomDialogBinding> implements View.OnClickListener {
    public BottomDialog(Context context) {
        super(context);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bottom;
    }

    /**
     * Optional; while null, the action taps only close the dialog.
     */
    private OptionListener listener;

    @Override
    public void initView(View view) {
        mDataBinding.tvRename.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
        mDataBinding.tvCancel.setOnClickListener(this);
        mDataBinding.tvShare.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The chosen option is delivered through the BottomDialogAction implementation
        if (id == R.id.tvCancel) {
            dismiss();
        } else if (id == R.id.tvRename) {
            dismiss();
            if (listener != null) {
                // The codes are rename 0, share 1, delete 2; callers must decode this order, which
                // differs from the order the views are wired in initView.
                listener.select(0);
            }
        } else if (id == R.id.tvShare) {
            dismiss();
            if (listener != null) {
                listener.select(1);
            }
        } else if (id == R.id.tvDelete) {
            dismiss();
            if (listener != null) {
                listener.select(2);
            }
        }
    }

    public void setListener(OptionListener listener) {
        this.listener = listener;
    }

    public interface OptionListener extends BottomDialogAction {
    }
}
