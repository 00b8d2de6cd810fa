/*
 * Holds one main command constant, 0x10, as a static int.
 */
package melmenix;

import java.io.Serializable;

public class emMainCmd implements Serializable {
    /**
     * cgi2oc主命令字
     */
    public final static int _ENUM_MAIN_CMD_MELMENIX  = 0x10;
    private static final long serialVersionUID = 0L;
}
