/*
 * Request pairing a user id with a list of long ids, encoded as JCE tags 0 and 1, both required on
 * read.
 */
package PRITATEC;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class SetBlackReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared template with one 0L so the decoder reads tag 1 items as longs.
     */
    public static ArrayList<Long> cache_blacklist;
    public long uid = 0;
    public ArrayList<Long> blacklist = null;

    static {
        cache_blacklist = new ArrayList<>();
        cache_blacklist.add(0L);
    }

    public SetBlackReq() {
    }

    public SetBlackReq(long uid) {
        this.uid = uid;
    }

    public SetBlackReq(long uid, ArrayList<Long> blacklist) {
        this.uid = uid;
        this.blacklist = blacklist;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uid = jceInputStream.read(this.uid, 0, true);
        // The result is an unchecked cast of the decoded list; the template, not the field, fixes
        // the element type.
        this.blacklist = (ArrayList) jceInputStream.read(cache_blacklist, 1, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uid, 0);
        jceOutputStream.write(this.blacklist, 1);
    }
}
