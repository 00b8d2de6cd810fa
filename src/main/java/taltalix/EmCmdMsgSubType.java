/*
 * Int subtype codes for command messages: 1 to 3 act on a single message, 20 and 21 on a session
 * item or its messages, and 30 marks an updated session.
 */
package taltalix;

import java.io.Serializable;

public class EmCmdMsgSubType implements Serializable {
   public static final int _EM_MSG_CMD_UPDATE_MSG = 1;
   public static final int _EM_MSG_CMD_DEL_MSG = 2;
   public static final int _EM_MSG_CMD_REVOKE = 3;
   public static final int _EM_MSG_CMD_DEL_SESSION_ITEM = 20;
   public static final int _EM_MSG_CMD_CLEAR_SESSION_MSG = 21;
   public static final int _EM_MSG_CMD_SESSION_UPDATED = 30;
   private static final long serialVersionUID = 0L;
}
