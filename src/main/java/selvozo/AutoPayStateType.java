/*
 * Integer codes for an auto-pay state: 0 marks it invalid, 1 valid.
 */
package selvozo;

import java.io.Serializable;

public class AutoPayStateType implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _E_AUTO_PAY_INVALID = 0;
    public static final int _E_AUTO_PAY_VALID = 1;
}
