/*
 * Declares two int result-code constants, 0 and 1, as static finals.
 */
package lordavex;

import java.io.Serializable;

public class RSP_CODE implements Serializable {
   private static final long serialVersionUID = 0L;
   public static final int _GIVE_SUCC = 0;
   public static final int _BALANCE_NOT_ENOUGH = 1;
}
