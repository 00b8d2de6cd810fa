/*
 * Integer codes telling a normal uid (1) apart from a shared uid (2).
 */
package ANCHOR;

import java.io.Serializable;

public class UID_TYPE implements Serializable
{
    public final static int _NORMAL = 1;
    
    public final static int _SHAREUID = 2;

    private final static long serialVersionUID = 0L;
}
