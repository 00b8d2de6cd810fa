/*
 * Defines three int subproduct constants numbered 1 to 3; nothing in this class maps or checks
 * them.
 */
package zalbezo;

import java.io.Serializable;

public final class emSubproduct implements Serializable {
    public final static int _EM_DP_SUBPRODUCT_VIDEO = 1; // 视频
    public final static int _EM_DP_SUBPRODUCT_AUDIO = 2; // 音频
    public final static int _EM_DP_SUBPRODUCT_FRIEND = 3; // 好友
}
