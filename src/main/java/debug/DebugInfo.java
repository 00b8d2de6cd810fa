package debug;

/**
 * What the live room's debug panel shows: the stream mode (CDN or private), whether a connect-mic
 * room is joined, the CDN url and the SEI frame delay.
 */
public class DebugInfo {
    public boolean isCdnMode;
    public boolean hasConnMicRoom;
    public String cdnUrl;
    public long seiDelay;

    public DebugInfo(boolean isCdnMode, boolean hasConnMicRoom, String cdnUrl, long seiDelay) {
        this.isCdnMode = isCdnMode;
        this.hasConnMicRoom = hasConnMicRoom;
        this.cdnUrl = cdnUrl;
        this.seiDelay = seiDelay;
    }
}
