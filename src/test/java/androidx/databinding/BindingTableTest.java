/*
 * Robolectric test that inflates each listed layout through DataBindingUtil and checks that the
 * binding is the one attached to its root view and that every public view or nested binding field
 * is set, recursing into nested bindings. It also checks that the link-play layout's header is a
 * HeaderBarBinding whose image has the back id.
 */
package androidx.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import app.binding.HeaderBarBinding;
import app.binding.VideoInputBinding;
import mydxx.hkys.vbre.R;

@RunWith(RobolectricTestRunner.class)
public class BindingTableTest {

    @Test
    public void everyLayoutInflatesIntoItsBindingWithEveryViewSet() throws Exception {
        // Wrapping the application in the app theme lets theme attributes used by the layouts
        // resolve.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), R.style.AppTheme));
        for (String name : ("activity_dm activity_drama_more activity_format_play activity_guess activity_link_play activity_main"
                + " activity_my_collect activity_pass activity_play_record activity_screen_audio activity_screen_pic"
                + " activity_select_res activity_video_play activity_web dialog_bottom dialog_connect dialog_guess dialog_input"
                + " fragment_drama fragment_guess fragment_home item_drama item_drama_more item_header item_indicator item_select").split(" ")) {
            // Each layout id is found by name through reflection on R.layout, so a name that is
            // not a layout fails with NoSuchFieldException.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater,
                    R.layout.class.getField(name).getInt(null), null, false);
            assertSame(name, binding, DataBindingUtil.getBinding(binding.getRoot()));
            // bind on a root that already has a binding must hand back that same object rather
            // than create a new one.
            assertSame(name, binding, DataBindingUtil.bind(binding.getRoot()));
            assertFieldsSet(name, binding);
        }
        VideoInputBinding linkPlay = DataBindingUtil.inflate(inflater, R.layout.activity_link_play, null, false);
        assertEquals(HeaderBarBinding.class, linkPlay.header.getClass());
        assertEquals(R.id.ivBack, linkPlay.header.image.getId());
    }

    private static void assertFieldsSet(String name, ViewDataBinding binding) throws Exception {
        for (Field field : binding.getClass().getFields()) {
            // Static fields are skipped, so only per-instance members are checked.
            if (Modifier.isStatic(field.getModifiers())) continue;
            Object value = field.get(binding);
            // Only fields typed as views or bindings must be set; other public fields may stay
            // null.
            if (View.class.isAssignableFrom(field.getType()) || ViewDataBinding.class.isAssignableFrom(field.getType())) {
                assertNotNull(name + "." + field.getName(), value);
            }
            // Recursion reaches views of included layouts, with the path name.field in any failure
            // message.
            if (value instanceof ViewDataBinding) assertFieldsSet(name + "." + field.getName(), (ViewDataBinding) value);
        }
    }
}
