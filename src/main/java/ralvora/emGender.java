/*
 * Two gender codes, male 1 and female 2; there is no constant for 0.
 */
package ralvora;

import java.io.Serializable;

public final class emGender implements Serializable {
    public static final int _EM_GENDER_FEMALE = 2;
    public static final int _EM_GENDER_MALE = 1;
}
