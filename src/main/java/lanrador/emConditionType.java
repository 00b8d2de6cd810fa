/*
 * Holds seven distinct int constants, 0 through 6, with no methods or instance state. The class
 * implements Serializable but has no instance fields to serialize.
 */
package lanrador;

import java.io.Serializable;

public class emConditionType implements Serializable {
    public static final int _EM_COND_EQ = 0;
    public static final int _EM_COND_NE = 1;
    public static final int _EM_COND_LT = 2;
    public static final int _EM_COND_GT = 3;
    public static final int _EM_COND_LE = 4;
    public static final int _EM_COND_GE = 5;
    public static final int _EM_COND_LIKE = 6;
    private static final long serialVersionUID = 0L;
}
