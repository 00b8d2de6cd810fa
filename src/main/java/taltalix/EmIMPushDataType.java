/*
 * Int codes for the type of pushed IM data: sync command 1, clear-unread command 2, clear client
 * DB 111.
 */
package taltalix;

import java.io.Serializable;

public class EmIMPushDataType implements Serializable {
   public static final int _EmIMPushDataType_SyncCmd = 1;
   public static final int _EmIMPushDataType_ClearUnreadCmd = 2;
   public static final int _EmIMPushDataType_ClearClientDB = 111;
   private static final long serialVersionUID = 0L;
}
