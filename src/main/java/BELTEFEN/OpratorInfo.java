/*
 * Carries one operation record (an action code, an operator id, a time, an optional Comment, a
 * list of long ids and two strings) and moves it to and from a JCE tagged stream under tags 0 to
 * 6. Each constructor overload sets a leading run of fields from its arguments. The rest get
 * defaults: zero for the longs, null for the Comment and the list, and an empty string for the two
 * strings. readFrom and writeTo walk the same tags in the same order. The static caches give
 * readFrom the nested types it must decode.
 */
package BELTEFEN;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class OpratorInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared templates built once in the static block and used by every instance; readFrom passes
     * them to JceInputStream.read so the stream knows which struct and element type to decode at
     * tags 3 and 4.
     */
    public static Comment cache_comment;
    public static ArrayList<Long> cache_history_uids;
    public long action;
    public long ctime;
    public Comment comment;
    public ArrayList<Long> history_uids;
    public String imei;
    public long opuin;
    public String qua;

    public OpratorInfo() {
        this.action = 0;
        this.opuin = 0;
        this.ctime = 0;
        this.comment = null;
        this.history_uids = null;
        this.qua = "";
        this.imei = "";
    }

    public OpratorInfo(long action) {
        this.opuin = 0;
        this.ctime = 0;
        this.comment = null;
        this.history_uids = null;
        this.qua = "";
        this.imei = "";
        this.action = action;
    }

    public OpratorInfo(long action, long opuin) {
        this.ctime = 0;
        this.comment = null;
        this.history_uids = null;
        this.qua = "";
        this.imei = "";
        this.action = action;
        this.opuin = opuin;
    }

    public OpratorInfo(long action, long opuin, long ctime) {
        this.comment = null;
        this.history_uids = null;
        this.qua = "";
        this.imei = "";
        this.action = action;
        this.opuin = opuin;
        this.ctime = ctime;
    }

    public OpratorInfo(long action, long opuin, long ctime, Comment comment) {
        this.history_uids = null;
        this.qua = "";
        this.imei = "";
        this.action = action;
        this.opuin = opuin;
        this.ctime = ctime;
        this.comment = comment;
    }

    public OpratorInfo(long action, long opuin, long ctime, Comment comment, ArrayList<Long> history_uids) {
        this.qua = "";
        this.imei = "";
        this.action = action;
        this.opuin = opuin;
        this.ctime = ctime;
        this.comment = comment;
        this.history_uids = history_uids;
    }

    public OpratorInfo(long action, long opuin, long ctime, Comment comment, ArrayList<Long> history_uids, String qua) {
        this.imei = "";
        this.action = action;
        this.opuin = opuin;
        this.ctime = ctime;
        this.comment = comment;
        this.history_uids = history_uids;
        this.qua = qua;
    }

    public OpratorInfo(long action, long opuin, long ctime, Comment comment, ArrayList<Long> history_uids, String qua, String imei) {
        this.action = action;
        this.opuin = opuin;
        this.ctime = ctime;
        this.comment = comment;
        this.history_uids = history_uids;
        this.qua = qua;
        this.imei = imei;
    }

    static {
        ArrayList<Long> arrayList = new ArrayList<>();
        cache_history_uids = arrayList;
        // The single 0L entry is the sample the reader takes the element type from; an empty
        // template list would give it no element to go by.
        arrayList.add(0L);
        cache_comment = new Comment();
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each read passes false for "required", so when a tag is missing from the stream the long
        // read returns the value passed in, and the field keeps what the constructor set.
        this.action = jceInputStream.read(this.action, 0, false);
        this.opuin = jceInputStream.read(this.opuin, 1, false);
        this.ctime = jceInputStream.read(this.ctime, 2, false);
        this.comment = (Comment) jceInputStream.read(cache_comment, 3, false);
        this.history_uids = (ArrayList) jceInputStream.read(cache_history_uids, 4, false);
        this.qua = jceInputStream.readString(5, false);
        this.imei = jceInputStream.readString(6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.action, 0);
        jceOutputStream.write(this.opuin, 1);
        jceOutputStream.write(this.ctime, 2);
        // Null reference fields are skipped rather than written, so their tag is simply absent
        // from the output, while the three longs at tags 0 to 2 are always written.
        Comment comment = this.comment;
        if (comment != null) {
            jceOutputStream.write(comment, 3);
        }
        ArrayList<Long> historyUids = this.history_uids;
        if (historyUids != null) {
            jceOutputStream.write(historyUids, 4);
        }
        String qua = this.qua;
        if (qua != null) {
            jceOutputStream.write(qua, 5);
        }
        String imei = this.imei;
        if (imei != null) {
            jceOutputStream.write(imei, 6);
        }
    }
}
