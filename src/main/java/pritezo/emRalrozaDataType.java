/*
 * Names two data-type codes, 1 and 2.
 */
package pritezo;

import java.io.Serializable;

public final class emRalrozaDataType implements Serializable {
    public static final int _EM_DATA_TYPE_RALROZA_INCOME_DATA = 1;
    public static final int _EM_DATA_TYPE_RALROZA_SALARY_PLATFORM = 2;

    public emRalrozaDataType() {
    }
}
