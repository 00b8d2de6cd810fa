/*
 * Three distinct flag values as int constants, with 0 named the invalid one and 1 and 2 the
 * others.
 */
package VELTETO;

import java.io.Serializable;

public class DUET_RELATION_FLAG
  implements Serializable
{
  public static final int _DUET_RELATION_FLAG_FORWARD_EVER = 1;
  public static final int _DUET_RELATION_FLAG_INVALID = 0;
  public static final int _DUET_RELATION_FLAG_REVERSE_EVER = 2;
  private static final long serialVersionUID = 0L;
}
