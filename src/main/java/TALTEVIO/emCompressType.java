/*
 * Two int codes, 0 and 1; Content.iCompressType defaults to 0, the first of them.
 */
package TALTEVIO;

import java.io.Serializable;

public class emCompressType implements Serializable
{
	private static final long serialVersionUID = 0L;
	public static final int _COMPRESS_TYPE_NULL = 0;
	public static final int _COMPRESS_TYPE_GZIP = 1;
}
