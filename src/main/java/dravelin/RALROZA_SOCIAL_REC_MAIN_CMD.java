/*
 * Holds the main command number, 1, as a single static int constant.
 */
package dravelin;

import java.io.Serializable;

public class RALROZA_SOCIAL_REC_MAIN_CMD
   implements Serializable
{
/*主命令字*/
   public final static int _MAIN_CMD_RALROZA_SOCIAL_REC = 1;

   private static final long serialVersionUID = 0L;
}
