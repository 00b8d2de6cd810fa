/*
 * Holds a single int command constant, _NUM_CMD_SEARCH, whose value is 256.
 */
package jalnovan;

import java.io.Serializable;

public class MainCmd implements Serializable {
    private static final long serialVersionUID = 0L;


    public static final int _NUM_CMD_SEARCH = 256;
}
