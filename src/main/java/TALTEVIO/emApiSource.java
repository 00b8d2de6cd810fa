package TALTEVIO;

import java.io.Serializable;

public class emApiSource implements Serializable
{
	private static final long serialVersionUID = 0L;
	/**
	 * Values start at 1, so none equals 0, the default of GetPriviNixInfoReq.iSource.
	 */
	public static final int _API_SOURCE_QZONE = 1;
	public static final int _API_SOURCE_NOW = 2;
	public static final int _API_SOURCE_MUSIC = 3;
}
