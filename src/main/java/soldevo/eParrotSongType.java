/*
 * Four int constants, 0 to 3, each distinct, named as song sources; no class in these files refers
 * to them.
 */
package soldevo;

import java.io.Serializable;

public class eParrotSongType implements Serializable {
    private static final long serialVersionUID = 0;

    public static final int _E_PARROT_SOURCE_NEAR_AGE = 2;
    public static final int _E_PARROT_SOURCE_NEAR_LBS = 1;
    public static final int _E_PARROT_SOURCE_OPPOSITE_SEX = 0;
    public static final int _E_PARROT_SOURCE_RANDOM = 3;
}
