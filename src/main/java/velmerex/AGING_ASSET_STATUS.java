/*
 * Holds four int constants, 0 through 3, named for aging asset statuses, on a serializable class
 * that has no instance state.
 */
package velmerex;

import java.io.Serializable;

public class AGING_ASSET_STATUS
  implements Serializable
{
  public static final int _E_AGING_ASSET_STATUS_EXPIRED = 2;
  public static final int _E_AGING_ASSET_STATUS_NONEXISTENT = 3;
  public static final int _E_AGING_ASSET_STATUS_UNKOWN = 0;
  public static final int _E_AGING_ASSET_STATUS_VALID = 1;
  private static final long serialVersionUID = 0L;
}
