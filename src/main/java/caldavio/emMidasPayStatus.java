package caldavio;

import java.io.Serializable;

/**
 * 米大师支付状态
 */
public final class emMidasPayStatus implements Serializable {
    /**
     * 支付中
     */
    public static final int _emMidasPayPaying = 0;
    /**
     * 支付成功
     */
    public static final int _emMidasPaySucc = 1;
    /**
     * 支付失败
     */
    public static final int _emMidasPayFail = 2;
}
