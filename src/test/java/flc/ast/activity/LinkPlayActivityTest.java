/*
 * Types a link with spaces around it into the link-play screen and presses play: the started
 * intent must target BaseWebviewActivity, which loads the trimmed URL under the link-play title,
 * and its back button finishes it.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import mydxx.hkys.vbre.R;

import stark.common.basic.base.BaseWebviewActivity;

@RunWith(RobolectricTestRunner.class)
public class LinkPlayActivityTest {

    @Test
    public void typedLinkOpensTrimmedInWebPageAndBackCloses() {
        LinkPlayActivity activity = Robolectric.buildActivity(LinkPlayActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.etInput)).setText("  http://127.0.0.1/v.mp4 ");
        activity.findViewById(R.id.tvPlayVideo).performClick();

        // Robolectric only records the intent, so the web screen is built from it to see what it
        // loads.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseWebviewActivity.class.getName(), intent.getComponent().getClassName());
        BaseWebviewActivity web = Robolectric.buildActivity(BaseWebviewActivity.class, intent).setup().get();
        // Both leading and trailing spaces are gone from the loaded URL.
        assertEquals("http://127.0.0.1/v.mp4", shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals(activity.getString(R.string.link_play), ((TextView) web.findViewById(R.id.tvTitle)).getText().toString());

        web.findViewById(R.id.ivBack).performClick();
        assertTrue(web.isFinishing());
    }
}
