/*
 * Integer codes for gender, 0 through 3, kept as static int constants rather than as a Java enum.
 */
package dravelin;

import java.io.Serializable;

public class GENDER
   implements Serializable
{
/*性别:未知*/
   public final static int _ENUM_UNKNOW = 0;
/*性别男*/
   public final static int _ENUM_MALE = 1;
/*性别女*/
   public final static int _ENUM_FEMALE = 2;
/*全部*/
   public final static int _ENUM_EVERYONE = 3;

   private static final long serialVersionUID = 0L;
}
