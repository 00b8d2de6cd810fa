/*
 * Integer codes for prize types, numbered from 1 and held as constants in a class with no state.
 */
package obdezo;

import java.io.Serializable;

// 礼物类型
public class PRIZE_TYPE_DEFINE implements Serializable {
    private static final long serialVersionUID = 0L;

    public static final int _PRIZE_TYPE_FLOWER = 1;		// 鲜花
    public static final int _PRIZE_TYPE_VIRTUAL = 2;
    public static final int _PRIZE_TYPE_MATERIAL = 3;	// 实物
}
