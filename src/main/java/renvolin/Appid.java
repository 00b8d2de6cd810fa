/*
 * Names four integer application ids as public constants; the class holds no state and no
 * behaviour beyond them.
 */
package renvolin;

import java.io.Serializable;

public class Appid implements Serializable {
    private static final long serialVersionUID = 0L;

    public static final int _APPID_RALROZA = 1000366;
    public static final int _APPID_COIN_MERCHANT = 1000717;
    public static final int _APPID_SINGPAL = 1000718;
    public static final int _APPID_JOOX = 1000720;
}
