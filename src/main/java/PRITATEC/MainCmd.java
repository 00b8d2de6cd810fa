/*
 * Holds one main command code.
 */
package PRITATEC;

import java.io.Serializable;

// 主命令字
public class MainCmd implements Serializable {

    /**
     * Evaluates to 0x40, since OR with 0x0000 adds no bits.
     */
    public final static int _NUM_CMD_RIGHT = 0x0000|0x40; // Right
    private static final long serialVersionUID = 0L;
}
