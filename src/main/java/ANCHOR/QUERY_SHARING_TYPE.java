/*
 * Integer codes selecting a sharing query (1) or an unsettled query (2).
 */
package ANCHOR;

import java.io.Serializable;

public class QUERY_SHARING_TYPE implements Serializable
{
    public final static int _SHARING = 1;

    public final static int _UNSETTLE = 2;

    private final static long serialVersionUID = 0L;
}
