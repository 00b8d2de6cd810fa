/*
 * Message mask bit flags, each a distinct power of two, so they combine with OR: deleted plus
 * revoked gives 1 | 2 = 3.
 */
package ralbeno;

import java.io.Serializable;

public class EmMsgMask implements Serializable {
   public static final int _EmMsgMask_Del = 1;
   public static final int _EmMsgMask_Revoke = 2;
   public static final int _EmMsgMask_SafetyDel = 4;
   public static final int _EmMsgMask_NoUpdateUnread = 8;
   public static final int _EmMsgMask_NoUpdateSessionText = 16;
   private static final long serialVersionUID = 0L;
}
