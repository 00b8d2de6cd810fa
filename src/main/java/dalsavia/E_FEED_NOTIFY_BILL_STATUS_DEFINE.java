/*
 * Groups five int status codes, 0 through 4, as public constants; the class holds no state and its
 * constructor does nothing.
 */
package dalsavia;

import java.io.Serializable;

public class E_FEED_NOTIFY_BILL_STATUS_DEFINE implements Serializable {

    public static final int _FNB_STATUS_INIT = 0;
    public static final int _FNB_STATUS_UGC_DETAILE = 1;
    public static final int _FNB_STATUS_GET_ACTID = 2;
    public static final int _FNB_STATUS_REPORT = 3;
    public static final int _FNB_STATUS_DONE = 4;
    private static final long serialVersionUID = 0;

    public E_FEED_NOTIFY_BILL_STATUS_DEFINE() {
    }
}
