/*
 * Groups five int codes, 104 through 108 in steps of one, as public constants; the class holds no
 * per-instance state.
 */
package ixrofen;

import java.io.Serializable;

public class REC_REASON implements Serializable {
   public static final int _SIMILAR_SONG = 104;
   public static final int _APPSFLYER = 105;
   public static final int _BEHAVE_RECALL = 106;
   public static final int _SIMILAR_RECALL = 107;
   public static final int _POPULAR_RECALL = 108;
   private static final long serialVersionUID = 0L;
}
