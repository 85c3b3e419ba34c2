package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import cast.CastScreenManager;

/**
 * Initialises what the app's libraries need before any screen: blankj's utils and the cast SDK.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        CastScreenManager.getInstance();
    }
}
