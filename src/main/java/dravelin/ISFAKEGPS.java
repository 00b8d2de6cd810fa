/*
 * Two int codes, 0 and 1, held as static constants; the class performs no logic of its own.
 */
package dravelin;

import java.io.Serializable;

public class ISFAKEGPS
   implements Serializable
{
/*不是fake用户*/
   public final static int _ENUM_NOT_FAKE = 0;
/*是fake用户*/
   public final static int _ENUM_IS_FAKE = 1;

   private static final long serialVersionUID = 0L;
}
