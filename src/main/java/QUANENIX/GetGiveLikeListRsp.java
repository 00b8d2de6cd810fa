/*
 * Response message holding a long like count, a list of UgcGiveLikeItem entries, a has-more flag
 * and a GiveLikePassBack struct under JCE tags 0 to 3. Two static templates, built once in the
 * static block, give the reader the list's element type and the struct's type. GetGiveLikeListReq
 * carries the same GiveLikePassBack type at its tag 2. Constructors take the fields as a prefix in
 * tag order.
 */
package QUANENIX;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class GetGiveLikeListRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Holds one default item because the JCE reader takes the element type from the first element
     * of the template list.
     */
    public static ArrayList<UgcGiveLikeItem> cache_vctUgcGiveLike = new ArrayList<>();
    public static GiveLikePassBack cache_stGiveLikePassBack;
    public long uLikeNum = 0;
    public ArrayList<UgcGiveLikeItem> vctUgcGiveLike = null;
    public boolean bHasMore = false;
    public GiveLikePassBack stGiveLikePassBack;

    static {
        UgcGiveLikeItem ugcGiveLikeItem = new UgcGiveLikeItem();
        cache_vctUgcGiveLike.add(ugcGiveLikeItem);
        cache_stGiveLikePassBack = new GiveLikePassBack();
    }


    /**
     * Relies on field initializers: uLikeNum 0, the list null, bHasMore false, and
     * stGiveLikePassBack null by Java's default for object fields.
     */
    public GetGiveLikeListRsp() {
    }

    public GetGiveLikeListRsp(long uLikeNum) {
        this.vctUgcGiveLike = null;
        this.bHasMore = false;
        this.stGiveLikePassBack = null;
        this.uLikeNum = uLikeNum;
    }

    public GetGiveLikeListRsp(long uLikeNum, ArrayList<UgcGiveLikeItem> vctUgcGiveLike) {
        this.bHasMore = false;
        this.stGiveLikePassBack = null;
        this.uLikeNum = uLikeNum;
        this.vctUgcGiveLike = vctUgcGiveLike;
    }

    public GetGiveLikeListRsp(long uLikeNum, ArrayList<UgcGiveLikeItem> vctUgcGiveLike, boolean bHasMore) {
        this.stGiveLikePassBack = null;
        this.uLikeNum = uLikeNum;
        this.vctUgcGiveLike = vctUgcGiveLike;
        this.bHasMore = bHasMore;
    }

    public GetGiveLikeListRsp(long uLikeNum, ArrayList<UgcGiveLikeItem> vctUgcGiveLike, boolean bHasMore, GiveLikePassBack stGiveLikePassBack) {
        this.uLikeNum = uLikeNum;
        this.vctUgcGiveLike = vctUgcGiveLike;
        this.bHasMore = bHasMore;
        this.stGiveLikePassBack = stGiveLikePassBack;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uLikeNum = jceInputStream.read(this.uLikeNum, 0, false);
        this.vctUgcGiveLike = (ArrayList) jceInputStream.read(cache_vctUgcGiveLike, 1, false);
        // Reads go in tag order 0 to 3, the same order writeTo uses; bHasMore keeps its current
        // value, false after construction, when tag 2 is missing.
        this.bHasMore = jceInputStream.read(this.bHasMore, 2, false);
        this.stGiveLikePassBack = (GiveLikePassBack) jceInputStream.read(cache_stGiveLikePassBack, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uLikeNum, 0);
        ArrayList<UgcGiveLikeItem> arrayList = this.vctUgcGiveLike;
        // A null list or a null struct is omitted from the output; the count and the flag are
        // always written.
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 1);
        }
        jceOutputStream.write(this.bHasMore, 2);
        GiveLikePassBack giveLikePassBack = this.stGiveLikePassBack;
        if (giveLikePassBack != null) {
            jceOutputStream.write(giveLikePassBack, 3);
        }
    }
}
