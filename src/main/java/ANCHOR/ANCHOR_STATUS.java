/*
 * Integer constants telling whether an entry is an anchor (1) or not (2).
 */
package ANCHOR;

import java.io.Serializable;

public class ANCHOR_STATUS implements Serializable
{
    public final static int _IS_ANCHOR = 1;
    
    public final static int _NOT_ANCHOR = 2;

    private final static long serialVersionUID = 0L;
}
