/*
 * Int code constants for activity types: 0 is the default and 1 through 4 name specific kinds. The
 * class carries no instance fields.
 */
package market;

import java.io.Serializable;

public class ActivityType implements Serializable {
   private static final long serialVersionUID = 0L;
   public static final int _E_ACTIVITY_TYPE_DEFAULT = 0;
   public static final int _E_ACTIVITY_TYPE_FIRST_RECHARGE = 1;
   public static final int _E_ACTIVITY_TYPE_LUCKY_DRAW = 2;
   public static final int _E_ACTIVITY_TYPE_DIAMOND_SHINNING_WHEEL = 3;
   public static final int _E_ACTIVITY_TYPE_PROGRESS = 4;
}
