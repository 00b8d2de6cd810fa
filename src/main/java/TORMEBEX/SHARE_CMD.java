/*
 * Int constants for the share service: a main command of 150 with sub-commands 1 and 2.
 */
package TORMEBEX;

import java.io.Serializable;

public class SHARE_CMD
  implements Serializable
{
  private static final long serialVersionUID = 0L;
  public static final int _SHARE_SVR_CMD_SHARE_QZONE = 1;
  public static final int _SHARE_SVR_CMD_SHARE_SINA = 2;
  public static final int _SHARE_SVR_MAIN_CMD = 150;
}
