/*
 * Holds two int source-type codes, 0 and 1, as named constants.
 */
package lorroza;

import java.io.Serializable;

public final class emSourceType
  implements Serializable
{
  public static final int _EM_SOURCE_TYPE_QMKG = 0;
  public static final int _EM_SOURCE_TYPE_QQMUSIC = 1;
}
