/*
 * Holds one sub-command constant, 0xA, as a public static int.
 */
package sollanex;

/**
 * 子命令字
 */
public class emSubCmd implements java.io.Serializable {

    private static final long serialVersionUID = 0L;

    // 生成验证码消息
    public static final int _CMD_CODE_GEN = 0xA;
}
