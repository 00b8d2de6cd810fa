/*
 * Lists four sub-command codes, 1 to 4, named for adding or deleting singing and for single or
 * batched list fetches.
 */
package TALNEVEL;

import java.io.Serializable;

public class SubCmd implements Serializable {
   public static final int _ENUM_CMD_ADD_SINGING = 1;
   public static final int _ENUM_CMD_DELETE_SINGING = 2;
   public static final int _ENUM_CMD_GET_KNOW_SINGER_LIST = 3;
   public static final int _ENUM_CMD_BATCH_GET_KNOW_SINGER_LIST = 4;
   private static final long serialVersionUID = 0L;
}
