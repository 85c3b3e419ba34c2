package com.hpplay.sdk.source.browse.api;

import java.util.List;

/**
 * Stand-in for the Lelink cast SDK's browse listener: hears the receivers a browse found.
 */
public interface IBrowseListener {
    void onBrowse(int type, List<LelinkServiceInfo> infos);
}
