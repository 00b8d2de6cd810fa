/*
 * Holds one integer main command number as a public constant.
 */
package TORVANO;

import java.io.Serializable;

public class EMainCmd
    implements Serializable
{
    private static final long serialVersionUID = 0L;
  
    public static final int _MAIN_CMD_COMM_RANK = 261;
}
