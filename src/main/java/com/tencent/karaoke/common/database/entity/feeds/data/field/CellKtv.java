/*
 * Holds one KTV room entry of a feed as plain public fields, filled either from a cell_ktv message
 * by fromJce or from an Android Parcel. fromJce copies the message fields one to one.
 * writeToParcel and the Parcel constructor carry the same fourteen fields, so an instance can be
 * written into a Parcel and rebuilt from it. fromJce, writeToParcel and createFromParcel each
 * first test a bit in SwordSwitches.switches22. When that bit is set, SwordProxy gets the call,
 * and the code below runs only if the proxy result is not supported.
 */
package com.tencent.karaoke.common.database.entity.feeds.data.field;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import torlevex.cell_ktv;

public class CellKtv implements Parcelable {

    /**
     * Strings start empty rather than null and numbers start at zero, but both flags start as
     * true, so an object built here and never filled reports an official room with a password.
     */
    public CellKtv(){
        this.roomId = "";// 房间id
        this.showId = "";// show_id
        this.gameType = 0;// 当前游戏类型（枚举类型）
        this.name = "";
        this.faceUrl = "";
        this.ktvTitle = "";
        this.anchorUid = 0;
        this.showStartTime = 0;
        this.onlineNum = 0;
        this.official = true;
        this.theme = "";
        this.hasPassword = true;
        this.curSongName = "";
        this.gameStatus = 0;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field on one side only shifts every later read. A boolean comes back from one byte, and
     * any nonzero byte means true.
     */
    protected CellKtv(Parcel parcel) {
        this.roomId = parcel.readString();
        this.showId = parcel.readString();
        this.gameType = parcel.readInt();
        this.name = parcel.readString();
        this.faceUrl = parcel.readString();
        this.ktvTitle = parcel.readString();
        this.anchorUid = parcel.readLong();
        this.showStartTime = parcel.readInt();
        this.onlineNum = parcel.readLong();
        this.official = parcel.readByte() != 0;
        this.theme = parcel.readString();
        this.hasPassword = parcel.readByte() != 0;
        this.curSongName = parcel.readString();
        this.gameStatus = parcel.readInt();
    }

    public String roomId;//	房间id
    public String showId;//	show id
    public int gameType;//	当前游戏类型（枚举类型）
    public String name;
    public String faceUrl;
    public String ktvTitle;
    public long anchorUid;//	主播uid
    public int showStartTime;//	演唱开始时间（秒级时间戳）
    public long onlineNum;//	在线人数
    public boolean official;//	官方认证？
    public String theme;//	房间歌曲主题
    public boolean hasPassword;//	房间是否有密码
    public String curSongName;//	当前播放歌曲名
    public int gameStatus;//	当时房间的状态

    /**
     * A null message gives null rather than an empty object, so callers must check the result.
     * Otherwise each field is copied as is, with no null checks, so a null string in the message
     * stays null here instead of taking the constructor's empty default.
     */
    public static CellKtv fromJce(cell_ktv cellKtv){
        byte[] switches22 = SwordSwitches.switches22;
        // If the switch array exists and this bit is set, SwordProxy sees the call first, and a
        // supported result replaces the whole conversion below.
        if (switches22 != null && (switches22[168] >> 6 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(cellKtv, null, 51751);
            if (proxyResult.isSupported)
                return ((CellKtv) proxyResult.result);
        }
        if(cellKtv == null)return null;
        CellKtv  r = new CellKtv();
        r.roomId= cellKtv.strRoomId;// 房间id
        r.showId= cellKtv.strShowId;// show_id
        r.gameType= cellKtv.iGameType;// 当前游戏类型（枚举类型）
        r.name= cellKtv.strName;
        r.faceUrl= cellKtv.strFaceUrl;
        r.ktvTitle= cellKtv.strKtvTitle;// ktv标题
        r.anchorUid= cellKtv.lAnchorUid;// AnchorUid
        r.showStartTime= cellKtv.iShowStartTime;//	演唱开始时间（秒级时间戳）
        r.onlineNum= cellKtv.uOnlineNum;//	在线人数
        r.official= cellKtv.bOfficial;//	官方认证？
        r.theme= cellKtv.strTheme;//	房间歌曲主题
        r.hasPassword= cellKtv.bHasPassword;//	房间是否有密码
        r.curSongName= cellKtv.strCurSongName;//	当前播放歌曲名
        r.gameStatus= cellKtv.eGamestatus;//	当时房间的状态
        return r;
    }

    @Override
    public int describeContents() {
        // Zero because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The proxy check comes before any write; if the proxy reports support, nothing from this
        // method reaches the Parcel.
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[167] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{parcel, i}, this, 51740);
            if (proxyResult.isSupported)
                return;
        }
        // Writes follow the constructor's read order. Each flag takes one byte, 1 for true and 0
        // for false, and i goes unused because no nested Parcelable is written.
        parcel.writeString(this.roomId);
        parcel.writeString(this.showId);
        parcel.writeInt(this.gameType);
        parcel.writeString(this.name);
        parcel.writeString(this.faceUrl);
        parcel.writeString(this.ktvTitle);
        parcel.writeLong(this.anchorUid);
        parcel.writeInt(this.showStartTime);
        parcel.writeLong(this.onlineNum);
        parcel.writeByte((byte)(this.official?1:0));
        parcel.writeString(this.theme);
        parcel.writeByte((byte)(this.hasPassword?1:0));
        parcel.writeString(this.curSongName);
        parcel.writeInt(this.gameStatus);
    }

    public static final Creator<CellKtv> CREATOR = new Creator<CellKtv>(){
        @Override
        public CellKtv createFromParcel(Parcel parcel) {
            // Rebuilds through the protected Parcel constructor unless SwordProxy supplies the
            // object first.
            byte[] switches22 = SwordSwitches.switches22;
            if (switches22 != null && (switches22[166] >> 1 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(parcel, this, 51730);
                if (proxyResult.isSupported)
                    return ((CellKtv) proxyResult.result);
            }
            return new CellKtv(parcel);
        }

        @Override
        public CellKtv[] newArray(int i) {
            return new CellKtv[i];
        }
    };
}
