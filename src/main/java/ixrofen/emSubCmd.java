/*
 * Holds a single int constant, 1, with no instance state.
 */
package ixrofen;

import java.io.Serializable;

public class emSubCmd implements Serializable {
   public static final int _SUB_GET_SINGER_REC = 1;
   private static final long serialVersionUID = 0L;
}
