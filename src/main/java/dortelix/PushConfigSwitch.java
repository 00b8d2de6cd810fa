/*
 * Holds two int constants for a config switch: 0 for off and 1 for on.
 */
package dortelix;

import java.io.Serializable;

public class PushConfigSwitch
  implements Serializable
{
  public static final int _E_CONFIG_SWITCH_OFF = 0;
  public static final int _E_CONFIG_SWITCH_ON = 1;
  private static final long serialVersionUID = 0L;
}
