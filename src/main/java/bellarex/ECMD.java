/*
 * Groups integer command codes as constants: one main code, 153, and two sub codes, 1 and 2.
 */
package bellarex;

import java.io.Serializable;

public class ECMD implements Serializable {
    private static final long serialVersionUID = 0L;
    public ECMD() {
    }

    public static final int _MAIN_CMD_BELLAREX = 153;

    public static final int _CMD_LIVE_CONTRIBUTE_GIFT = 1;

    public static final int _CMD_LIVE_CONTRIBUTE_RANK = 2;
}
