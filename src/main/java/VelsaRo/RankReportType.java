/*
 * Names the int code 1 as a constant; the class holds no instance state.
 */
package VelsaRo;

import java.io.Serializable;

public class RankReportType implements Serializable {
   private static final long serialVersionUID = 0L;

   public static final int _VELSARO_GIFT = 1;
}
