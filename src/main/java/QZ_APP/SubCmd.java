/*
 * Defines six red-dot command codes as int constants: get and set at 0x56 and 0x57, and dump,
 * load, activate and off at 0x66 to 0x69.
 */
package QZ_APP;

import java.io.Serializable;

public class SubCmd implements Serializable{

	private static final long serialVersionUID = 0L;

    /**激活红点 */
    public static final int _CMD_RED_LIGHT = 0x68;
    /**加载 */
    public static final int _CMD_RED_LOAD = 0x67;
    /**拉取 */
    public static final int _CMD_RED_GET = 0x56;
    /**设置 */
    public static final int _CMD_RED_SET = 0x57;
    /**导出红点 */
    public static final int _CMD_RED_DUMP = 0x66;
    /**关闭红点 */
    public static final int _CMD_RED_OFF = 0x69;
}
