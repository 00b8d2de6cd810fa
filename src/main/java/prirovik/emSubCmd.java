/*
 * Defines the one sub-command constant, for the nearby feed query.
 */
package prirovik;

import java.io.Serializable;

public class emSubCmd implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _CMD_LBS_NEARFEED = 11;
}
