/*
 * Request struct for listing a user's gifts, with uid, offset and num as numbers under tags 0 to 2
 * and last_giftid as a string under tag 3. writeTo always writes the three numbers and skips tag 3
 * when last_giftid is null. readFrom reads all four tags back in order.
 */
package welrofen;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetGiftListReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long uid = 0L;

    public int offset = 0;

    public int num = 0;

    public String last_giftid = "";

    public GetGiftListReq() {
    }

    public GetGiftListReq(long uid) {
        this.uid = uid;
    }

    public GetGiftListReq(long uid, int offset) {
        this.uid = uid;
        this.offset = offset;
    }

    public GetGiftListReq(long uid, int offset, int num) {
        this.uid = uid;
        this.offset = offset;
        this.num = num;
    }

    public GetGiftListReq(long uid, int offset, int num, String last_giftid) {
        this.uid = uid;
        this.offset = offset;
        this.num = num;
        this.last_giftid = last_giftid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uid = jceInputStream.read(this.uid, 0, false);
        this.offset = jceInputStream.read(this.offset, 1, false);
        this.num = jceInputStream.read(this.num, 2, false);
        // readString takes no fallback argument, so unlike the numeric fields, the declared ""
        // default is not passed along when tag 3 is read.
        this.last_giftid = jceInputStream.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uid, 0);
        jceOutputStream.write(this.offset, 1);
        jceOutputStream.write(this.num, 2);
        if (this.last_giftid != null) {
            jceOutputStream.write(this.last_giftid, 3);
        }
    }
}
