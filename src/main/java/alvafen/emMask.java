/*
 * Defines two int constants, 0 and 1, named for getting everything and for getting only the
 * anonymous status; the class holds nothing else.
 */
package alvafen;

import java.io.Serializable;

public class emMask implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _ENUM_GET_ALL = 0;
    public static final int _ENUM_GET_ANONYMOUS_STATUS = 1;
}
