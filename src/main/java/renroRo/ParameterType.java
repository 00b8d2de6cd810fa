/*
 * Holds only two int constants: 1 for _APP_VERSION and 2 for _APP_PLATFORM.
 */
package renroRo;

import java.io.Serializable;

public class ParameterType implements Serializable {
   public static final int _APP_VERSION = 1;
   public static final int _APP_PLATFORM = 2;
   private static final long serialVersionUID = 0L;
}
