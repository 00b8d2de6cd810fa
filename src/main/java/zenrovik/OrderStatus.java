/*
 * Integer codes for order states, held as constants: default 0, paying 1, paid 2, payment error 3.
 */
package zenrovik;

import java.io.Serializable;

public class OrderStatus implements Serializable {
    public static final int _ORDER_STATUS_DEF = 0;
    public static final int _ORDER_STATUS_PAID = 2;
    public static final int _ORDER_STATUS_PAYING = 1;
    public static final int _ORDER_STATUS_PAY_ERR = 3;
    private static final long serialVersionUID = 0L;
}
