/*
 * Names six integer payment-method codes, 1 through 6, as static constants; no constant uses 0,
 * and the class holds no instance state.
 */
package norlerix;

import java.io.Serializable;

public class PayMethodType implements Serializable {
    private static final long serialVersionUID = 0L;

    public static final int _E_PAY_METHOD_TYPE_RALROZA_THIRD = 0x1;   // 第三方
    public static final int _E_PAY_METHOD_TYPE_MIDAS_THIRD = 0x2;   // 第三方
    public static final int _E_PAY_METHOD_TYPE_MIDAS_GOOGLE = 0x3;   // googleplay
    public static final int _E_PAY_METHOD_TYPE_MIDAS_IAP = 0x4;   // iap
    public static final int _E_PAY_METHOD_TYPE_HUAWEI_IAP = 0x5;   // 华为iap
    public static final int _E_PAY_METHOD_TYPE_COIN_MERCHANT = 0x6;   // 商户码
}
