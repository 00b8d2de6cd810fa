/*
 * Three int codes, 0 to 2, for a user type, held as static constants with no other logic.
 */
package dravelin;

import java.io.Serializable;

public class REQUSERTYPE
   implements Serializable
{
/*未知用户*/
   public final static int _ENUM_UNKNOW_USER = 0;
/*正常用户*/
   public final static int _ENUM_NORAML = 1;
/*信息较少的用户*/
   public final static int _ENUM_LESS_INFO_USER = 2;

   private static final long serialVersionUID = 0L;
}
