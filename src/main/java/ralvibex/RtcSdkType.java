/*
 * Groups three integer codes, 1 to 3, that identify SDK types, and holds no per-instance state.
 */
package ralvibex;

import java.io.Serializable;

public class RtcSdkType implements Serializable {
    private static final long serialVersionUID = 0;
    /**
     * SDK类型
     */
    public static final int _SDK_TYPE_TRTC = 1;
    public static final int _SDK_TYPE_AGORA = 2;
    public static final int _SDK_TYPE_ZEGO = 3;
}
