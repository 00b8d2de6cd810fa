/*
 * A single int constant, 10, held in a class with no instance state.
 */
package evnotra;

import java.io.Serializable;

public class emSubCmd implements Serializable {
    private static final long serialVersionUID = 0L;

    public static final int _CMD_HCREC_QUERY = 10;
}
