package com.hpplay.sdk.source.api;

import android.net.Uri;

/**
 * Stand-in for the Lelink cast SDK's play request: a media type (101 audio, 102 video, 103 photo)
 * and a local file, by path or content Uri.
 */
public class LelinkPlayerInfo {
    private int type;
    private Uri localUri;
    private String localPath;

    public void setType(int type) {
        this.type = type;
    }

    public void setLocalUri(Uri localUri) {
        this.localUri = localUri;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    @Override
    public String toString() {
        return type + " " + (localUri != null ? localUri : localPath);
    }
}
