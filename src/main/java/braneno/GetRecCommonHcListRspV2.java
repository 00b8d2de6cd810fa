/*
 * Carries a HalfHcSongItem list, a passback byte array and a boolean flag, and reads and writes
 * them under numbers 0 to 2 in the same order in readFrom and writeTo. The other response types
 * here use a byte flag; in this type bHashMore is a boolean, and every constructor that does not
 * take it sets it to true. The list and array are written only when non-null.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetRecCommonHcListRspV2 extends JceStruct {
    private static final long serialVersionUID = 0L;
    public ArrayList<HalfHcSongItem> stHalfHcSongItem;
    public byte[] stPassBack;
    public boolean bHashMore;

    /**
     * Shared by all instances. It holds one default HalfHcSongItem from the static block and is
     * handed to the read call for number 0.
     */
    public static ArrayList<HalfHcSongItem> cache_stHalfHcSongItem = new ArrayList<>();

    static {
        HalfHcSongItem halfHcSongItem = new HalfHcSongItem();
        cache_stHalfHcSongItem.add(halfHcSongItem);
    }

    public static byte[] cache_stPassBack = new byte[]{0};

    /**
     * A default instance writes only number 2, with bHashMore true, because both references start
     * null.
     */
    public GetRecCommonHcListRspV2() {
        this.stHalfHcSongItem = null;
        this.stPassBack = null;
        this.bHashMore = true;
    }

    public GetRecCommonHcListRspV2(ArrayList<HalfHcSongItem> stHalfHcSongItem) {
        this.stPassBack = null;
        this.bHashMore = true;
        this.stHalfHcSongItem = stHalfHcSongItem;
    }

    public GetRecCommonHcListRspV2(ArrayList<HalfHcSongItem> stHalfHcSongItem, byte[] stPassBack) {
        this.bHashMore = true;
        this.stHalfHcSongItem = stHalfHcSongItem;
        this.stPassBack = stPassBack;
    }

    public GetRecCommonHcListRspV2(ArrayList<HalfHcSongItem> stHalfHcSongItem, byte[] stPassBack, boolean bHashMore) {
        this.stHalfHcSongItem = stHalfHcSongItem;
        this.stPassBack = stPassBack;
        this.bHashMore = bHashMore;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The list is reassigned from the stream result through an unchecked raw cast.
        this.stHalfHcSongItem = (ArrayList) jceInputStream.h(cache_stHalfHcSongItem, 0, false);
        this.stPassBack = jceInputStream.k(cache_stPassBack, 1, false);
        // The current flag value, true on a fresh instance, is passed to the read call along with
        // number 2.
        this.bHashMore = jceInputStream.j(this.bHashMore, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<HalfHcSongItem> stHalfHcSongItem = this.stHalfHcSongItem;
        if (stHalfHcSongItem != null) {
            jceOutputStream.n(stHalfHcSongItem, 0);
        }
        byte[] stPassBack = this.stPassBack;
        if (stPassBack != null) {
            jceOutputStream.r(stPassBack, 1);
        }
        jceOutputStream.q(this.bHashMore, 2);
    }
}
