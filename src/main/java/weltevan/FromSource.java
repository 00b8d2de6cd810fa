/*
 * Three int constants, 0 through 2, with 0 as INVALID; nothing else is declared.
 */
package weltevan;

import java.io.Serializable;

public class FromSource implements Serializable {
    public static final int _E_FROM_SOURCE_INVALID = 0x0;
    public static final int _E_FROM_SOURCE_ROOM = 0x1;
    public static final int _E_FROM_SOURCE_ACTIVITY_ENTRY = 0x2;
    private static final long serialVersionUID = 0L;
}
