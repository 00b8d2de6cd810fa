/*
 * Encodes a request to add one list item as a JCE struct: a CommReq at tag 0, a CommListItem at
 * tag 1 and a long flags value at tag 2. readFrom and writeTo use the same tag numbers, so a
 * change to one must be matched in the other.
 */
package bravevan;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class AddItemReq extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Static template instances handed to the stream's read so it knows which struct type to build
     * for tags 0 and 1; every AddItemReq shares them.
     */
    public static CommReq cache_stCommReq = new CommReq();
    public static CommListItem cache_stItem = new CommListItem();
    public long lFlags = 0;
    public CommListItem stItem = null;
    public CommReq stCommReq = null;

    public AddItemReq() {
    }

    public AddItemReq(CommReq stCommReq) {
        this.stCommReq = stCommReq;
    }

    public AddItemReq(CommReq stCommReq, CommListItem stItem) {
        this.stCommReq = stCommReq;
        this.stItem = stItem;
    }

    public AddItemReq(CommReq stCommReq, CommListItem stItem, long lFlags) {
        this.stCommReq = stCommReq;
        this.stItem = stItem;
        this.lFlags = lFlags;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.stCommReq = (CommReq) jceInputStream.read(cache_stCommReq, 0, false);
        this.stItem = (CommListItem) jceInputStream.read(cache_stItem, 1, false);
        this.lFlags = jceInputStream.read(this.lFlags, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Null objects are skipped instead of written, but lFlags is a primitive and is always
        // written, so tag 2 is present even when it is 0.
        if (this.stCommReq != null) {
            jceOutputStream.write(this.stCommReq, 0);
        }
        if (this.stItem != null) {
            jceOutputStream.write(this.stItem, 1);
        }
        jceOutputStream.write(this.lFlags, 2);
    }
}
