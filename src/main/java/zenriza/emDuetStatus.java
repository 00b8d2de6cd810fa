/*
 * Six named int codes numbered 0 to 5 in sequence. They are plain values, not bits: ORing 1 and 2
 * gives 3, which is itself another code.
 */
package zenriza;

import java.io.Serializable;

public class emDuetStatus implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _DUET_STATUS_INIT = 0;
    public static final int _DUET_STATUS_WAITING_MATCH = 1;
    public static final int _DUET_STATUS_WAITING_READY = 2;
    public static final int _DUET_STATUS_WAITING_PLAY = 3;
    public static final int _DUET_STATUS_ING = 4;
    public static final int _DUET_STATUS_ING_SOLO = 5;
}
