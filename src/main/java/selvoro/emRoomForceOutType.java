/*
 * Holds one force-out type code, 1, beside the serial version id.
 */
package selvoro;

import java.io.Serializable;

public class emRoomForceOutType implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _E_ROOM_SET_PASSWORD = 1;//设置密码
}
