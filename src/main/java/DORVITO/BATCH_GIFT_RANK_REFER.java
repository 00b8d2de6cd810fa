/*
 * Two int constants naming batch gift-rank refer values: live is 1 and UGC is 0.
 */
package DORVITO;

import java.io.Serializable;

public class BATCH_GIFT_RANK_REFER
  implements Serializable
{
  public static final int _REFER_BATCH_LIVE_GIFT_RANK = 1;
  public static final int _REFER_BATCH_UGC_GIFT_RANK = 0;
  private static final long serialVersionUID = 0L;
}
