/*
 * Declares seven int constants valued 0 through 6, rising in declared order from
 * _SCORE_RANK_INVALID to _SCORE_RANK_SSS; besides serialVersionUID, the class has no other
 * members.
 */
package selletor;

import java.io.Serializable;

public class SCORE_RANK
  implements Serializable
{
  public static final int _SCORE_RANK_INVALID = 0;
  public static final int _SCORE_RANK_C = 1;
  public static final int _SCORE_RANK_B = 2;
  public static final int _SCORE_RANK_A = 3;
  public static final int _SCORE_RANK_S = 4;
  public static final int _SCORE_RANK_SS = 5;
  public static final int _SCORE_RANK_SSS = 6;
  private static final long serialVersionUID=0L;
}
