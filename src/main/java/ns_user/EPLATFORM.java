/*
 * Holds three integer platform codes, 0, 1 and 2, as constants only.
 */
package ns_user;

import java.io.Serializable;

public class EPLATFORM implements Serializable {
   public static final int _PC = 0;
   public static final int _AND = 1;
   public static final int _IPH = 2;
   private static final long serialVersionUID = 0L;
}
