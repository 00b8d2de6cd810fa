/*
 * Holds only two int constants, 0 and 1, for an off state and an on state; instances carry no
 * data.
 */
package pellero;

import java.io.Serializable;

public class ABTestOption implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _ENUM_ABT_OFF = 0;
    public static final int _ENUM_ABT_ON = 1;

    public ABTestOption() {
    }
}
