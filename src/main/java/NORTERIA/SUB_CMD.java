/*
 * Holds sub-command code constants; the one shown has value 1.
 */
package NORTERIA;

import java.io.Serializable;

public class SUB_CMD implements Serializable {
  private static final long serialVersionUID = 0L;

  public static final int _E_SUB_CMD_GET_GREEN_VIP = 1;
}
