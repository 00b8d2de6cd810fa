/*
 * Declares two int constants, 1 and 2, and no instance state.
 */
package norlezo;

import java.io.Serializable;

public class SERVICE_FEE_TYPE implements Serializable {
  private static final long serialVersionUID = 0; 
  public static final int _E_SERVICE_FEE_TYPE_RATE = 1; 
  public static final int _E_SERVICE_FEE_TYPE_TIMES = 2;
}
