/*
 * Holds the sub-command number, 1, as a single static int constant.
 */
package dravelin;

import java.io.Serializable;

public class RALROZA_SOCIAL_REC_SUB_CMD
   implements Serializable
{
/*用户推荐*/
   public final static int _SUB_CMD_RALROZA_SOCIAL_REC = 1;

   private static final long serialVersionUID = 0L;
}
