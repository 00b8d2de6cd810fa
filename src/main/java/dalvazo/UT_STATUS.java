/*
 * Names six int status codes in two groups, 10 to 12 and 20 to 22; the class holds only constants
 * and no instance state.
 */
package dalvazo;

import java.io.Serializable;

public class UT_STATUS implements Serializable {
    public static final int _UT_STATUS_UNREVIEWED = 10;
    public static final int _UT_STATUS_REVIEWED = 11;
    public static final int _UT_STATUS_NOT_PASS = 12;
    public static final int _UT_STATUS_DELETE = 20;
    public static final int _UT_STATUS_ILLEGAL = 21;
    public static final int _UT_STATUS_NO_COPYRIGHT = 22;
    private static final long serialVersionUID = 0L;
}
