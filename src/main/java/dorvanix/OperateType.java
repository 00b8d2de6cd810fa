/*
 * Declares int codes for an operation kind, with 0 unknown and 1 to 4 for add, cancel, update and
 * query.
 */
package dorvanix;

import java.io.Serializable;

public class OperateType implements Serializable {
  public static final int _E_OPERATE_TYPE_UNKNOWN = 0;
  public static final int _E_OPERATE_TYPE_ADD = 1;
  public static final int _E_OPERATE_TYPE_CANCEL = 2;
  public static final int _E_OPERATE_TYPE_UPDATE = 3;
  public static final int _E_OPERATE_TYPE_QUERY = 4;
  private static final long serialVersionUID = 0L;
}
