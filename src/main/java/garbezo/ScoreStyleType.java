/*
 * Integer codes for score display styles: count done, count remaining, percent done or percent
 * remaining, with 0 as invalid.
 */
package garbezo;

import java.io.Serializable;

public class ScoreStyleType implements Serializable {
   private static final long serialVersionUID = 0L;
   public static final int _SCORE_TYPE_DONE_NUMBER = 1;
   public static final int _SCORE_TYPE_DONE_PERCENT = 3;
   public static final int _SCORE_TYPE_INVALID = 0;
   public static final int _SCORE_TYPE_REMAIN_NUMBER = 2;
   public static final int _SCORE_TYPE_REMAIN_PERCENT = 4;
}
