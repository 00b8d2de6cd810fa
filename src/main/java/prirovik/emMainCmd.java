/*
 * Defines the one main command constant, for location-based queries.
 */
package prirovik;

import java.io.Serializable;

public class emMainCmd implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _MAIN_CMD_LBS_QUERY = 117;
}
