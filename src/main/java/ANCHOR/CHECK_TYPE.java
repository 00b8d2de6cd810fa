/*
 * Integer flag values, 1 for check and 2 for no check.
 */
package ANCHOR;

import java.io.Serializable;

public class CHECK_TYPE implements Serializable
{
    public final static int _CHECK = 1;
    
    public final static int _NO_CHECK = 2;

    private final static long serialVersionUID = 0L;
}
