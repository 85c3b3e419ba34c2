package castreceiver;

import com.hpplay.sdk.source.api.LelinkPlayerInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the cast receiver devices on the network (TVs, boxes). The receivers present are the
 * comma-separated names of the system property "lelink.receivers"; every media request a receiver
 * is handed is logged and kept in {@link #played} as "name type path-or-uri".
 */
public class CastReceiver {
    public static final List<String> played = Collections.synchronizedList(new ArrayList<>());

    /** Names of the receivers on the network now. */
    public static List<String> onNetwork() {
        List<String> names = new ArrayList<>();
        for (String name : System.getProperty("lelink.receivers", "").split(",")) {
            if (!name.trim().isEmpty()) names.add(name.trim());
        }
        return names;
    }

    /** Plays the request on the named receiver; with none connected (null) it is dropped. */
    public static void play(String name, LelinkPlayerInfo info) {
        if (name == null) {
            System.out.println("Cast request dropped, no receiver connected: " + info);
            return;
        }
        String entry = name + " " + info;
        played.add(entry);
        System.out.println("Cast receiver plays: " + entry);
    }
}
