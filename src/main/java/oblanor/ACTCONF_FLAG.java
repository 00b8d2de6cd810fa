/*
 * Five int codes, 0 through 4, exposed as public static constants; the class carries no instance
 * fields or methods.
 */
package oblanor;

import java.io.Serializable;

public class ACTCONF_FLAG implements Serializable {
   public static final int _ACTCONF_FLAG_ALBUM = 0;
   public static final int _ACTCONF_FLAG_SONG = 1;
   public static final int _ACTCONF_FLAG_COMM = 2;
   public static final int _ACTCONF_FLAG_SCORE = 3;
   public static final int _ACTCONF_FLAG_PACK = 4;
   private static final long serialVersionUID = 0L;
}
