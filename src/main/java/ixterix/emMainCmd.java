/*
 * Holds one int constant, _MAIN_CMD_NEWYRER_STAT, as a public static final field.
 */
package ixterix;

import java.io.Serializable;

public class emMainCmd implements Serializable
{
    public static final int _MAIN_CMD_NEWYRER_STAT = 568;
    private static final long serialVersionUID = 0L;
}
