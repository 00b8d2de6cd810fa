/*
 * Holds two integer release-type codes as public constants, with no instance state.
 */
package pririvia;

import java.io.Serializable;

public class ReleaseType implements Serializable {
    public static final int _GRAY = 2;
    public static final int _OFFICIAL = 1;
    private static final long serialVersionUID = 0;
}
