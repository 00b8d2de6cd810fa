/*
 * Session mask bit flags, each a distinct power of two, so a top official session is 2 | 4 = 6.
 */
package ralbeno;

import java.io.Serializable;

public class EmSessionMask implements Serializable {
   public static final int _EM_SESSION_MASK_FORBID_DEL = 1;
   public static final int _EM_SESSION_MASK_TOP = 2;
   public static final int _EM_SESSION_MASK_OFFICIAL = 4;
   public static final int _EM_SESSION_MASK_HAS_DELETED = 8;
   private static final long serialVersionUID = 0L;
}
