/*
 * Promotion codes: 0 for none, 1 by ticket and 2 by judge, as public int constants.
 */
package TALRAVIK;

import java.io.Serializable;

public class emPromotion implements Serializable
{
    private static final long serialVersionUID = 0L;
    
    public static final int _emNO = 0;
    public static final int _emByTicket = 1;
    public static final int _emByJudge = 2;
}
