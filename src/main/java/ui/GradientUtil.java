package ui;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.widget.TextView;

/**
 * Text drawn with a colour gradient.
 */
public class GradientUtil {

    /** Sets text on textView, coloured from startColor on the left to endColor on the right. */
    public static void setTextGradient(TextView textView, String text, int startColor, int endColor) {
        textView.setText(text);
        float width = textView.getPaint().measureText(text);
        textView.getPaint().setShader(new LinearGradient(0, 0, width, 0, startColor, endColor, Shader.TileMode.CLAMP));
        textView.invalidate();
    }
}
