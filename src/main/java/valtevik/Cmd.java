/*
 * Groups integer constants: one main command value and three sub-command values listed under it.
 * The class holds no instance state.
 */
package valtevik;

import java.io.Serializable;

public class Cmd implements Serializable {
    public  static final  int _SAFETY_SDK_SVR_MAIN_CMD = 0x30;
    public  static final  int _SAFETY_SDK_SVR_SUBCMD_POINT = 0x01;
    public  static final  int _SAFETY_SDK_SVR_SUBCMD_REPORT_TYPE_ONE = 0x02;
    public  static final  int _SAFETY_SDK_SVR_SUBCMD_REPORT_TYPE_TWO = 0x03;
    private static final long serialVersionUID = 0L;

}
