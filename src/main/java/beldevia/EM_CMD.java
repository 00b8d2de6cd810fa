/*
 * Groups two int constants, a main command code and a sub-command code, for shared use.
 */
package beldevia;

import java.io.Serializable;

public class EM_CMD implements Serializable {
    private static final long serialVersionUID = 0L;

    public static final int _MAIN_CMD_MEDIA_TRANS_PROXY = 113;
    public static final int _SUB_CMD_TRANS = 1;
}
