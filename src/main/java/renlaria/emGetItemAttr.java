/*
 * Defines two bit flags, 1 and 2, which can be combined with OR, so both set gives 3.
 */
package renlaria;

import java.io.Serializable;

public class emGetItemAttr implements Serializable {
    private static final long serialVersionUID = 0L;
    /**
     * 获取item排名位置
     */
    public static final int _EM_GET_ITEM_NEED_RANK_PLACE = 1;
    /**
     * 获取不走缓存
     */
    public static final int _EM_GET_ITEM_NO_CACHE = 1 << 1;

}
