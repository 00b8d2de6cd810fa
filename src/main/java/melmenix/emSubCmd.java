/*
 * Holds one sub-command constant, 0xB, as a static int.
 */
package melmenix;

import java.io.Serializable;

public class emSubCmd implements Serializable {
    /**
     * cgi2oc子命令字
     */
    public final static int  _ENUM_COMM_MELMENIX = 0xB;
    private static final long serialVersionUID = 0L;
}
