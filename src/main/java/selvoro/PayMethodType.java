/*
 * Holds integer codes for payment methods, numbered 1 to 6, as public constants; the class has no
 * other fields or methods.
 */
package selvoro;

import java.io.Serializable;

public class PayMethodType implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _E_PAY_METHOD_TYPE_RALROZA_THIRD = 1;
    public static final int _E_PAY_METHOD_TYPE_MIDAS_THIRD = 2;
    public static final int _E_PAY_METHOD_TYPE_MIDAS_GOOGLE = 3;
    public static final int _E_PAY_METHOD_TYPE_MIDAS_IAP = 4;
    public static final int _E_PAY_METHOD_TYPE_HUAWEI_IAP = 5;
    public static final int _E_PAY_METHOD_TYPE_COIN_MERCHANT = 6;
}
