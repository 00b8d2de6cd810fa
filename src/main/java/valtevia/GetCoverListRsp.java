/*
 * Serializes a boolean bHasMore, a long uNewOffset and a list of Cover entries as JCE tags 0, 1
 * and 2. readFrom decodes the list with the shared static cache_vctCover as its element template;
 * that list gets one default Cover when the class is initialized. writeTo always writes the flag
 * and the offset but omits tag 2 when vctCover is null.
 */
package valtevia;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import caltarex.Cover;

public class GetCoverListRsp
        extends JceStruct {

    private static final long serialVersionUID = 0L;
    public static ArrayList<Cover> cache_vctCover = new ArrayList();
    public boolean bHasMore = false;
    public long uNewOffset = 0L;
    public ArrayList<Cover> vctCover = null;

    public GetCoverListRsp() {
    }

    public GetCoverListRsp(boolean bHasMore) {
        this.bHasMore = bHasMore;
    }

    public GetCoverListRsp(boolean bHasMore, long uNewOffset) {
        this.bHasMore = bHasMore;
        this.uNewOffset = uNewOffset;
    }

    public GetCoverListRsp(boolean bHasMore, long uNewOffset, ArrayList<Cover> vctCover) {
        this.bHasMore = bHasMore;
        this.uNewOffset = uNewOffset;
        this.vctCover = vctCover;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The boolean and long reads pass the current field values as fallbacks, so on a fresh
        // instance missing tags leave false and 0.
        this.bHasMore = jceInputStream.read(this.bHasMore, 0, false);
        this.uNewOffset = jceInputStream.read(this.uNewOffset, 1, false);
        this.vctCover = ((ArrayList) jceInputStream.read(cache_vctCover, 2, false));
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The primitive fields are written first and unconditionally; only the list has a null
        // check.
        jceOutputStream.write(this.bHasMore, 0);
        jceOutputStream.write(this.uNewOffset, 1);
        if (this.vctCover != null) {
            jceOutputStream.write(this.vctCover, 2);
        }
    }

    static {
        // Template element that tells the decoder the list's element type
        Cover cover = new Cover();
        cache_vctCover.add(cover);
    }
}
