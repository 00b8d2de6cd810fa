/*
 * Groups two source codes, 1 and 2, as public static final int values; the empty constructor
 * leaves instances without state.
 */
package SolraBex;

import java.io.Serializable;

public class emSource  implements Serializable 
{

    private static final long serialVersionUID = 0L;
	public emSource( )
	{
	}

    // 本地
    public static final int _FROM_AREA = 1;

    // 全国
    public static final int _FROM_COUNTRY = 2;

}
