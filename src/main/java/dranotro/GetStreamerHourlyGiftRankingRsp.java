/*
 * Response structure for the streamer hourly gift ranking call. It carries a page of ranked
 * streamer items, the ranked hour, a countdown, paging state, the rank limit and an optional
 * detail block for one streamer. readFrom fills the seven fields from numbers 0 to 6, passing the
 * static cache objects at the bottom when reading the list and the nested detail. writeTo emits
 * the fields under the same numbers, and each constructor sets a leading prefix of them in
 * declaration order.
 */
package dranotro;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

/**
 * 获取主播获得送礼小时榜
 */
public class GetStreamerHourlyGiftRankingRsp extends JceStruct {
    private static final long serialVersionUID = 0;

    // 小时榜列表
    public ArrayList<StreamerRankItem> vctStreamerRankItems = null;
    // 榜单的小时
    public String strRankHour = "";
    // 倒计时秒数
    public long uCountDownSec = 0;
    // 是否还有更多
    public boolean bHasMore = true;
    // 榜单数量上限
    public long uRankLimit = 0;
    // 翻页token
    public String strNextPageToken = "";
    // 主播的排名详情
    public StreamerRankDetail stStreamerRankDetail = null;

    /**
     * The no-argument form leaves bHasMore true and both the list and the detail null, so a fresh
     * response reports more pages while carrying no items.
     */
    public GetStreamerHourlyGiftRankingRsp() {
	
    }

    public GetStreamerHourlyGiftRankingRsp(ArrayList<StreamerRankItem> vctStreamerRankItems) {
        this.vctStreamerRankItems = vctStreamerRankItems;
    }

    public GetStreamerHourlyGiftRankingRsp(ArrayList<StreamerRankItem> vctStreamerRankItems, String strRankHour) {
        this.vctStreamerRankItems = vctStreamerRankItems;
        this.strRankHour = strRankHour;
    }

    public GetStreamerHourlyGiftRankingRsp(ArrayList<StreamerRankItem> vctStreamerRankItems, String strRankHour, long uCountDownSec) {
        this.vctStreamerRankItems = vctStreamerRankItems;
        this.strRankHour = strRankHour;
        this.uCountDownSec = uCountDownSec;
    }

    public GetStreamerHourlyGiftRankingRsp(ArrayList<StreamerRankItem> vctStreamerRankItems, String strRankHour, long uCountDownSec, boolean bHasMore) {
        this.vctStreamerRankItems = vctStreamerRankItems;
        this.strRankHour = strRankHour;
        this.uCountDownSec = uCountDownSec;
        this.bHasMore = bHasMore;
    }

    public GetStreamerHourlyGiftRankingRsp(ArrayList<StreamerRankItem> vctStreamerRankItems, String strRankHour, long uCountDownSec, boolean bHasMore, long uRankLimit) {
        this.vctStreamerRankItems = vctStreamerRankItems;
        this.strRankHour = strRankHour;
        this.uCountDownSec = uCountDownSec;
        this.bHasMore = bHasMore;
        this.uRankLimit = uRankLimit;
    }

    public GetStreamerHourlyGiftRankingRsp(ArrayList<StreamerRankItem> vctStreamerRankItems, String strRankHour, long uCountDownSec, boolean bHasMore, long uRankLimit, String strNextPageToken) {
        this.vctStreamerRankItems = vctStreamerRankItems;
        this.strRankHour = strRankHour;
        this.uCountDownSec = uCountDownSec;
        this.bHasMore = bHasMore;
        this.uRankLimit = uRankLimit;
        this.strNextPageToken = strNextPageToken;
    }

    public GetStreamerHourlyGiftRankingRsp(ArrayList<StreamerRankItem> vctStreamerRankItems, String strRankHour, long uCountDownSec, boolean bHasMore, long uRankLimit, String strNextPageToken, StreamerRankDetail stStreamerRankDetail) {
        this.vctStreamerRankItems = vctStreamerRankItems;
        this.strRankHour = strRankHour;
        this.uCountDownSec = uCountDownSec;
        this.bHasMore = bHasMore;
        this.uRankLimit = uRankLimit;
        this.strNextPageToken = strNextPageToken;
        this.stStreamerRankDetail = stStreamerRankDetail;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        // This cast is unchecked at runtime because of generic erasure, so a list holding another
        // element type would only fail later, when one of its elements is used as a
        // StreamerRankItem.
        this.vctStreamerRankItems = (ArrayList<StreamerRankItem>) inputStream.h(cache_vctStreamerRankItems, 0, false);
        this.strRankHour = inputStream.y(1, false);
        this.uCountDownSec = inputStream.f(this.uCountDownSec, 2, false);
        // bHasMore is read with its current value passed in, and for a freshly built response that
        // value is true.
        this.bHasMore = inputStream.j(this.bHasMore, 3, false);
        this.uRankLimit = inputStream.f(this.uRankLimit, 4, false);
        this.strNextPageToken = inputStream.y(5, false);
        this.stStreamerRankDetail = (StreamerRankDetail) inputStream.g(cache_stStreamerRankDetail, 6, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        // The list and the detail object are skipped when null. The countdown, has-more flag and
        // limit at 2, 3 and 4 are always written, so a receiver gets those three even when they
        // are zero or false.
        if (null != this.vctStreamerRankItems) {
            outputStream.n(this.vctStreamerRankItems, 0);
        }
        if (null != this.strRankHour) {
            outputStream.m(this.strRankHour, 1);
        }
        outputStream.j(this.uCountDownSec, 2);
        outputStream.q(this.bHasMore, 3);
        outputStream.j(this.uRankLimit, 4);
        if (null != this.strNextPageToken) {
            outputStream.m(this.strNextPageToken, 5);
        }
        if (null != this.stStreamerRankDetail) {
            outputStream.k(this.stStreamerRankDetail, 6);
        }
    }


    // 反序列化时使用的类型模板
    public static ArrayList<StreamerRankItem> cache_vctStreamerRankItems = new ArrayList<StreamerRankItem>();
    static {
        // The static block runs once at class load and puts one default StreamerRankItem into the
        // shared list. Because the list is public and static, any change to it changes what every
        // later readFrom call passes in.
        cache_vctStreamerRankItems.add(new StreamerRankItem());
    }
    /**
     * All instances share this template, in the same way as the list above, and it is passed when
     * reading the nested detail at number 6.
     */
    public static StreamerRankDetail cache_stStreamerRankDetail = new StreamerRankDetail();
}
