/*
 * Integer codes for the search field: nickname 1, name 2, uid 3.
 */
package ANCHOR;

import java.io.Serializable;

public class SEARCH_TYPE implements Serializable
{
    public final static int _NICK_NAME = 1;
    
    public final static int _NAME = 2;
    
    public final static int _UID = 3;

    private final static long serialVersionUID = 0L;
}
