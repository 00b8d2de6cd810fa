/*
 * Request structure for the streamer hourly gift ranking call. It carries room and show ids, a
 * target bit mask, a paging token, a page size and the hour to rank. Each constructor sets a
 * leading prefix of the fields in declaration order and leaves the rest at their defaults. writeTo
 * serializes the fields and readFrom restores them, and both use the same number for each field,
 * from 0 through 5.
 */
package dranotro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 获取主播获得送礼小时榜
 */
public class GetStreamerHourlyGiftRankingReq extends JceStruct {
    private static final long serialVersionUID = 0;

    // 房间id
    public String strRoomId = "";
    public String strShowId = "";
    // 位掩码定义见RankTargetMask
    public long target_mask = 0;
    // 翻页用
    public String strPageToken = "";
    // 最大返回数量
    public long uSize = 0;
    // 小时榜的小时日期
    public String rank_hour = "";

    public GetStreamerHourlyGiftRankingReq() {
	
    }

    public GetStreamerHourlyGiftRankingReq(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public GetStreamerHourlyGiftRankingReq(String strRoomId, String strShowId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    public GetStreamerHourlyGiftRankingReq(String strRoomId, String strShowId, long target_mask) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.target_mask = target_mask;
    }

    public GetStreamerHourlyGiftRankingReq(String strRoomId, String strShowId, long target_mask, String strPageToken) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.target_mask = target_mask;
        this.strPageToken = strPageToken;
    }

    public GetStreamerHourlyGiftRankingReq(String strRoomId, String strShowId, long target_mask, String strPageToken, long uSize) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.target_mask = target_mask;
        this.strPageToken = strPageToken;
        this.uSize = uSize;
    }

    public GetStreamerHourlyGiftRankingReq(String strRoomId, String strShowId, long target_mask, String strPageToken, long uSize, String rank_hour) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.target_mask = target_mask;
        this.strPageToken = strPageToken;
        this.uSize = uSize;
        this.rank_hour = rank_hour;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.strRoomId = inputStream.y(0, false);
        this.strShowId = inputStream.y(1, false);
        // The long fields pass their current value into the read call. The string fields at
        // numbers 0, 1, 3 and 5 pass only their number.
        this.target_mask = inputStream.f(this.target_mask, 2, false);
        this.strPageToken = inputStream.y(3, false);
        this.uSize = inputStream.f(this.uSize, 4, false);
        this.rank_hour = inputStream.y(5, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        // String fields are written only when non-null, so a null passed through a constructor
        // leaves that number out of the output. The two long fields at 2 and 4 are always written,
        // even when they are zero.
        if (null != this.strRoomId) {
            outputStream.m(this.strRoomId, 0);
        }
        if (null != this.strShowId) {
            outputStream.m(this.strShowId, 1);
        }
        outputStream.j(this.target_mask, 2);
        if (null != this.strPageToken) {
            outputStream.m(this.strPageToken, 3);
        }
        outputStream.j(this.uSize, 4);
        if (null != this.rank_hour) {
            outputStream.m(this.rank_hour, 5);
        }
    }
}
