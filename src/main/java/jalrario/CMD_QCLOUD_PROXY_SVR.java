/*
 * Seven sub-command codes, numbered 1 to 7 without gaps, sit under one main command value. The
 * class keeps them only as static int constants and holds no instance state.
 */
package jalrario;

import java.io.Serializable;

public class CMD_QCLOUD_PROXY_SVR implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _MAIN_CMD_QCLOUD_PROXY_SVR = 4624;
    public static final int _CMD_START_HLS_STREAM = 1;
    public static final int _CMD_START_CDN_STREAM = 2;
    public static final int _CDM_QUERY_ACCESS_IP = 3;
    public static final int _CMD_HANDLE_VIDEO_PUSH = 4;
    public static final int _CMD_QUERY_IP_GEO = 5;
    public static final int _CMD_QUERY_CDN_DISPATCH_INFO = 6;
    public static final int _CMD_GEN_STREAM_ID = 7;
}
