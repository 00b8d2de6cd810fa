/*
 * Int code constants for activity sub-progress types, with 0 as the invalid value; the class has
 * no instance state.
 */
package market;

import java.io.Serializable;

public class ActivitySubProgressType implements Serializable {
   private static final long serialVersionUID = 0L;
   public static final int _E_ACTIVITY_SUB_PROGRESS_TYPE_INVALID = 0;
   public static final int _E_ACTIVITY_SUB_PROGRESS_TYPE_WORLD_BOSS = 1;
}
