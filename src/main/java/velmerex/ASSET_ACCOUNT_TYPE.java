/*
 * Holds four int constants, 0 through 3, named for asset account types, on a serializable class
 * that has no instance state.
 */
package velmerex;

import java.io.Serializable;

public class ASSET_ACCOUNT_TYPE
  implements Serializable
{
  public static final int _E_ASSET_ACCOUNT_TYPE_BUSINESS = 1;
  public static final int _E_ASSET_ACCOUNT_TYPE_EXTERN_CASH = 2;
  public static final int _E_ASSET_ACCOUNT_TYPE_PHONE = 3;
  public static final int _E_ASSET_ACCOUNT_TYPE_UNKOWN = 0;
  private static final long serialVersionUID = 0L;
}
