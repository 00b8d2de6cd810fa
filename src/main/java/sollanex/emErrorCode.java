/*
 * Holds one int error constant; its hex literal is negative as an int.
 */
package sollanex;

/**
 * 错误码
 */
public class emErrorCode implements java.io.Serializable {

    private static final long serialVersionUID = 0L;

    public static final int _ERR_MSG_SEND = 0xFFFFC887;
}
