/*
 * Response struct holding room statistics on JCE tag 0 and a list of ranking items on tag 1. Both
 * fields are optional in each direction and stay null when not set.
 */
package tornelia;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import welrivik.GiftRankItem;
import welrivik.RoomStat;

public final class EntryRsp extends JceStruct {
    /**
     * Shared template instances are handed to the stream so it knows what type to decode. The list
     * carries one sample element, added in the static block, to give the element type.
     */
    public static RoomStat cache_stRoomStat = new RoomStat();
    public static ArrayList<GiftRankItem> cache_vctTop = new ArrayList<>();
    public RoomStat stRoomStat;                     // 房间统计信息
    public ArrayList<GiftRankItem> vctTop;          // top数据
    static {  //静态初始化
        cache_vctTop.add(new GiftRankItem());
    }
    public EntryRsp() {
        this.stRoomStat = null;
        this.vctTop = null;

    }

    public EntryRsp(RoomStat stRoomStat, ArrayList<GiftRankItem> vctTop) {
        this.stRoomStat = stRoomStat;
        this.vctTop = vctTop;
    }
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.stRoomStat = (RoomStat) jceInputStream.read(cache_stRoomStat, 0, false);
        this.vctTop = (ArrayList) jceInputStream.read(cache_vctTop, 1, false);

    }
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        RoomStat stRoomStat = this.stRoomStat;
        if (stRoomStat != null) {
            jceOutputStream.write(stRoomStat, 0);
        }
        ArrayList<GiftRankItem> vctTop = this.vctTop;
        if (vctTop != null) {
            jceOutputStream.write(vctTop, 1);
        }
    }
}
