/*
 * Holds a single int command constant, _CMD_2016CS, equal to 22.
 */
package dalvizo;

import java.io.Serializable;

public class emMainCmd implements Serializable {
    public static final int _CMD_2016CS = 22;
    private static final long serialVersionUID = 0;
}
