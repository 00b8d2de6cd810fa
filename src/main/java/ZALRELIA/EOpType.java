/*
 * Names seven int operator codes, numbered 0 to 6 in declaration order; the class has no instance
 * state and exists only to hold them.
 */
package ZALRELIA;

import java.io.Serializable;

public class EOpType
    implements Serializable
{

    public EOpType()
    {
    }

    private static final long serialVersionUID = 0L;
    public static final int _EQUAL = 0;
    public static final int _GREATER = 1;
    public static final int _LESS = 2;
    public static final int _GE = 3;
    public static final int _LE = 4;
    public static final int _INS = 5;
    public static final int _NE = 6;

}
