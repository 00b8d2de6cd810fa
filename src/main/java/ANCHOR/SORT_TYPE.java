/*
 * Sort-order codes, two per key: each odd value sorts ascending, under a name ending in ASC or
 * AES, and the following even value sorts the same key descending. For example, 13 and 14 both
 * sort by fan count, 13 ascending and 14 descending.
 */
package ANCHOR;

import java.io.Serializable;

public class SORT_TYPE implements Serializable
{
    public final static int _TIME_ASC = 1;
    
    public final static int _TIME_DES = 2;
    
    public final static int _MONEY_ASC = 3;
    
    public final static int _MONEY_DES = 4;
    
    public final static int _THIS_MONTH_ASC = 5;
    
    public final static int _THIS_MONTH_DES = 6;
    
    /**
     * From here on the ascending names end in AES rather than ASC; the values keep the same odd
     * and even pattern.
     */
    public final static int _SIGN_UP_TIME_AES = 7;
    
    public final static int _SIGN_UP_TIME_DES = 8;
    
    public final static int _END_AES = 9;
    
    public final static int _END_DES = 10;
    
    public final static int _ONLINE_TIME_AES = 11;
    
    public final static int _ONLINE_TIME_DES = 12;
    
    public final static int _FANS_NUMBER_AES = 13;
    
    public final static int _FANS_NUMBER_DES = 14;
    
    public final static int _ONLINE_KB_AES = 15;
    
    public final static int _ONLINE_KB_DES = 16;

    private final static long serialVersionUID = 0L;

}
