/*
 * Holds three int identifier constants; the report and query command values are consecutive,
 * 105101636 and 105101637.
 */
package dradatro;

import java.io.Serializable;

public class emMODID implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _IF_CMD_RADIOREC_REPORT = 105101636;
    public static final int _IF_CMD_RADIOREC_QUERY = 105101637;
    public static final int _SPP_RADIOREC_QUERY_MODID = 205359807;

    public emMODID() {
    }
}
