package garravan;

import java.io.Serializable;

/**
 * JOOX资产类型
 */
public final class emJooxAssetType implements Serializable {
	/**
	 * 金币属性
	 */
	public static final int _EM_JOOX_ASSET_TYPE_GEM = 0x0;

	/**
	 * 钻石属性
	 */
	public static final int _EM_JOOX_ASSET_TYPE_DIAMOND = 0x1;
}
