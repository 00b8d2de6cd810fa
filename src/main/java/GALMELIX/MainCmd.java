/*
 * Holds one integer command constant, _NUM_CMD_LATEST, equal to 112.
 */
package GALMELIX;

import java.io.Serializable;

public class MainCmd implements Serializable
{
    private static final long serialVersionUID = 0L;
    public static final int _NUM_CMD_LATEST = (int)112L;
}
