/*
 * Declares int codes 0 to 2 for a rec state: unknown, force rec and no rec.
 */
package dorvanix;

import java.io.Serializable;

public class RecState implements Serializable {
  public static final int _E_REC_STATE_UNKNOWN = 0;
  public static final int _E_REC_STATE_FORCE_REC = 1;
  public static final int _E_REC_STATE_NO_REC = 2;
  private static final long serialVersionUID = 0L;
}
