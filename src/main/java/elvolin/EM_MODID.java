/*
 * Holds two int identifier constants, one named as a module id and one for its get operation, as
 * fixed values only.
 */
package elvolin;

import java.io.Serializable;

public class EM_MODID implements Serializable {
	private static final long serialVersionUID = 0L;

	/*
	 * 分享封面的modid
	 */
	public final static int _MODID_SHARE_COVER = 0x0CC2E8A0;

	/*
	 * 获取分享封面的modif
	 */
	public final static int _MODIF_GET = 0x6CD84C0;
}
