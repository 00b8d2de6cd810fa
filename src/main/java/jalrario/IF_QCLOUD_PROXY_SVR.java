/*
 * Eight interface identifier constants, one more than the seven sub-commands in
 * CMD_QCLOUD_PROXY_SVR, with two of the names referring to starting HLS. Values ascend in
 * declaration order but leave wide gaps.
 */
package jalrario;

import java.io.Serializable;

public class IF_QCLOUD_PROXY_SVR implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _IF_QCLOUD_PROXY_START_HLS_STREAM = 116968841;
    public static final int _IF_QCLOUD_PROXY_CALL_START_HLS_API = 116968845;
    public static final int _IF_QCLOUD_PROXY_START_CDN_STREAM = 117100355;
    public static final int _IF_QCLOUD_PROXY_QUERY_ACCESS_IP = 130900069;
    public static final int _IF_QCLOUD_PROXY_HANDLE_VIDEO_PUSH = 130900070;
    public static final int _IF_QCLOUD_PROXY_QUERY_IP_GEO = 130900184;
    public static final int _IF_QCLOUD_PROXY_QUERY_CDN_DISPATCH_INFO = 180000773;
    public static final int _IF_QCLOUD_PROXY_GEN_STREAM_ID = 180001383;
}
