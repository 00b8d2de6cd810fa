package app.playsong;

import java.util.Map;

/**
 * Where a played opus came from, as the playback request answered it: bit-rate level, whether the
 * file is encrypted, the rights map, and the result code and message of the request.
 */
public class MediaSource {
    public int bitRateLevel;
    public boolean isEncrypted;
    public Map<String, String> mapRight;
    public int code;
    public String rspMessage;

    public MediaSource() {
    }

    public MediaSource(int bitRateLevel, boolean isEncrypted, Map<String, String> mapRight) {
        this.bitRateLevel = bitRateLevel;
        this.isEncrypted = isEncrypted;
        this.mapRight = mapRight;
    }
}
