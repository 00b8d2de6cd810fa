/*
 * Declares three int constants, 0, 1 and 2; besides serialVersionUID, the class has no other
 * members.
 */
package selletor;

import java.io.Serializable;

public class CoinToCashStatus
  implements Serializable
{
  public static final int _COIN_TO_CASH_STATUS_DEF = 0;
  public static final int _COIN_TO_CASH_STATUS_COIN_DONE = 1;
  public static final int _COIN_TO_CASH_STATUS_CASH_DONE = 2;
  private static final long serialVersionUID=0L;
}
