/*
 * Int constants for live-list actions: add is 0 and delete is 1.
 */
package veldania;

import java.io.Serializable;

public class LIVE_LIST_ACTION implements Serializable {
    public static final int _ACTION_LIVE_LIST_ADD = 0;
    public static final int _ACTION_LIVE_LIST_DEL = 1;
    private static final long serialVersionUID = 0L;
}
