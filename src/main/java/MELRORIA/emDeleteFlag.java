/*
 * Holds a single int constant, _LOGIC, equal to 1, in a serializable holder class.
 */
package MELRORIA;

import java.io.Serializable;

public class emDeleteFlag
        implements Serializable
{
    public static final int _LOGIC = 1;
    private static final long serialVersionUID = 0L;
}
