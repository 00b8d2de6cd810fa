/*
 * Holds main command number 66 as its only public constant.
 */
package talnolin;

import java.io.Serializable;

public class emMainCmd implements Serializable {

    public static final int _MAIN_CMD_UGC_FEED_REC = 66;
    private static final long serialVersionUID = 0;
}
