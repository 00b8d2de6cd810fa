/*
 * Int constants for the two RENEWREC sub-commands, named delete as 1 and add as 2.
 */
package MelsaNo;

import java.io.Serializable;

public class emSubCMD implements Serializable {
   private static final long serialVersionUID = 0L;
   public static final int _SubCMD_RENEWREC_DEL = 1;
   public static final int _SubCMD_RENEWREC_ADD = 2;
}
