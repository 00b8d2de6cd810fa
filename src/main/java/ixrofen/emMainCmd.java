/*
 * Holds a single int constant, 18, with no instance state.
 */
package ixrofen;

import java.io.Serializable;

public class emMainCmd implements Serializable {
   public static final int _MAIN_CMD_SINGER_REC = 18;
   private static final long serialVersionUID = 0L;
}
