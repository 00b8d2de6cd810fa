/*
 * Two int command numbers for the quality duet adapter call; constants only.
 */
package melritix;

import java.io.Serializable;

public class CMD implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _CMD_UGC_QUALITY_DUET_ADAPTER_GET_QUALITY_DUETS = 1;
    public static final int _CMD_UGC_QUALITY_DUET_ADAPTER = 152;
}
