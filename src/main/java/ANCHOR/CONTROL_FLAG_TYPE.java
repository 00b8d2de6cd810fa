/*
 * Integer codes for two control flags, numbered 1 and 2 as named below.
 */
package ANCHOR;

import java.io.Serializable;

public class CONTROL_FLAG_TYPE implements Serializable
{
    public final static int _BROWER = 1;
    
    public final static int _APPROVAL_FLAG = 2;

    private final static long serialVersionUID = 0L;
    
}
