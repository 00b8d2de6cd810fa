/*
 * Integer gender codes: 0 for no gender, 1 for male, 2 for female, and 3 meaning the gender is
 * ignored.
 */
package beldano;

import java.io.Serializable;

public class GenderType implements Serializable {
    private static final long serialVersionUID = 0L;

    public static final int _E_FEMALE_TYPE = 2;
    public static final int _E_IGNORE_GENDER = 3;
    public static final int _E_MALE_TYPE = 1;
    public static final int _E_NO_GENDER = 0;
}
