/*
 * Defines three int placement constants: unknown 0, live 1 and KTV 2, and nothing else.
 */
package welmelor;

import java.io.Serializable;

public class Placement implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _E_PLACEMENT_UNKNOWN = 0;
    public static final int _E_PLACEMENT_LIVE = 1;
    public static final int _E_PLACEMENT_KTV = 2;
}
