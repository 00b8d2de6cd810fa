/*
 * Integer codes for an approval decision: approve 1, send back to modify 2, decline 3.
 */
package ANCHOR;

import java.io.Serializable;

public class APPROVAL_TYPE implements Serializable
{
    public final static int _APPROVAL = 1;
    
    public final static int _MODIFY = 2;
    
    public final static int _DECLINE = 3;

    private final static long serialVersionUID = 0L;
}
