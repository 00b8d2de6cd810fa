/*
 * Holds the int command code 115 under the name _CMD__AnaFeedRec as a compile-time constant.
 */
package BelraVel;

import java.io.Serializable;

public class emCMD implements Serializable {
    private static final long serialVersionUID = 0L;

    public static final int _CMD__AnaFeedRec = 115;
}
