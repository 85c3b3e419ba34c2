/*
 * Shows a confirm dialog configured through Builder. build stores the builder, and the first
 * show() runs onCreate, which inflates the layout, sets the text and the optional right-button
 * color, and wires both buttons. The left button only dismisses. The right button dismisses and
 * then calls the builder's listener.
 */
package stark.common.basic.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import mydxx.hkys.vbre.R;

/**
 * A confirm dialog: its text, a cancel button that only closes, and a right button that runs the
 * listener and closes.
 */
public class GeneralEvtDialog extends Dialog {
    private final Builder mBuilder;

    /**
     * Private, so a dialog can only be made through Builder.build.
     */
    private GeneralEvtDialog(Builder builder) {
        super(builder.context);
        mBuilder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_general_evt);
        // Makes the window background transparent so the layout's own background is all that
        // shows.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        ((TextView) findViewById(R.id.tvContent)).setText(mBuilder.content);
        findViewById(R.id.tvLeft).setOnClickListener(v -> dismiss());
        TextView right = findViewById(R.id.tvRight);
        // The color is applied only when one was set; otherwise the layout's color stays.
        if (mBuilder.rightBtnTextColor != null) {
            right.setTextColor(mBuilder.rightBtnTextColor);
        }
        // The dialog closes before the listener runs. rightBtnListener must be set on the Builder,
        // because it is called without a null check.
        right.setOnClickListener(v -> {
            dismiss();
            mBuilder.rightBtnListener.onClick(v);
        });
    }

    public static class Builder {
        private final Context context;
        private String content;
        private View.OnClickListener rightBtnListener;
        /**
         * Integer rather than int, so null means no color was chosen.
         */
        private Integer rightBtnTextColor;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        public Builder rightBtnListener(View.OnClickListener listener) {
            rightBtnListener = listener;
            return this;
        }

        public Builder rightBtnTextColor(int color) {
            rightBtnTextColor = color;
            return this;
        }

        /**
         * Only creates the dialog; the caller must call show(), and onCreate reads the builder at
         * that point.
         */
        public GeneralEvtDialog build() {
            return new GeneralEvtDialog(this);
        }
    }
}
