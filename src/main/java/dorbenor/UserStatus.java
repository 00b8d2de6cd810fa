/*
 * Holds three int constants, 0, 1 and 2, named for offline and two online states.
 */
package dorbenor;

import java.io.Serializable;

public class UserStatus implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _eOffline = 0;
    public static final int _eFrontOnline = 1;
    public static final int _eBackOnline = 2;
}
