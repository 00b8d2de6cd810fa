/*
 * Integer codes choosing a month detail query (1) or a member search (2).
 */
package ANCHOR;

import java.io.Serializable;

public class QUERY_MONTH_TYPE implements Serializable
{
    public final static int _MONTH_DETAIL = 1;
    
    public final static int _MEM_SEARCH = 2;

    private final static long serialVersionUID = 0L;
}
