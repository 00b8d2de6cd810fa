/*
 * Integer codes for two sub-commands: detail fetch is 0, IP report is 1.
 */
package SOLVAREX;

import java.io.Serializable;

public class UGC_WEB_SUB_CMD implements Serializable {
    public static final int _ENUM_CMD_GET_UGC_DETAIL = 0;
    public static final int _ENUM_CMD_REPORT_IP = 1;
    private static final long serialVersionUID = 0;
}
