/*
 * Room-entry response holding one RoomStat under number 0 and a list of GiftRankItem under number
 * 1. Both are null until set or read, and writeTo leaves out whichever one is null.
 */
package solvovel;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import welrivik.GiftRankItem;
import welrivik.RoomStat;

public final class EntryRsp extends JceStruct {
    public RoomStat stRoomStat = null;
    /**
     * A single shared blank RoomStat, not a list. It is passed as the first argument of the read
     * at number 0, which uses a different call from the list read at number 1.
     */
    public static RoomStat cache_stRoomStat = new RoomStat();
    /**
     * 礼物榜用户
     */
    public ArrayList<GiftRankItem> vctTop = null;
    public static ArrayList<GiftRankItem> cache_vctTop = new ArrayList<>();

    static {
        // Puts one blank GiftRankItem into the shared list passed to the read of vctTop.
        cache_vctTop.add(new GiftRankItem());
    }

    public EntryRsp() {}

    public EntryRsp(RoomStat stRoomStat, ArrayList<GiftRankItem> vctTop) {
        this.stRoomStat = stRoomStat;
        this.vctTop = vctTop;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        stRoomStat = (RoomStat) jceInputStream.g(cache_stRoomStat, 0, false);
        vctTop = (ArrayList<GiftRankItem>) jceInputStream.h(cache_vctTop, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (null != this.stRoomStat) {
            jceOutputStream.k(this.stRoomStat, 0);
        }
        if (null != this.vctTop) {
            jceOutputStream.n(this.vctTop, 1);
        }
    }
}
