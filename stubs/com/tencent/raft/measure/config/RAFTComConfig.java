// Stand-in for the RAFT measure SDK's component descriptor (the SDK's usage measurement is not had): a component's name and version.
package com.tencent.raft.measure.config;

public class RAFTComConfig {
    private final String name;
    private final String version;

    public RAFTComConfig(String name, String version) {
        this.name = name;
        this.version = version;
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }
}
