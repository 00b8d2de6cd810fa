/*
 * Status codes: 0 for invalid and 1 for effective, as public int constants.
 */
package TALRAVIK;

import java.io.Serializable;

public class emStatus implements Serializable
{
    private static final long serialVersionUID = 0L;
    
    public static final int _Invalid = 0;
    public static final int _Effective = 1;
}
