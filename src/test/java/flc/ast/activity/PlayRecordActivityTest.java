package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.HashSet;

import mydxx.hkys.vbre.R;
import utils.StoragePathUtil;

@RunWith(RobolectricTestRunner.class)
public class PlayRecordActivityTest {

    static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    private PlayRecordActivity activity;

    private View row(int position, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.rvList);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View item = list.getChildAt(position);
        return id == 0 ? item : item.findViewById(id);
    }

    private String name(int position) {
        return ((TextView) row(position, R.id.tvName)).getText().toString();
    }

    private Dialog menu(int position, int option) {
        row(position, R.id.ivEdit).performClick();
        ShadowDialog.getLatestDialog().findViewById(option).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void recordsPlayRenameShareDeleteAndClear() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        File dir = new File(StoragePathUtil.getAppDir() + "/play_record");
        dir.mkdirs();
        for (String name : new String[]{"a.mp4", "b.mp4"}) {
            new FileOutputStream(new File(dir, name)).close();
        }
        activity = Robolectric.buildActivity(PlayRecordActivity.class).setup().get();

        row(0, 0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(VideoPlayActivity.isRecord);
        assertEquals(new File(dir, name(0)).getPath(), VideoPlayActivity.videoPlayUrl);

        String other = name(1);
        Dialog input = menu(0, R.id.tvRename);
        input.findViewById(R.id.tvRight).performClick();
        assertEquals(activity.getString(R.string.unnamed), toast());
        assertTrue(input.isShowing());
        ((EditText) input.findViewById(R.id.etInput)).setText("c");
        input.findViewById(R.id.tvRight).performClick();
        assertEquals(new HashSet<>(Arrays.asList("c.mp4", other)), new HashSet<>(Arrays.asList(dir.list())));

        menu(0, R.id.tvShare);
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("mydxx.hkys.vbre.fileprovider", uri.getAuthority());
        assertEquals(name(0), uri.getLastPathSegment());

        String kept = name(1);
        Dialog ask = menu(0, R.id.tvDelete);
        assertEquals(2, dir.list().length);
        ask.findViewById(R.id.tvRight).performClick();
        assertEquals(kept + 1, dir.list()[0] + dir.list().length);
        assertEquals(kept, name(0));

        activity.findViewById(R.id.ivDel).performClick();
        assertEquals(1, dir.list().length);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvRight).performClick();
        assertEquals(0, dir.list().length);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvNoData).getVisibility());
    }
}
