/*
 * Resolves an inflated layout to its binding object in two steps: getLayoutId turns a root tag of
 * the form layout/<name>_0 into the int layout id by reading the field of that name reflectively,
 * and getDataBinder switches on that id to construct the matching binding class, whose constructor
 * then finds its own views under the root. Neither method keeps state, and each getDataBinder call
 * builds a new binding. An unknown tag or id surfaces as IllegalArgumentException, never as null.
 */
package androidx.databinding;

import android.view.View;

import app.binding.*;

import mydxx.hkys.vbre.R;

/**
 * The app's layout → binding table, which an Android build generates under this name and the
 * data-binding runtime looks up.
 */
public class DataBinderMapperImpl {

    /** The layout id of a root tag "layout/<name>_0". */
    public int getLayoutId(String tag) {
        try {
            // Drops the first seven characters and the last two by count, so
            // layout/activity_main_0 yields activity_main, then reads that static int field of
            // R.layout; getInt(null) works because the field is static.
            return R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            // A null tag, a tag under nine characters (substring throws), or a name with no such
            // field all end here as one IllegalArgumentException that keeps the original cause.
            throw new IllegalArgumentException("Not a binding layout: " + tag, e);
        }
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View root, int layoutId) {
        // Class names do not follow the layout names, for example activity_dm builds
        // PassNumBinding and activity_drama_more builds RefreshHeaderBinding, so find a layout's
        // binding here rather than by its name. Case labels must be compile-time constants, so
        // this compiles only while those R.layout fields are final.
        switch (layoutId) {
            case R.layout.activity_dm:
                return new PassNumBinding(component, root);
            case R.layout.activity_drama_more:
                return new RefreshHeaderBinding(component, root);
            case R.layout.activity_format_play:
                return new FormatPlayBinding(component, root);
            case R.layout.activity_guess:
                return new GuessPageBinding(component, root);
            case R.layout.activity_link_play:
                return new VideoInputBinding(component, root);
            case R.layout.activity_main:
                return new MainTabBinding(component, root);
            case R.layout.activity_my_collect:
                return new ListPageBinding(component, root);
            case R.layout.activity_pass:
                return new PassPageBinding(component, root);
            case R.layout.activity_play_record:
                return new ListNoDataBinding(component, root);
            case R.layout.activity_screen_audio:
                return new AudioListBinding(component, root);
            case R.layout.activity_screen_pic:
                return new PicCastBinding(component, root);
            case R.layout.activity_select_res:
                return new PicPickerBinding(component, root);
            case R.layout.activity_web:
                return new WebBinding(component, root);
            case R.layout.dialog_bottom:
                return new MenuDialogBinding(component, root);
            case R.layout.dialog_connect:
                return new DeviceDialogBinding(component, root);
            case R.layout.dialog_guess:
                return new NavAnswerBinding(component, root);
            case R.layout.dialog_input:
                return new DialogInputBinding(component, root);
            case R.layout.fragment_drama:
                return new BannerPageBinding(component, root);
            case R.layout.fragment_home:
                return new HomePageBinding(component, root);
            case R.layout.fragment_guess:
                return new GuessItBinding(component, root);
            case R.layout.item_drama:
                return new ImageNameItemBinding(component, root);
            case R.layout.item_drama_more:
                return new CollectItemBinding(component, root);
            case R.layout.item_header:
                return new HeaderBarBinding(component, root);
            case R.layout.item_indicator:
                return new IndicatorItemBinding(component, root);
            case R.layout.item_select:
                return new ModeBinding(component, root);
            case R.layout.activity_video_play:
                return new VideoPlayBinding(component, root);
            default:
                // A layout with no case above, including one newly added to the app, gets no
                // binding here.
                throw new IllegalArgumentException("No binding for layout " + layoutId);
        }
    }
}
