/*
 * Holds a main command value of 512 and four sub-command values, 1 through 4, as int constants.
 */
package DORVITO;

import java.io.Serializable;

public class emCmd implements Serializable {
    public static final int _MAIN_CMD_RANK_MSG_TRANS = 512;
    public static final int _CMD_TOTAL_GIFT_CHANGE = 1;
    public static final int _CMD_GIFT_RANK_CHANGE = 2;
    public static final int _CMD_KTV_TOTAL_GIFT_CHANGE = 3;
    public static final int _CMD_KTV_GIFT_RANK_CHANGE = 4;
    private static final long serialVersionUID = 0L;
}
