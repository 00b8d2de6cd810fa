/*
 * Defines a single int module ID constant, and the class holds no instance state.
 */
package zenratec;

import java.io.Serializable;

public class MOD_ID implements Serializable {
    private static final long serialVersionUID = 0L;

    // 模块ID
    public static final int _E_MOD_ID_BANK_CKVPLUS = 217400112;
}
