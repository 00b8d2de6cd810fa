/*
 * Integer result codes saying whether a looked-up entry is in a list (1) or not (2).
 */
package ANCHOR;

import java.io.Serializable;

public class BLACK_WHITE_RSP_TYPE implements Serializable
{
    public final static int _IN_LIST = 1;
    
    public final static int _NONE_IN_LIST = 2;

    private final static long serialVersionUID = 0L;
}
