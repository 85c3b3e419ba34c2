/*
 * Checks through LinkPlayActivity that showDialog reuses a single ProgressDialog, changing only
 * its message, and that dismissDialog hides it.
 */
package stark.common.basic.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import flc.ast.activity.LinkPlayActivity;

@RunWith(RobolectricTestRunner.class)
public class BaseNoModelActivityTest {

    /** Progress updates rewrite the one loading dialog instead of stacking new ones; dismissDialog closes it. */
    @Test
    public void loadingDialogIsUpdatedNotStacked() {
        LinkPlayActivity activity = Robolectric.buildActivity(LinkPlayActivity.class).setup().get();
        activity.showDialog("10%");
        // The latest dialog is expected to be a ProgressDialog. The cast fails otherwise.
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        activity.showDialog("20%");
        // Same instance: the second call changed the message and did not create a new dialog.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertEquals("20%", shadowOf(dialog).getMessage().toString());
        activity.dismissDialog();
        assertFalse(dialog.isShowing());
    }
}
