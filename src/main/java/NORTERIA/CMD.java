/*
 * Holds one command constant, 133, beside a fixed serialization version.
 */
package NORTERIA;

import java.io.Serializable;

public class CMD implements Serializable {
  private static final long serialVersionUID = 0L;
  public static final int _E_MAIN_CMD_GREEN = 133;
}
