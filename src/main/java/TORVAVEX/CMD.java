/*
 * Holds one int constant, 32, named as the main command for profile requests.
 */
package TORVAVEX;

import java.io.Serializable;

public class CMD
        implements Serializable
{
    public static final int _E_MAIN_CMD_PROFILE = 32;
    private static final long serialVersionUID = 0L;
}
