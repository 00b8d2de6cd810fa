/*
 * Holds one main command code and two sub-command codes as public int constants.
 */
package prilerix;

import java.io.Serializable;

public class ABTEST_CMD implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _MAIN_CMD_ABTEST = 153;
    public static final int _CMD_ABTEST_SVR_DEMO = 1;
    public static final int _CMD_ABTEST_SVR_GET_ROLE = 2;
}
