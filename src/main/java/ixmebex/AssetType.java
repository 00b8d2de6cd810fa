/*
 * Integer asset type codes, with 0 as unknown, sized to fit the short withdraw_asset_type field
 * after a cast.
 */
package ixmebex;

import java.io.Serializable;

public class AssetType
  implements Serializable
{
  public static final int _E_ASSET_TYPE_DIAMOND = 1;
  public static final int _E_ASSET_TYPE_RED_ENVELOP = 2;
  public static final int _E_ASSET_TYPE_UNKNOW = 0;
  private static final long serialVersionUID = 0L;
}
