/*
 * Named int identifiers kept as constants on a serializable holder, three with the _LS_SERV_
 * prefix and three with _LS_IF_. Nothing in this class ties them to the request types.
 */
package norvovo;

import java.io.Serializable;

public class emMODID implements Serializable
{
	public static final int _LS_SERV_PIC_SHARE = 212700188;
	public static final int _LS_SERV_PIC_SHAER_DOWNLAOD = 213900075;
	public static final int _LS_SERV_PIC_URL_ADAPTER = 205359619;
	public static final int _LS_IF_GET_PIC_URL_LIST = 105101509;
	public static final int _LS_IF_SET_COVER = 112700291;
	public static final int _LS_IF_SET_AVATAR = 112839319;
	private static final long serialVersionUID = 0L;
}
