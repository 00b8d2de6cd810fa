/*
 * Groups two sub-command codes, 1 and 2, as public static final int values; the empty constructor
 * leaves instances without state.
 */
package SolraBex;

import java.io.Serializable;

public class emSubCMD implements Serializable
{
	private static final long serialVersionUID = 0L;
     public final static int _SubCMD_GartaLix = 1;

    public final static int _SubCMD_QQ_FeedRec = 2;


	public emSubCMD( ){	}
}
