/*
 * Defines three bit flags, 1, 2 and 4, which can be combined with OR, so all three together give
 * 7.
 */
package renlaria;

import java.io.Serializable;

public class emTopNAttr implements Serializable {
    private static final long serialVersionUID = 0L;
    /**
     * 需要获取item的详细信息
     */
    public static final int _EM_TOPN_NEED_ITEM_DETAIL = 1;
    /**
     * topn获取不走缓存
     */
    public static final int _EM_TOPN_NO_CACHE = 1 << 1;
    /**
     * 反向获取topN模式
     */
    public static final int _EM_TOPN_REVERSE = 1 << 2;

}
