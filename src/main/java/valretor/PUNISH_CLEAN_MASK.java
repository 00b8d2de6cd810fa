/*
 * Single-bit flags that can be ORed into one mask. For example, avatar plus name gives 0x0001 |
 * 0x0002 = 0x0003.
 */
package valretor;

import java.io.Serializable;

/**
 * 处罚时清理资料的掩码
 */
public class PUNISH_CLEAN_MASK implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _PUNISH_CLEAN_AVATAR = 0x0001; // 清理头像
    public static final int _PUNISH_CLEAN_NAME   = 0x0002; // 清理昵称
    public static final int _PUNISH_CLEAN_COMMENT   = 0x0004; // 清理简介
}
