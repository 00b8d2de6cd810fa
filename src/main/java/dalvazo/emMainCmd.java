/*
 * Names two main command ints, 115 and 116, and holds constants only.
 */
package dalvazo;

import java.io.Serializable;

public class emMainCmd implements Serializable {
    public static final int _MAIN_CMD_BASECACHE = 115;
    public static final int _MAIN_CMD_UT_BASECACHE = 116;
    private static final long serialVersionUID = 0L;
}
