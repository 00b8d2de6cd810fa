/*
 * Defines two int flag values, 2 and 1, named for income and payout.
 */
package lantanex;

import java.io.Serializable;

public class MidasIoFlag implements Serializable {
    private static final long serialVersionUID = 0L;

    public static final int _E_MIDAS_IO_FLAG_INCOME = 2;
    public static final int _E_MIDAS_IO_FLAG_PAYOUT = 1;
}
