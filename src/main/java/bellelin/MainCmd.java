/*
 * Holds a single public int constant, 768, in a serializable class with no instance state.
 */
package bellelin;

import java.io.Serializable;

public class MainCmd implements Serializable {
    public static final int _MAIN_CMD_TOPIC_COMMENT = 768;
    private static final long serialVersionUID = 0;
}
