/*
 * Two int constants: 0 under the not-fake name and 1 under the fake name.
 */
package lantevio;

import java.io.Serializable;

public class ISFAKEGPS implements Serializable {
    public static final int _ENUM_IS_FAKE = 1;
    public static final int _ENUM_NOT_FAKE = 0;
    private static final long serialVersionUID = 0;
}
