package com.hpplay.sdk.source.browse.api;

/**
 * Stand-in for the Lelink cast SDK's description of a receiver found on the network.
 */
public class LelinkServiceInfo {
    private final String name;

    public LelinkServiceInfo(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
