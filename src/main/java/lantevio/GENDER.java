/*
 * Four int constants numbered 0 through 3 under gender names; instances carry no state.
 */
package lantevio;

import java.io.Serializable;

public class GENDER implements Serializable {
    public static final int _ENUM_EVERYONE = 3;
    public static final int _ENUM_FEMALE = 2;
    public static final int _ENUM_MALE = 1;
    public static final int _ENUM_UNKNOW = 0;
    private static final long serialVersionUID = 0;
}
