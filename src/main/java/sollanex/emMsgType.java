/*
 * Two public int constants with the distinct values 1 and 2, nothing else.
 */
package sollanex;

/**
 * 验证消息类型
 */
public class emMsgType implements java.io.Serializable {

    private static final long serialVersionUID = 0L;

    // 给手机账号发送 APP内到短信
    public static final int _MSG_APP = 0x1;
    // 给手机账号发送 APP外到短信
    public static final int _MSG_PHONE = 0x2;
};
