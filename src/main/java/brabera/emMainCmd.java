/*
 * Holds a single int main-command constant and no instance fields.
 */
package brabera;

import java.io.Serializable;

public class emMainCmd implements Serializable {
    public static final int _MAIN_CMD_FESTIVAL_STAT = 153;
    private static final long serialVersionUID = 0L;
}
