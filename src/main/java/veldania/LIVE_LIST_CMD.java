/*
 * Int constants: _MAIN_CMD_LIVE_LIST is 326, with sub-values 1 for get-list and 2 for update-list.
 */
package veldania;

import java.io.Serializable;

public class LIVE_LIST_CMD implements Serializable {
    public static final int _CMD_LIVE_LIST_GET_LIST = 1;
    public static final int _CMD_LIVE_LIST_UPDATE_LIST = 2;
    public static final int _MAIN_CMD_LIVE_LIST = 326;
    private static final long serialVersionUID = 0L;
}
