/*
 * Holds three longs, a nested Comment, a list of longs and two strings, and serializes them as JCE
 * tags 0 to 6. writeTo always emits the three longs and skips any null reference field, while
 * readFrom treats every tag as optional. The nested Comment and the list are decoded with the help
 * of static cache_ samples that give the reader the type to build.
 */
package VELTETO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class OpratorInfo extends JceStruct 
{
    /**
     * With the no-arg constructor, comment and history_uids start null, so writeTo leaves out tags
     * 3 and 4, but the "" strings are still written as tags 5 and 6.
     */
    public OpratorInfo() {
        this.action = 0L;
        this.opuin = 0L;
        this.ctime = 0L;
        this.comment = null;
        this.history_uids = null;
        this.qua = "";
        this.imei = "";
    }

    public OpratorInfo(long action) {
        this.opuin = 0L;
        this.ctime = 0L;
        this.comment = null;
        this.history_uids = null;
        this.qua = "";
        this.imei = "";
        this.action = action;
    }

    public OpratorInfo(long action, long opuin) {
        this.ctime = 0L;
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

    /**
     * The list is stored by reference, so later changes made through the caller's list show up
     * here and in what writeTo emits.
     */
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

    /**
     * The three longs fall back to their current values when absent, while comment, history_uids,
     * qua and imei become null when their tags are missing.
     */
    @Override
    public void readFrom(JceInputStream is) {
        this.action = is.read(this.action, 0, false);
        this.opuin = is.read(this.opuin, 1, false);
        this.ctime = is.read(this.ctime, 2, false);
        this.comment = (Comment)is.read(cache_comment, 3, false);
        // The raw ArrayList cast is unchecked, and the element type comes from the single Long in
        // cache_history_uids rather than from this line.
        this.history_uids = (ArrayList)is.read(cache_history_uids, 4, false);
        this.qua = is.readString(5, false);
        this.imei = is.readString(6, false);
    }

    /**
     * Tags 0 to 2 are always written; tags 3 to 6 appear only for non-null fields, so a decoded
     * copy may hold null where the original held a value set to null.
     */
    @Override
    public void writeTo(JceOutputStream os) {
        os.write(this.action, 0);
        os.write(this.opuin, 1);
        os.write(this.ctime, 2);
        if(this.comment != null) {
            os.write(this.comment, 3);
        }

        if(this.history_uids != null) {
            os.write(this.history_uids, 4);
        }

        if(this.qua != null) {
            os.write(this.qua, 5);
        }

        if(this.imei != null) {
            os.write(this.imei, 6);
        }

    }

    /**
     * Shared static samples for decoding tags 3 and 4; the one element added in the static block
     * is what the list reader uses as its element prototype.
     */
    public static Comment cache_comment = new Comment();
    public static ArrayList<Long> cache_history_uids = new ArrayList();

    static {
        // A Long sample, so elements of tag 4 are decoded as longs; the sample is used only for
        // its type.
        cache_history_uids.add(Long.valueOf(0L));
    }

    public long action;
    public long opuin;
    public long ctime;
    public Comment comment;
    public ArrayList<Long> history_uids;
    public String qua;
    public String imei;
    
    private static final long serialVersionUID = 0L;
}
