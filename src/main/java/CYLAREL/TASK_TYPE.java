/*
 * TASK_TYPE only groups int constants. The values are not contiguous: they run 1 to 7, then 100 to
 * 102, then 150 and 151, so no single numeric range covers them all.
 */
package CYLAREL;

import java.io.Serializable;

public class TASK_TYPE implements Serializable {
   public static final int _DAY_TASK = 1;
   public static final int _NEWBIE_TASK = 2;
   public static final int _ACTIVITY_TASK = 3;
   public static final int _FEEDS_ACTIVITY_TASK = 4;
   public static final int _ALBUM_TASK = 5;
   public static final int _AD_TASK = 6;
   public static final int _TIME_LIMITED_TASK = 7;
   public static final int _ALBUM_TASK_NO_LOGIN = 151;
   public static final int _VIP_DAY_AWARD = 150;
   public static final int _ALL = 100;
   public static final int _FIRSTAWARD_TIME = 102;
   public static final int _NEWBIE_WEBAPP_TYPE = 101;
   private static final long serialVersionUID = 0L;
}
