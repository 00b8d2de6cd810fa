package melvolio;

import java.io.Serializable;

/**
 * Holds one main-command constant; the class has no behavior.
 */
public class emMainCmd implements Serializable {
    private static final long serialVersionUID = 0L;

    public static final int _MAIN_CMD_ANTI_LINK = 659;
}
