/*
 * Defines four int status codes, 0 through 3, as constants; the class has no instance fields or
 * methods.
 */
package norlezo;

import java.io.Serializable;

public class ExternAccountStatus implements Serializable {
  private static final long serialVersionUID = 0; 
  public static final int _E_WXTERN_ACCOUNT_STATUS_INVALID = 0; // 账户无效
  public static final int _E_EXTERN_ACCOUNT_STATUS_ACTIVE = 1; // 账户已生效
  public static final int _E_EXTERN_ACCOUNT_STATUS_PENDING = 2; // 账户待处理
  public static final int _E_EXTERN_ACCOUNT_STATUS_INACTIVE = 3;
}
