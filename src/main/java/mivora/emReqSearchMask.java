/*
 * Groups int constants named after search kinds. _MID_SEARCH through _TRACK_SEARCH equal the tags
 * of the like-named TotalSearchRsp fields, but _ROOM_SEARCH is 5 while room_search_rsp uses tag 6.
 */
package mivora;

import java.io.Serializable;

public class emReqSearchMask
	implements Serializable
{
	private static final long serialVersionUID = 0L;
	public static final int _MID_SEARCH = 1;
	public static final int _USER_SEARCH = 2;
	public static final int _HC_SEARCH = 3;
	public static final int _TRACK_SEARCH = 4;
	public static final int _ROOM_SEARCH = 5;
	public static final int _DIRECT_SEARCH_SINGER = 33;
	public static final int _DIRECT_SEARCH_CATE = 34;
	public static final int _DIRECT_SEARCH_NEW = 35;
}
