/*
 * Holds int command codes as public constants: 0 unknown, 99 for the adapter and 1 for the outer
 * red dot fetch. The class has no instance state.
 */
package pridalin;

import java.io.Serializable;

public class CMD implements Serializable {
    private static final long serialVersionUID = 0L;

    public static final int _E_CMD_ROOM_EXTEND_ADAPTER_UNKNOWN = 0;
    public static final int _E_CMD_ROOM_EXTEND_ADAPTER = 99;
    /**
     * 获取外层扩展的红点标识
     * 具体参看: pridalin.GetOuterRedDotReq, pridalin.GetOuterRedDotRsp
     **/
    public static final int _E_CMD_ROOM_EXTEND_ADAPTER_GET_OUTER_REDDOT = 1;
}
