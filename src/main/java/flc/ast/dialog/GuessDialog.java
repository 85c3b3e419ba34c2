/*
 * Shows the answer to a guessing round and offers going back or moving on to the next one; either
 * choice dismisses the dialog and then notifies the listener.
 */
package flc.ast.dialog;

import android.app.Activity;
import android.view.View;

import app.binding.BaseAnswerNavBinding;

import mydxx.hkys.vbre.R;

import stark.common.basic.base.BaseSmartDialog;

public class GuessDialog extends BaseSmartDialog<BaseAnswerNavBinding> implements View.OnClickListener {
    public GuessDialog(Activity context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_guess;
    }

    private String mAnswer;

    /**
     * Must be set before the dialog is shown, because initView reads it only once; a null answer
     * is displayed as the text null inside the title marks.
     */
    public void setAnswer(String answer) {
        mAnswer = answer;
    }

    /**
     * Optional; without it, both buttons only close the dialog.
     */
    private GuessListener listener;

    public void setListener(GuessListener listener) {
        this.listener = listener;
    }

    @Override
    public void initView(View view) {
        mDataBinding.tvAnswer.setText("答案: 《" + mAnswer + "》");
        mDataBinding.tvBack.setOnClickListener(this);
        mDataBinding.tvNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvBack) {
            dismiss();
            if (null != listener) {
                listener.onBack();
            }
        } else if (id == R.id.tvNext) {
            dismiss();
            if (null != listener) {
                listener.onNext();
            }
        }
    }

    public interface GuessListener {
        void onBack();

        void onNext();
    }
}
