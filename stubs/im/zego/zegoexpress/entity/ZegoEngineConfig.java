// Stand-in for the ZEGO real-time audio/video SDK (ZegoExpress; the SDK can't be had): the engine's advanced settings, as key-value pairs.
package im.zego.zegoexpress.entity;

import java.util.HashMap;

public class ZegoEngineConfig {
    public HashMap<String, String> advancedConfig = new HashMap<>();
}
