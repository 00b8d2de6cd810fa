/*
 * Int codes for message kinds: 1 to 3 text, photo and voice, 100 custom, 200 and 201 system
 * messages, 300 command; declaration order differs from numeric order.
 */
package taltalix;

import java.io.Serializable;

public class EmMsgType implements Serializable {
   public static final int _EM_MSG_TYPE_TXT = 1;
   public static final int _EM_MSG_TYPE_PHOTO = 2;
   public static final int _EM_MSG_TYPE_VOICE = 3;
   public static final int _EM_MSG_TYPE_SYSTEM_MSG = 200;
   public static final int _EM_MSG_TYPE_CUSTOM_SYSTEM_MSG = 201;
   public static final int _EM_MSG_TYPE_CUSTOM = 100;
   public static final int _EM_MSG_TYPE_CMD = 300;
   private static final long serialVersionUID = 0L;
}
