/*
 * Holds two integer status codes, 1 and 2, as constants only.
 */
package ns_user;

import java.io.Serializable;

public class ESTATUS implements Serializable {
   public static final int _FOLLOW_PUBLIC = 1;
   public static final int _HAS_SHARE = 2;
   private static final long serialVersionUID = 0L;
}
