/*
 * Holds three integer command codes as constants; the last two are consecutive, 659 and 660.
 */
package zennorel;

import java.io.Serializable;

public class emCMDID implements Serializable {

    public static final int _CMD_DATA_REPORT = 257;

    public static final int _CMD_SUB_CALCU = 659;

    public static final int _CMD_SUB_SEND_FLOWER = 660;

    private static final long serialVersionUID = 0;
}
