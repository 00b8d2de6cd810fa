/*
 * Integer codes for a bank check status, numbered 0 to 3: awaiting check, check passed, data
 * repaired and check failed.
 */
package miretec;

import java.io.Serializable;

public class BANK_CHECK_STATUS implements Serializable
{

    
    public static final int _E_BANK_CHECK_STATUS_WAIT_CHECK  = 0;
            // 待检验
    public static final int _E_BANK_CHECK_STATUS_CHECK_PASS  = 1;
            // 核验通过
    public static final int _E_BANK_CHECK_STATUS_REPAIR_OK  = 2;
            // 数据修复
    public static final int _E_BANK_CHECK_STATUS_CHECK_FAIL  = 3;
            // 检验失败

    private static final long serialVersionUID = 0L;

}
