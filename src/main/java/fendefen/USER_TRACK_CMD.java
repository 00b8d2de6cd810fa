/*
 * Two int command numbers used to route the track transcode call; constants only.
 */
package fendefen;

import java.io.Serializable;

public class USER_TRACK_CMD implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _CMD_TRANS_CODE = 1;
    public static final int _MAIN_CMD_TRACK_TRANS_CODE = 153;
}
