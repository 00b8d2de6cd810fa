/*
 * Response struct for a gift list, with uid, result and total under tags 0 to 2 and a list of
 * GiftSummary entries under tag 3. Decoding the list relies on cache_vec_gift, a static
 * one-element list built at class load whose GiftSummary tells the stream which element type to
 * create. Encoding skips tag 3 when vec_gift is null.
 */
package welrofen;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class GetGiftListRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public static ArrayList<GiftSummary> cache_vec_gift;

    public long uid = 0L;

    public int result = 0;

    public int total = 0;

    public ArrayList<GiftSummary> vec_gift = null;

    public GetGiftListRsp() {
    }

    public GetGiftListRsp(long uid) {
        this.uid = uid;
    }

    public GetGiftListRsp(long uid, int result) {
        this.uid = uid;
        this.result = result;
    }

    public GetGiftListRsp(long uid, int result, int total) {
        this.uid = uid;
        this.result = result;
        this.total = total;
    }

    public GetGiftListRsp(long uid, int result, int total, ArrayList<GiftSummary> vec_gift) {
        this.uid = uid;
        this.result = result;
        this.total = total;
        this.vec_gift = vec_gift;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uid = jceInputStream.read(this.uid, 0, false);
        this.result = jceInputStream.read(this.result, 1, false);
        this.total = jceInputStream.read(this.total, 2, false);
        // The cast is unchecked because read returns Object. Each element of the decoded list is
        // read through GiftSummary.readFrom.
        this.vec_gift =
                (ArrayList<GiftSummary>) jceInputStream.read(cache_vec_gift, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uid, 0);
        jceOutputStream.write(this.result, 1);
        jceOutputStream.write(this.total, 2);
        if (this.vec_gift != null)
            jceOutputStream.write(this.vec_gift, 3);
    }

    static {
        // Only the element's type matters here, so a default-constructed GiftSummary is enough.
        cache_vec_gift = new ArrayList<>();
        GiftSummary gs = new GiftSummary();
        cache_vec_gift.add(gs);
    }
}
