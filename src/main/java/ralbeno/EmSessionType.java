/*
 * Int codes for a session's kind, spaced by tens: 0 invalid, 10 C2C, 20 group.
 */
package ralbeno;

import java.io.Serializable;

public class EmSessionType implements Serializable {
   public static final int _EM_SESSION_INVALID = 0;
   public static final int _EM_SESSION_C2C = 10;
   public static final int _EM_SESSION_GROUP = 20;
   private static final long serialVersionUID = 0L;
}
