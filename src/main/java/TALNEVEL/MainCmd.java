/*
 * Holds one constant, the main command number 81.
 */
package TALNEVEL;

import java.io.Serializable;

public class MainCmd implements Serializable {
   public static final int _ENUM_CMD_MAIN_CMD = 81;
   private static final long serialVersionUID = 0L;
}
