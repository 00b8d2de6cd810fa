package melvolio;

import java.io.Serializable;

/**
 * Holds one sub-command constant; the class has no behavior.
 */
public class emSubCmd implements Serializable {
    private static final long serialVersionUID = 0L;

    public static final int _CMD_ANTI_LINK = 10;
}
