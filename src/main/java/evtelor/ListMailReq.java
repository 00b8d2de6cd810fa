/*
 * Paged mail query made of two user ids, a starting sequence number, a page size and an order
 * code, written as JCE tags 0 to 4 in declaration order and read back with the same tags.
 * Constructors with one to five arguments set a leading run of fields and leave the rest at 0.
 */
package evtelor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ListMailReq extends JceStruct {

    public long uid = 0;
    public long target_uid = 0;
    public long seq_no = 0;
    public long page_size = 0;
    /**
     * Defaults to 0, the value of MailOrder._MAIL_ORDER_TO_NEW; it is a plain int, so no range
     * check is made here.
     */
    public int order = 0;

    public static int cache_order;
    private static final long serialVersionUID = 0;

    public ListMailReq() {

    }

    public ListMailReq(long uid, long target_uid, long seq_no, long page_size, int order) {
        this.uid = uid;
        this.target_uid = target_uid;
        this.seq_no = seq_no;
        this.page_size = page_size;
        this.order = order;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The tags must match readFrom. For example, new ListMailReq(7, 9, 0, 20) writes 7, 9, 0
        // and 20 at tags 0 to 3 and 0 at tag 4.
        jceOutputStream.write(this.uid, 0);
        jceOutputStream.write(this.target_uid, 1);
        jceOutputStream.write(this.seq_no, 2);
        jceOutputStream.write(this.page_size, 3);
        jceOutputStream.write(this.order, 4);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // A missing tag falls back to the field's current value, so decoding an empty stream into
        // a new instance leaves every field at 0.
        this.uid = jceInputStream.read(this.uid, 0, false);
        this.target_uid = jceInputStream.read(this.target_uid, 1, false);
        this.seq_no = jceInputStream.read(this.seq_no, 2, false);
        this.page_size = jceInputStream.read(this.page_size, 3, false);
        this.order = jceInputStream.read(this.order, 4, false);
    }

    public ListMailReq(long uid, long target_uid, long seq_no, long page_size) {
        this.uid = uid;
        this.target_uid = target_uid;
        this.seq_no = seq_no;
        this.page_size = page_size;
    }

    public ListMailReq(long uid, long target_uid, long seq_no) {
        this.uid = uid;
        this.target_uid = target_uid;
        this.seq_no = seq_no;
    }

    public ListMailReq(long uid, long target_uid) {
        this.uid = uid;
        this.target_uid = target_uid;
    }

    public ListMailReq(long uid) {
        this.uid = uid;
    }
}
