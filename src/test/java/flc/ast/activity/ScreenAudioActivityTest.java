package flc.ast.activity;

import static flc.ast.CastEnv.toast;
import static flc.ast.CastEnv.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;

import cast.CastScreenManager;
import castreceiver.CastReceiver;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import flc.ast.CastEnv;
import mydxx.hkys.vbre.R;

@RunWith(RobolectricTestRunner.class)
public class ScreenAudioActivityTest {

    @Test
    public void pickedAudioIsCast() throws Exception {
        File dir = CastEnv.setUp();
        CastScreenManager.getInstance().sourceSdk.connect(new LelinkServiceInfo(CastEnv.TV));
        ScreenAudioActivity activity = Robolectric.buildActivity(ScreenAudioActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvList);
        waitFor(() -> list.getChildCount() == 2);

        activity.findViewById(R.id.tvCast).performClick();
        assertEquals(activity.getString(R.string.screen_audio_tips), toast());
        list.getChildAt(1).performClick();
        activity.findViewById(R.id.tvCast).performClick();
        waitFor(() -> !CastReceiver.played.isEmpty());
        assertEquals(Collections.singletonList(CastEnv.TV + " 101 " + new File(dir, "a1.mp3")), CastReceiver.played);
        assertEquals(activity.getString(R.string.screen_success), toast());
        assertTrue(list.getChildAt(1).findViewById(R.id.ivSelector).isSelected());
        // the store's seconds are shown as the file's day
        assertEquals(new SimpleDateFormat("yyyy/MM/dd").format(new Date(1_700_000_000_000L)),
                ((TextView) list.getChildAt(1).findViewById(R.id.tvDate)).getText().toString());
    }
}
