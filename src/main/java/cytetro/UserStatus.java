/*
 * Offline and online status codes 0 and 1. Offline, 0, equals the initial value of user_status in
 * UserCustomDataValueExtraInfo.
 */
package cytetro;

import java.io.Serializable;

public class UserStatus implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _USER_STATUS_OFFLINE = 0;
    public static final int _USER_STATUS_ONLINE = 1;
}
