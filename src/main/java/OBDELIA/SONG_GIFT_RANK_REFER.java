/*
 * SongGiftRankReq.iRefer starts at 0, the same value as _REFER_GET_SONG_GIFT_RANK here.
 */
package OBDELIA;

public class SONG_GIFT_RANK_REFER implements java.io.Serializable {
    //标记本次请求调用方
    public static final int _REFER_GET_SONG_GIFT_RANK = 0;
    public static final int _REFER_GET_SONG_GIFT_TOTAL = 1;
    private static final long serialVersionUID = 0L;

}
