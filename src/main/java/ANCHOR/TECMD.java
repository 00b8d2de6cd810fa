/*
 * One main command number, 325, and a subcommand value, 4, paired with it by name.
 */
package ANCHOR;

import java.io.Serializable;

public class TECMD implements Serializable
{
    public final static int _MAIN_CMD_ANCHOR_TIME = 325;
    
    public final static int _CMD_GET_ANCHOR_TIME = 4;

    private final static long serialVersionUID = 0L;

}
