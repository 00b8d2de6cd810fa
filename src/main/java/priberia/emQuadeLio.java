/*
 * Defines int codes 0, 1 and 2 as static constants, with no instance fields or methods. Callers
 * compare against these raw ints.
 */
package priberia;

import java.io.Serializable;

/**
 * 礼物面板类型
 */
public class emQuadeLio implements Serializable {

    /**
     * 未指定
     */
    public static final int _E_GIFT_PANEL_UNKNOWN = 0;

    /**
     * 礼物面板
     */
    public static final int _E_GIFT_PANEL_GIFTS = 1;


    /**
     * 背包面板
     */
    public static final int _E_GIFT_PANEL_BACKPACK = 2;

    private static final long serialVersionUID = 0L;

}
