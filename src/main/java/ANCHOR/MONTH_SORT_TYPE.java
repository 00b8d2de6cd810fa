/*
 * Sort-order codes in pairs, one pair per sort key. Each odd value sorts ascending and the next
 * even value sorts the same key descending, so 3 and 4 both sort by AST. The keys run from total
 * viewers (1 and 2) through MAT (9 and 10).
 */
package ANCHOR;

import java.io.Serializable;

public class MONTH_SORT_TYPE implements Serializable
{
    public final static int _TOTAL_VIEWER_ASC = 1;
    
    public final static int _TOTAL_VIEWER_DESC = 2;
    
    public final static int _AST_ASC = 3;
    
    public final static int _AST_DESC = 4;
    
    public final static int _TK_ASC = 5;
    
    public final static int _TK_DESC = 6;
    
    public final static int _KPM_ASC = 7;
    
    public final static int _KPM_DESC = 8;
    
    public final static int _MAT_ASC = 9;
    
    public final static int _MAT_DESC = 10;

    private final static long serialVersionUID = 0L;
}
