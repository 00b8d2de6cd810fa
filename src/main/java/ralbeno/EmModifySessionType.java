/*
 * Holds one int code, 1, for a session modification that sets top.
 */
package ralbeno;

import java.io.Serializable;

public class EmModifySessionType implements Serializable {
   public static final int _EM_MODIFY_SESSION_TYPE_SET_TOP = 1;
   private static final long serialVersionUID = 0L;
}
