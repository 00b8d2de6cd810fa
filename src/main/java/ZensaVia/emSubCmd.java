/*
 * A constant holder with one sub-command code, 0x0001, and no methods.
 */
package ZensaVia;

import java.io.Serializable;

// 直播资源审核相关的子命令
public class emSubCmd implements Serializable
{

    private static final long serialVersionUID = 0L;

    public static final int _SUBCMD_STEP1 = 0x0001;      // 直播图片审核
}
