/*
 * Gender codes as int constants: 0 unknown, 1 male and 2 female.
 */
package renvenex;

import java.io.Serializable;

public class EmGender implements Serializable {
    public static final int _EM_GENDER_FEMALE = 2;
    public static final int _EM_GENDER_MALE = 1;
    public static final int _EM_GENDER_UNKNOWN = 0;
    private static final long serialVersionUID = 0;
}
