/*
 * Holds only int constants, with no instance state: the _MAIN_CMD_ value 153 and three _CMD_
 * values of 2, 3 and 4.
 */
package renroRo;

import java.io.Serializable;

public class UI_ABTEST_CMD implements Serializable {
   public static final int _MAIN_CMD_UI_ABTEST = 153;
   public static final int _CMD_ABTEST_SVR_REQUEST = 2;
   public static final int _CMD_ABTEST_HITDATA_REPORT = 3;
   public static final int _CMD_ABTEST_Hit_STRAGETY = 4;
   private static final long serialVersionUID = 0L;
}
