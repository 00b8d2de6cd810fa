/*
 * Holds one named int constant with value 18.
 */
package vellano;

import java.io.Serializable;

public class emMainCmd implements Serializable
{
    private static final long serialVersionUID = 0L;
    public static final int _MAIN_CMD_RALROZA_USER_REC = 18;
}
