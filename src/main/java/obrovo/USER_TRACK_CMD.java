/*
 * Declares integer constants: a main command value of 153 under _MAIN_CMD_USER_TRACK and five
 * sub-command values numbered 1 to 5, with no instance state.
 */
package obrovo;

import java.io.Serializable;

public class USER_TRACK_CMD implements Serializable {
    public static final int _CMD_USER_TRACK_SVR_DELETE = 3;
    public static final int _CMD_USER_TRACK_SVR_GETLIST = 2;
    public static final int _CMD_USER_TRACK_SVR_SAFETY_CALLBACK = 4;
    public static final int _CMD_USER_TRACK_SVR_SAFETY_STATUS_CALLBACK = 5;
    public static final int _CMD_USER_TRACK_SVR_UPLOAD = 1;
    public static final int _MAIN_CMD_USER_TRACK = 153;
    private static final long serialVersionUID = 0;
}
