/*
 * Holds two integer command-id constants, 257 and 659, as static fields.
 */
package wellemex;

import java.io.Serializable;

public class emCMDID
  implements Serializable
{
  public static final int _FESTIVAL_NOTIFY_DATA_REPORT = 257;
  public static final int _SUBCMD_FESTIVAL_REPORT = 659;
  private static final long serialVersionUID = 0L;
}
