package evsatia;

import java.io.Serializable;

public class FBLOGIN_CMD implements Serializable {
    private static final long serialVersionUID = 0L;
    /**
     * Main command id; the cache check sub-command below is sent under it.
     */
    public static final int _MAIN_CMD_FBLOGIN = 16825;
    public static final int _CMD_FBLOGIN_CACHE_CHECK = 1;
}
