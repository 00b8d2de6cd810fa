/*
 * Holds the command number _CMD_RENEWREC as a shared int constant.
 */
package MelsaNo;

import java.io.Serializable;

public class emCMD implements Serializable {
   private static final long serialVersionUID = 0L;
   public static final int _CMD_RENEWREC = 36;
}
