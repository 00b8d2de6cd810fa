/*
 * Request with a user id at tag 0 and an uncarelist of longs at tag 1; both tags are required when
 * decoding.
 */
package PRITATEC;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class SetUncareReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Static prototype list whose only element, 0L, makes the stream decode tag 1 entries as
     * longs; shared by every instance.
     */
    public static ArrayList<Long> cache_uncarelist;
    public long uid = 0;
    public ArrayList<Long> uncarelist = null;

    static {
        cache_uncarelist = new ArrayList<>();
        cache_uncarelist.add(0L);
    }

    public SetUncareReq() {
    }

    public SetUncareReq(long uid) {
        this.uid = uid;
    }

    public SetUncareReq(long uid, ArrayList<Long> uncarelist) {
        this.uid = uid;
        this.uncarelist = uncarelist;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uid = jceInputStream.read(this.uid, 0, true);
        this.uncarelist = (ArrayList) jceInputStream.read(cache_uncarelist, 1, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uid, 0);
        // Writes the list field as is under tag 1, matching readFrom.
        jceOutputStream.write(this.uncarelist, 1);
    }
}
