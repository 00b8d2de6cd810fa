/*
 * Groups one command-code constant as a public static final int; instances carry no state.
 */
package SolraBex;

import java.io.Serializable;

public class emCMD implements Serializable
{
	public emCMD( )
	{
	}
	private static final long serialVersionUID = 0L;
	public final static int _CMD_GET_QQFEED =  0x00023;      
}
