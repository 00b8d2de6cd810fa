/*
 * Carries one room-list response as a JCE struct with eight tagged fields, 0 to 7: the room list,
 * a more-data flag, pass-back text, banners, rank info, two long values and a room-creation
 * option. readFrom decodes the list and struct tags against the static cache prototypes filled in
 * the static block. writeTo emits the same tag numbers and skips any reference field that is null.
 */
package evnevex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import norberix.BannerItem;
import norberix.RankItem;

/**
 * @brief 房间列表
 */
public final class RoomListRsp extends JceStruct {

    /**
     * Shared by all instances; readFrom passes this rather than vecRoom, so the instance's own
     * list plays no part in decoding.
     */
    public static ArrayList<Room> cache_vecRoom = new ArrayList<>();

    public static ArrayList<BannerItem> cache_vecBanner;

    public static RankItem cache_stRank;

    public static RoomCreateOption cache_stRoomCreateOption;

    // 反序列化时所用的元素类型模板
    static {
        Room room = new Room();
        cache_vecRoom.add(room);
        cache_vecBanner = new ArrayList<>();
        BannerItem item = new BannerItem();
        cache_vecBanner.add(item);
        cache_stRank = new RankItem();
        cache_stRoomCreateOption = new RoomCreateOption();
    }

    /**
     * 房间列表
     */
    public ArrayList<Room> vecRoom = null;

    /**
     * 是否还有更多数据
     */
    public int iHasMore = 0;

    /**
     * 透传数据
     */
    public String strPassBack = "";

    /**
     * 轮播banner
     */
    public ArrayList<BannerItem> vecBanner = null;

    /**
     * 排行信息
     */
    public RankItem stRank = null;

    public long uMatchTime = 0;

    public long uNewMatch = 0;

    /**
     * 创建房间属性定义
     */
    public RoomCreateOption stRoomCreateOption = null;

    public RoomListRsp() {
    }

    public RoomListRsp(ArrayList<Room> vecRoom, int iHasMore, String strPassBack, ArrayList<BannerItem> vecBanner, RankItem stRank, long uMatchTime, long uNewMatch, RoomCreateOption stRoomCreateOption) {
        this.vecRoom = vecRoom;
        this.iHasMore = iHasMore;
        this.strPassBack = strPassBack;
        this.vecBanner = vecBanner;
        this.stRank = stRank;
        this.uMatchTime = uMatchTime;
        this.uNewMatch = uNewMatch;
        this.stRoomCreateOption = stRoomCreateOption;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        vecRoom = (ArrayList<Room>) jceInputStream.read(cache_vecRoom, 0, false);
        // Numeric reads pass the field itself as the fallback, so a missing tag 1 leaves iHasMore
        // as it was, which is 0 on a fresh object.
        iHasMore = jceInputStream.read(iHasMore, 1, false);
        // Strings take no fallback argument, so the empty-string initializer is not carried into
        // the read.
        strPassBack = jceInputStream.readString(2, false);
        vecBanner = (ArrayList<BannerItem>) jceInputStream.read(cache_vecBanner, 3, false);
        stRank = (RankItem) jceInputStream.read(cache_stRank, 4, false);
        uMatchTime = jceInputStream.read(uMatchTime, 5, false);
        uNewMatch = jceInputStream.read(uNewMatch, 6, false);
        stRoomCreateOption = (RoomCreateOption) jceInputStream.read(cache_stRoomCreateOption, 7, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null room list drops tag 0 from the output, which readFrom tolerates because its false
        // flag reads every tag as optional.
        if (null != vecRoom) {
            jceOutputStream.write(vecRoom, 0);
        }
        jceOutputStream.write(iHasMore, 1);
        if (null != strPassBack) {
            jceOutputStream.write(strPassBack, 2);
        }
        if (null != vecBanner) {
            jceOutputStream.write(vecBanner, 3);
        }
        if (null != stRank) {
            jceOutputStream.write(stRank, 4);
        }
        // The two long fields are always written; a fresh instance emits 0 for both tags 5 and 6.
        jceOutputStream.write(uMatchTime, 5);
        jceOutputStream.write(uNewMatch, 6);
        if (null != stRoomCreateOption) {
            jceOutputStream.write(stRoomCreateOption, 7);
        }
    }
}
