/*
 * Integer codes picking the search field: nickname 1, name 2, uid 3, the same numbers as
 * SEARCH_TYPE.
 */
package ANCHOR;

import java.io.Serializable;

public class MONTH_SEARCH_TYPE implements Serializable
{
    public final static int _MNICK_NAME = 1;
    
    public final static int _MNAME = 2;
    
    public final static int _MUID = 3;

    private final static long serialVersionUID = 0L;
}
