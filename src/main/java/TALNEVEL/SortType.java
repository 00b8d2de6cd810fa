/*
 * Names two sort codes: 0 for time and 1 for score.
 */
package TALNEVEL;

import java.io.Serializable;

public class SortType implements Serializable {
   public static final int _ENUM_SORT_BY_TIME = 0;
   public static final int _ENUM_SORT_BY_SCORE = 1;
   private static final long serialVersionUID = 0L;
}
