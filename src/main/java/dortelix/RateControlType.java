/*
 * Holds three int constants: 0 for _E_RATE_CONTROL_OFF, 1 for _E_RATE_CONTROL_DAY and 2 for
 * _E_RATE_CONTROL_SEC.
 */
package dortelix;

import java.io.Serializable;

public class RateControlType
  implements Serializable
{
  public static final int _E_RATE_CONTROL_DAY = 1;
  public static final int _E_RATE_CONTROL_OFF = 0;
  public static final int _E_RATE_CONTROL_SEC = 2;
  private static final long serialVersionUID = 0L;
}
