/*
 * Values for StreamerRankItem.eStreamerLiveStatus. That field defaults to 0, which matches the
 * invalid status defined here.
 */
package dranotro;

import java.io.Serializable;

/**
 * 主播直播状态
 */
public class StreamerLiveStatus implements Serializable {
    private static final long serialVersionUID = 0;

    // 无效值
    public static final int _STREAMER_LIVE_STATUS_INVALID = 0;
    // 在线
    public static final int _STREAMER_LIVE_STATUS_ONLINE = 1;
    // 不在线
    public static final int _STREAMER_LIVE_STATUS_OFFLINE = 2;
}
