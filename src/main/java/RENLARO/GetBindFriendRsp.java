/*
 * A JCE reply carrying a short result and a message, a friendInfo list at tag 2, and two ints and
 * two flags at tags 3 to 6. readFrom and writeTo share one tag order. The static cache_friendlist
 * is filled once at class load and serves only as the element template for tag 2.
 */
package RENLARO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class GetBindFriendRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public short sRes = 0;
    public String errmsg = "";
    /**
     * Shared by all instances and must keep its single default friendInfo, because readList builds
     * each entry from that sample element.
     */
    public static ArrayList<friendInfo> cache_friendlist = new ArrayList<>();
    public ArrayList<friendInfo> friendlist = null;
    public int total = 0;
    public int next_index = 0;
    /**
     * Both flags start as true, not false, so a fresh object read from input lacking tag 5 or 6
     * reports true for that flag.
     */
    public boolean has_more = true;
    public boolean has_followed_all = true;

    public GetBindFriendRsp() {
    }

    public GetBindFriendRsp(short sRes) {
        this.sRes = sRes;
    }

    public GetBindFriendRsp(short sRes, String errmsg) {
        this.sRes = sRes;
        this.errmsg = errmsg;
    }

    public GetBindFriendRsp(short sRes, String errmsg, ArrayList<friendInfo> friendlist) {
        this.sRes = sRes;
        this.errmsg = errmsg;
        this.friendlist = friendlist;
    }

    public GetBindFriendRsp(short sRes, String errmsg, ArrayList<friendInfo> friendlist, int total) {
        this.sRes = sRes;
        this.errmsg = errmsg;
        this.friendlist = friendlist;
        this.total = total;
    }

    public GetBindFriendRsp(short sRes, String errmsg, ArrayList<friendInfo> friendlist, int total, int next_index) {
        this.sRes = sRes;
        this.errmsg = errmsg;
        this.friendlist = friendlist;
        this.total = total;
        this.next_index = next_index;
    }

    public GetBindFriendRsp(short sRes, String errmsg, ArrayList<friendInfo> friendlist, int total, int next_index, boolean has_more) {
        this.sRes = sRes;
        this.errmsg = errmsg;
        this.friendlist = friendlist;
        this.total = total;
        this.next_index = next_index;
        this.has_more = has_more;
    }

    public GetBindFriendRsp(short sRes, String errmsg, ArrayList<friendInfo> friendlist, int total, int next_index, boolean has_more, boolean has_followed_all) {
        this.sRes = sRes;
        this.errmsg = errmsg;
        this.friendlist = friendlist;
        this.total = total;
        this.next_index = next_index;
        this.has_more = has_more;
        this.has_followed_all = has_followed_all;
    }

    /**
     * Each read passes the current value as the default, so absent tags keep what the object
     * already holds. For example, input with only tags 0 to 4 leaves has_more and has_followed_all
     * at true on a new object. If tag 2 is absent, friendlist may not hold a list, so callers
     * should check it before iterating.
     */
    @Override
    public void readFrom(JceInputStream jceReader) {
        this.sRes = jceReader.readShort(this.sRes, 0, false);
        this.errmsg = jceReader.readString(1, false);
        this.friendlist = (ArrayList) jceReader.readList(cache_friendlist, 2, false);
        this.total = jceReader.readInt(this.total, 3, false);
        this.next_index = jceReader.readInt(this.next_index, 4, false);
        this.has_more = jceReader.readBoolean(this.has_more, 5, false);
        this.has_followed_all = jceReader.readBoolean(this.has_followed_all, 6, false);
    }

    /**
     * Writes in ascending tag order, skipping only a null message or a null list; both flags and
     * both ints are always written, even as false or 0.
     */
    @Override
    public void writeTo(JceOutputStream jceWriter) {
        jceWriter.writeShort(this.sRes, 0);
        String errmsg = this.errmsg;
        if (errmsg != null) {
            jceWriter.writeString(errmsg, 1);
        }
        ArrayList<friendInfo> friendlist = this.friendlist;
        if (friendlist != null) {
            jceWriter.writeList(friendlist, 2);
        }
        jceWriter.writeInt(this.total, 3);
        jceWriter.writeInt(this.next_index, 4);
        jceWriter.writeBoolean(this.has_more, 5);
        jceWriter.writeBoolean(this.has_followed_all, 6);
    }

    static {
        // Runs once at class load, so the template exists before any readFrom call uses it.
        cache_friendlist.add(new friendInfo());
    }
}
