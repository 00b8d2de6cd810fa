/*
 * Int constants for four live-list types numbered 0 to 3. The plain living and evil lists take 0
 * and 1, and the COMM variants take 2 and 3.
 */
package veldania;

import java.io.Serializable;

public class LIVE_LIST_TYPE implements Serializable {
    public static final int _TYPE_COMM_LIVE_LIST_EVIL = 3;
    public static final int _TYPE_COMM_LIVE_LIST_LIVING = 2;
    public static final int _TYPE_LIVE_LIST_EVIL = 1;
    public static final int _TYPE_LIVE_LIST_LIVING = 0;
    private static final long serialVersionUID = 0L;
}
