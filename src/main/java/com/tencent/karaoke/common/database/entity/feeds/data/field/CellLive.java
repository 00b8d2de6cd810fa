/*
 * Describes a live room shown in a feed, built from either of two server messages: fromJce maps a
 * cell_live and fromShow maps a cell_show. isShow records which path built the object, false from
 * fromJce and true from fromShow. fromShow fills the shared fields and the duration but leaves
 * groupId, relationId, the anchor ids, the song name and the status at their constructor defaults.
 * fromJce sets the duration to 0. writeToParcel and the Parcel constructor carry all fourteen
 * fields, including the nested GiftRank list, in one matching order.
 */
package com.tencent.karaoke.common.database.entity.feeds.data.field;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.karaoke.common.database.entity.feeds.data.cell.GiftRank;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.ArrayList;
import java.util.List;

import torlevex.cell_live;
import torlevex.cell_show;

public class CellLive implements Parcelable {

    /**
     * Strings start null, numbers start at zero and topPayList starts as an empty list, so a
     * default object can be iterated without a null check on the list.
     */
    public CellLive(){
        this.onlineNum=0;
        this.liveTitle = null;// live_title
        this.roomId = null;// room_id
        this.coverUrl = null;// cover_url
        this.topPayList = new  ArrayList<>();// vecTopPay
        this.showId = null;//show_id
        this.isShow = false;
        this.durTime = 0;//duration
        this.groupId = null;//strGroupId
        this.relationId = 0;
        this.anchorMuid = null;
        this.anchorUid = 0;
        this.curSongName = null;// 当前歌曲名称
        this.gameStatus = 0;
    }

    protected CellLive(Parcel parcel){
        this.onlineNum = parcel.readLong();
        this.liveTitle = parcel.readString();
        this.roomId = parcel.readString();
        this.coverUrl = parcel.readString();
        // readTypedList fills a list it is given, so an empty one is created first. Each element
        // is rebuilt through GiftRank.CREATOR, and the list sits between coverUrl and showId, as
        // in writeToParcel.
        this.topPayList = new ArrayList<>();
        parcel.readTypedList(this.topPayList, GiftRank.CREATOR);//vecTopPay
        this.showId = parcel.readString();
        this.isShow = parcel.readByte() != 0;
        this.durTime = parcel.readLong();
        this.groupId = parcel.readString();
        this.relationId = parcel.readInt();
        this.anchorMuid = parcel.readString();
        this.anchorUid = parcel.readLong();
        this.curSongName = parcel.readString();
        this.gameStatus = parcel.readInt();
    }

    public long onlineNum;//在线人数
    public String liveTitle;//live_title
    public String roomId;//room_id
    public String coverUrl;//cover_url
    public List<GiftRank> topPayList;//vecTopPay
    public String showId;//show_id
    public boolean isShow;
    public long durTime;//直播时长
    public String groupId;//strGroupId
    public int relationId;
    public String anchorMuid;
    public long anchorUid;
    public String curSongName;//当前歌曲名称
    public int gameStatus;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[169] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{parcel, i}, this, 51755);
            if (proxyResult.isSupported)
                return;
        }
        // The order here must match the Parcel constructor field for field. isShow goes as one
        // byte, and the GiftRank list goes as a typed list so each rank writes itself.
        parcel.writeLong(this.onlineNum);
        parcel.writeString(this.liveTitle);
        parcel.writeString(this.roomId);
        parcel.writeString(this.coverUrl);
        parcel.writeTypedList(this.topPayList);
        parcel.writeString(this.showId);
        parcel.writeByte((byte)(this.isShow?1:0));
        parcel.writeLong(this.durTime);
        parcel.writeString(this.groupId);
        parcel.writeInt(this.relationId);
        parcel.writeString(this.anchorMuid);
        parcel.writeLong(this.anchorUid);
        parcel.writeString(this.curSongName);
        parcel.writeInt(this.gameStatus);
    }

    public static final Creator<CellLive> CREATOR = new Creator<CellLive>() {

        public CellLive createFromParcel(Parcel parcel) {
            byte[] switches22 = SwordSwitches.switches22;
            if (switches22 != null && (switches22[168] >> 1 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(parcel, this, 51746);
                if (proxyResult.isSupported)
                    return ((CellLive) proxyResult.result);
            }
            return new CellLive(parcel);
        }
        public CellLive[] newArray(int i) {
            return new CellLive[i];
        }
    };

    public static CellLive fromJce(cell_live cellLive){
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[170] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(cellLive, null, 51763);
            if (proxyResult.isSupported)
                return ((CellLive) proxyResult.result);
        }
        // A null message gives null.
        if(cellLive == null)return null;
        CellLive r = new CellLive();
        r.onlineNum=cellLive.uOnlineNum;//在线人数;
        r.liveTitle=cellLive.strLiveTitle;//live_title;
        r.roomId=cellLive.strRoomId;//room_id;
        r.coverUrl=cellLive.strCoverUrl;//cover_url;
        // Whatever GiftRank.fromRankInfoList returns replaces the constructor's empty list.
        r.topPayList=GiftRank.fromRankInfoList(cellLive.vecTopPay);//vecTopPay;
        r.showId=cellLive.strShowId;//show_id;
        // A cell_live is marked as not a show and given a duration of 0, whatever the message
        // holds.
        r.isShow=false;
        r.durTime=0;//直播时长;
        r.groupId = cellLive.strGroupId;
        // The long id is narrowed to int, which keeps only its low 32 bits: 4294967301 becomes 5,
        // and 2147483648 becomes -2147483648.
        r.relationId = (int) cellLive.lRelationId;
        r.anchorMuid = cellLive.strAnchorMuid;
        r.anchorUid = cellLive.lAnchorUid;
        r.curSongName = cellLive.strCurSongName;
        r.gameStatus = cellLive.eGamestatus;
        return r;
    }

    public static CellLive fromShow(cell_show cellShow){
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[171] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(cellShow, null, 51773);
            if (proxyResult.isSupported)
                return ((CellLive) proxyResult.result);
        }
        // A null message gives null, as in fromJce.
        if(cellShow == null)return null;
        CellLive r = new CellLive();
        r.onlineNum=cellShow.uOnlineNum;//在线人数;
        r.liveTitle=cellShow.strLiveTitle;//live_title;
        r.roomId=cellShow.strRoomId;//room_id;
        r.coverUrl=cellShow.strCoverUrl;//cover_url;
        r.topPayList=GiftRank.fromRankInfoList(cellShow.vecTopPay);//vecTopPay;
        r.showId=cellShow.strShowId;//show_id;
        // Marks the show path and takes the duration from uDurTime. The fields that only fromJce
        // sets stay null or zero here.
        r.isShow=true;
        r.durTime=cellShow.uDurTime;//直播时长;
        return r;
    }
}
