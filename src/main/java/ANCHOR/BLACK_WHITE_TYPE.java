/*
 * Integer codes choosing which list is meant: black 1, white 2.
 */
package ANCHOR;

import java.io.Serializable;

public class BLACK_WHITE_TYPE implements Serializable
{
    public final static int _BLACK = 1;
    
    public final static int _WHITE = 2;

    private final static long serialVersionUID = 0L;
}
