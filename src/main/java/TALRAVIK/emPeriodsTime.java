/*
 * Period codes 0 to 2 for nothing, audition and final, as public int constants.
 */
package TALRAVIK;

import java.io.Serializable;

public class emPeriodsTime implements Serializable
{
    private static final long serialVersionUID = 0L;
    
    public static final int _Nothing = 0;
    public static final int _Audition = 1;
    public static final int _Final = 2;
}
