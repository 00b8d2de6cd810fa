/*
 * Response to the UGC rank request: a list of YearEndUserRankItem entries plus uNextIndex,
 * bHasMore and three timestamps, under tags 0 to 5. Constructors take the fields in tag order and
 * fill any leading run of them, and fields they skip keep their declared defaults, notably
 * bHasMore = true. readFrom reads each tag in turn, passing the current field value, or the static
 * cache_vctRankItem for the list. writeTo emits every scalar but leaves out tag 2 when vctRankItem
 * is null.
 */
package galridex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import selritix.YearEndUserRankItem;

public class GetYearEndCeremonyUgcRankRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Shared by all instances. It gets its single YearEndUserRankItem from the static block at the
     * end of the class, not from this initialiser.
     */
    public static ArrayList<YearEndUserRankItem> cache_vctRankItem = new ArrayList<>();
    /**
     * True unless a constructor with two or more arguments sets it; for example, new
     * GetYearEndCeremonyUgcRankRsp(40) has uNextIndex 40 and bHasMore true.
     */
    public boolean bHasMore = true;
    public long uActivityBeginTimestamp = 0;
    public long uActivityEndTimestamp = 0;
    public long uNextIndex = 0;
    public long uNowTimestamp = 0;
    public ArrayList<YearEndUserRankItem> vctRankItem = null;

    public GetYearEndCeremonyUgcRankRsp() {
    }

    public GetYearEndCeremonyUgcRankRsp(long uNextIndex) {
        this.uNextIndex = uNextIndex;
    }

    public GetYearEndCeremonyUgcRankRsp(long uNextIndex, boolean bHasMore) {
        this.uNextIndex = uNextIndex;
        this.bHasMore = bHasMore;
    }

    public GetYearEndCeremonyUgcRankRsp(long uNextIndex, boolean bHasMore, ArrayList<YearEndUserRankItem> vctRankItem) {
        this.uNextIndex = uNextIndex;
        this.bHasMore = bHasMore;
        this.vctRankItem = vctRankItem;
    }

    public GetYearEndCeremonyUgcRankRsp(long uNextIndex, boolean bHasMore, ArrayList<YearEndUserRankItem> vctRankItem, long uActivityBeginTimestamp) {
        this.uNextIndex = uNextIndex;
        this.bHasMore = bHasMore;
        this.vctRankItem = vctRankItem;
        this.uActivityBeginTimestamp = uActivityBeginTimestamp;
    }

    public GetYearEndCeremonyUgcRankRsp(long uNextIndex, boolean bHasMore, ArrayList<YearEndUserRankItem> vctRankItem, long uActivityBeginTimestamp, long uActivityEndTimestamp) {
        this.uNextIndex = uNextIndex;
        this.bHasMore = bHasMore;
        this.vctRankItem = vctRankItem;
        this.uActivityBeginTimestamp = uActivityBeginTimestamp;
        this.uActivityEndTimestamp = uActivityEndTimestamp;
    }

    public GetYearEndCeremonyUgcRankRsp(long uNextIndex, boolean bHasMore, ArrayList<YearEndUserRankItem> vctRankItem, long uActivityBeginTimestamp, long uActivityEndTimestamp, long uNowTimestamp) {
        this.uNextIndex = uNextIndex;
        this.bHasMore = bHasMore;
        this.vctRankItem = vctRankItem;
        this.uActivityBeginTimestamp = uActivityBeginTimestamp;
        this.uActivityEndTimestamp = uActivityEndTimestamp;
        this.uNowTimestamp = uNowTimestamp;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.uNextIndex = jceInputStream.f(this.uNextIndex, 0, false);
        this.bHasMore = jceInputStream.j(this.bHasMore, 1, false);
        // The list sits at tag 2, between the two scalars at tags 1 and 3, so its place in the
        // stream comes from the tag and not from the declaration order.
        this.vctRankItem = (ArrayList) jceInputStream.h(cache_vctRankItem, 2, false);
        this.uActivityBeginTimestamp = jceInputStream.f(this.uActivityBeginTimestamp, 3, false);
        this.uActivityEndTimestamp = jceInputStream.f(this.uActivityEndTimestamp, 4, false);
        this.uNowTimestamp = jceInputStream.f(this.uNowTimestamp, 5, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.j(this.uNextIndex, 0);
        jceOutputStream.q(this.bHasMore, 1);
        ArrayList<YearEndUserRankItem> arrayList = this.vctRankItem;
        // Tag 2 is the only one in this class that can be missing from the output; tags 0, 1 and 3
        // to 5 are written even when they hold 0.
        if (arrayList != null) {
            jceOutputStream.n(arrayList, 2);
        }
        jceOutputStream.j(this.uActivityBeginTimestamp, 3);
        jceOutputStream.j(this.uActivityEndTimestamp, 4);
        jceOutputStream.j(this.uNowTimestamp, 5);
    }

    static {
        // Runs at class initialisation after the field initialiser above, so the cache already
        // holds one element before any instance is read.
        cache_vctRankItem.add(new YearEndUserRankItem());
    }
}
