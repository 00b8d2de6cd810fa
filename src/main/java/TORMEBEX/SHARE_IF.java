/*
 * Holds two int constants for the share commands as public static finals.
 */
package TORMEBEX;

import java.io.Serializable;

public class SHARE_IF 
  implements Serializable 
{
  private static final long serialVersionUID = 0L;
  public static final int _SHARE_SVR_CMD_SHARE_QZONE_IF = 112300075;
  public static final int _SHARE_SVR_CMD_SHARE_SINA_IF = 112300076;
}
