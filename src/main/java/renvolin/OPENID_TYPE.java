/*
 * Holds integer codes for account-origin kinds as public constants. The values run from 1 to 12,
 * with 3 and 4 left out and no entry for 0.
 */
package renvolin;

import java.io.Serializable;

public class OPENID_TYPE implements Serializable {
    public static final int _E_TYPE_APPLE = 9;
    public static final int _E_TYPE_FB = 5;
    public static final int _E_TYPE_GMAIL = 7;
    public static final int _E_TYPE_JOOX = 10;
    public static final int _E_TYPE_LINE = 11;
    public static final int _E_TYPE_PHONE = 8;
    public static final int _E_TYPE_QQ = 1;
    public static final int _E_TYPE_TIKTOK = 12;
    public static final int _E_TYPE_TWITTER = 6;
    public static final int _E_TYPE_WX = 2;
    private static final long serialVersionUID = 0L;
}
