/*
 * Integer codes for query scope: daily summary 1, yearly summary 2, details 3 and all 4.
 */
package ANCHOR;

import java.io.Serializable;

public class KB_QUERY_TYPE implements Serializable
{
    public final static int _DAY_SUMMARY = 1;
    
    public final static int _YEAR_SUMMARY = 2;
    
    public final static int _DETAILS = 3;

    public final static int _ALL = 4;

    private final static long serialVersionUID = 0L;
}
