/*
 * Bit flags 1 and 2 for message modifications; setting both gives 1 | 2 = 3.
 */
package ralbeno;

import java.io.Serializable;

public class ModifyMsgMask implements Serializable {
   public static final int _EmModifyMsgMask_AppendCustomData = 1;
   public static final int _EmModifyMsgMask_SetCustomIndex_IntIdx1 = 2;
   private static final long serialVersionUID = 0L;
}
