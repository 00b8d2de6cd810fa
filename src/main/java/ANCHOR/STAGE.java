/*
 * Stage codes for a record. Values 1 to 10 run without gaps, 40 to 43 form a separate block and
 * 102 stands alone, so a code cannot be treated as an index.
 */
package ANCHOR;

import java.io.Serializable;

public class STAGE implements Serializable
{
    public final static int _FIRST_STAGE_IDINFO = 1;
    
    public final static int _SECOND_STAGE_BANK_INFO = 2;
    
    public final static int _THIRD_STAGE_MV = 3;
    
    public final static int _FORTH_STAGE_CONFIRM = 4;
    
    public final static int _RETURN_TO_MODIFY = 5;
    
    public final static int _FINISH_APPROVAL = 6;
    
    public final static int _CONTRACT_FINISH = 7;
    
    public final static int _CONTRACT_OVERTIME = 8;
    
    public final static int _FIRST_STAGE_APPROVAL = 9;

    public final static int _CONTRACT_EXTENSION = 10;

    /**
     * Start of the separate block 40 to 43, covering decline, contract error, MDM error and cancel
     * by PM.
     */
    public final static int _DECLINE_APPROVAL = 40;

    public final static int _CONTRACT_ERROR = 41;

    public final static int _MDM_ERROR = 42;

    public final static int _CONTRACT_CANCELED_BY_PM = 43;

    /**
     * Stands alone at 102, far above both blocks.
     */
    public final static int _MODIFY_CONTACT_INFO = 102;

    private final static long serialVersionUID = 0L;
}
