/*
 * Groups int codes for asset types: invalid is 0, then game coin is 1 and KB is 2.
 */
package selvoro;

import java.io.Serializable;

public class EnmAssetType implements Serializable
{
	private static final long serialVersionUID = 0;
	public static final int _ENM_ASSET_TYPE_INVALID = 0;

	public static final int _ENM_ASSET_TYPE_GAME_COIN = 1;

	public static final int _ENM_ASSET_TYPE_KB = 2;
}
