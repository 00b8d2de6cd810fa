/*
 * Names two int release kinds: official is 1 and gray is 2.
 */
package zentetro;

import java.io.Serializable;

public class ReleaseType implements Serializable {

    private static final long serialVersionUID = 0L;

    public static final int _OFFICIAL = 1;

    public static final int _GRAY = 2;
}
