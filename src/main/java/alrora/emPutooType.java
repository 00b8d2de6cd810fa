/*
 * Three int codes from 0 to 2, held as compile-time constants with no instance state.
 */
package alrora;

import java.io.Serializable;

/**
 * putoo 类型
 */
public final class emPutooType implements Serializable {
    public static final int _emPutooTypeNo = 0;
    public static final int _emPutooTypePgc = 1;
    public static final int _emPutooTypeUgc = 2;
}
