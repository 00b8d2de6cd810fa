/*
 * Holds integer codes 0, 1 and 2 as constants only, with no methods or instance state.
 */
package selvoro;

import java.io.Serializable;

public class LiveOperatingType
  implements Serializable
{
  private static final long serialVersionUID = 0L;
  public static final int _E_LIVE_OPERATING_TYPE_UNKNOWN = 0;
  public static final int _E_LIVE_OPERATING_TYPE_START_LIVE = 1;
  public static final int _E_LIVE_OPERATING_TYPE_STOP_LIVE = 2;
}
