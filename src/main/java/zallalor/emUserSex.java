/*
 * Sex codes as int constants; unlike the other code sets in this package, they start at 0, which
 * means undefined.
 */
package zallalor;

import java.io.Serializable;

//用户性别
public class emUserSex implements Serializable
{
  public static final int _EM_USER_SEX_UNDEFINE = 0;
  public static final int _EM_USER_SEX_BOY = 1;
  public static final int _EM_USER_SEX_GIRL = 2;
	private static final long serialVersionUID = 0L;

}
