/*
 * Integer user type codes, with 0 as unknown; CreateBillReq's user_type is a short, so they need a
 * cast.
 */
package ixmebex;

import java.io.Serializable;

public class UserType
  implements Serializable
{
  public static final int _E_USER_TYPE_UNKNOW = 0;
  public static final int _E_USER_TYPE_WHITE_LIST = 1;
  private static final long serialVersionUID = 0L;
}
