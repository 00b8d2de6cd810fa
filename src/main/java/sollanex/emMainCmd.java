/*
 * Holds one main-command constant, 0x110, as a public static int.
 */
package sollanex;

/**
 * 主命令字
 */
public class emMainCmd implements java.io.Serializable {

    private static final long serialVersionUID = 0L;

    public static final int _MAIN_CMD_VALIDATE = 0x110;
}
