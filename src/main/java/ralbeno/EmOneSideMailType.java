/*
 * Int codes 0 to 3 choosing which side a mail applies to: both, from-uid only, to-uid only, or
 * group part-user only.
 */
package ralbeno;

import java.io.Serializable;

public class EmOneSideMailType implements Serializable {
   public static final int _EM_ONE_SIDE_MAIL_TYPE_BOTH = 0;
   public static final int _EM_ONE_SIDE_MAIL_TYPE_FROM_UID_ONLY = 1;
   public static final int _EM_ONE_SIDE_MAIL_TYPE_TO_UID_ONLY = 2;
   public static final int _EM_ONE_SIDE_MAIL_TYPE_GROUP_PART_USER_ONLY = 3;
   private static final long serialVersionUID = 0L;
}
