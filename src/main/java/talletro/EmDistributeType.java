/*
 * Int constants for DistributeManagerReq.emDistributeType, named add (1) and delete (2).
 */
package talletro;

import java.io.Serializable;

public final class EmDistributeType
  implements Serializable
{
  public static final int _ENUM_DISTRIBUTE_TYPE_ADD = 1;
  public static final int _ENUM_DISTRIBUTE_TYPE_DELETE = 2;
}
