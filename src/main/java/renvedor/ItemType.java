/*
 * Groups five int item type constants, from -1 to 3, with no instance fields and an empty
 * constructor.
 */
package renvedor;

import java.io.Serializable;

public class ItemType implements Serializable{
    private static final long serialVersionUID = 0;
    public static final int _ITEM_TYPE_ERR = -1;	// /错误类型
    public static final int _ITEM_TYPE_MY = 0;
    public static final int _ITEM_TYPE_ALBUM = 1;	// /新专辑推荐
    public static final int _ITEM_TYPE_SONG = 2;	// /新歌推荐
    public static final int _ITEM_TYPE_ALBUM_GIFT = 3;	// /新专辑赠送

    public ItemType() {
    }
}
