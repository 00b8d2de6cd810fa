/*
 * Integer codes for chance types, held as constants in a class with no state.
 */
package obdezo;

import java.io.Serializable;

/**
 * 机会类型
 */
public class E_CHANCE_TYPE implements Serializable {
    private static final long serialVersionUID = 0L;

    public static final int _TEMPORARY_CHANCE = 0;  // 临时机会
    public static final int _LONGTERM_CHANCE = 1;   // 长期机会
}
