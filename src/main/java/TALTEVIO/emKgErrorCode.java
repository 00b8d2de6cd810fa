/*
 * Declares seven int codes: 0 is success, and the other six are all negative, falling in two
 * ranges, near -10100 and near -11400.
 */
package TALTEVIO;

import java.io.Serializable;

public class emKgErrorCode implements Serializable
{
	private static final long serialVersionUID = 0L;
	public static final int _ERR_KG_SUCCESS = 0;
	public static final int _ERR_KG_COMM_ServPack = -10100;
	public static final int _ERR_KG_COMM_ServUnpack = -10101;
	public static final int _ERR_KG_COMM_CmdInvalid = -10104;
	public static final int _ERR_KG_LYRIC_CMEM_ERROR = -11401;
	public static final int _ERR_KG_NOTE_CMEM_ERROR = -11402;
	public static final int _ERR_KG_BASECACHE_ERROR = -11403;
}
