/*
 * Ten distinct int codes from 1 to 10, one for each _TYPE_ name, for example _TYPE_MV at 5 and
 * _TYPE_KTV_ROOM at 10. Like the other constant classes, it implements Serializable but has no
 * instance state.
 */
package LANDELIX;

import java.io.Serializable;

public class GIFT_DIRECTION implements Serializable {
    public static final int _TYPE_ALBUM = 7;
    public static final int _TYPE_ANCHOR = 8;
    public static final int _TYPE_HC_MV_FULL = 1;
    public static final int _TYPE_HC_MV_SIMI = 3;
    public static final int _TYPE_HC_SINGLE_FULL = 2;
    public static final int _TYPE_HC_SINGLE_SIMI = 4;
    public static final int _TYPE_KTV_ROOM = 10;
    public static final int _TYPE_MV = 5;
    public static final int _TYPE_SINGLE = 6;
    public static final int _TYPE_SONG_LIST = 9;
    private static final long serialVersionUID = 0;
}
