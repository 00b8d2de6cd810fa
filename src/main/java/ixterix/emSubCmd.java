/*
 * Holds one int constant, _CMD_NEWYRER_STAT, as a public static final field.
 */
package ixterix;

import java.io.Serializable;

public class emSubCmd implements Serializable
{
    public static final int _CMD_NEWYRER_STAT = 10;
    private static final long serialVersionUID = 0L;
}
