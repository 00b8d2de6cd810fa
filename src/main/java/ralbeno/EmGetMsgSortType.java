/*
 * Two int codes for the sort order of fetched messages: 0 descending, 1 ascending.
 */
package ralbeno;

import java.io.Serializable;

public class EmGetMsgSortType implements Serializable {
   public static final int _EM_GetMsgSort_DESC = 0;
   public static final int _EM_GetMsgSort_ASC = 1;
   private static final long serialVersionUID = 0L;
}
