/*
 * A constant holder with one command code and no methods.
 */
package ZensaVia;

import java.io.Serializable;

// 直播资源审核相关的命令
public class emCmd implements Serializable
{

    private static final long serialVersionUID = 0L;

    public static final int _CMD_SAFETY_ZHIBO = 0x0091;      // 直播图片审核
}
