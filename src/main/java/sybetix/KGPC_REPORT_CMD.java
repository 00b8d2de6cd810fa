/*
 * Holds int command codes: one main command, 153, and three sub-commands numbered 1 to 3.
 */
package sybetix;

import java.io.Serializable;

public class KGPC_REPORT_CMD implements Serializable {
    public static final int _CMD_BATCH_REPORT_TECHDATA = 3;
    public static final int _CMD_DCREPORT_PC_CRASH = 2;
    public static final int _CMD_KGPC_REPORT_SVR_TECH = 1;
    public static final int _MAIN_CMD_KGPC_REPORT = 153;
    private static final long serialVersionUID = 0;
}
