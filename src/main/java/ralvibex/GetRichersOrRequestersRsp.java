/*
 * Decodes a paged reply: two ints at tags 0 and 1, a list of RicherInfo at tag 2, a long at tag 3
 * and an int at tag 4. The static one-element list tells the input stream which struct to build
 * for each list item. The constructors add fields one at a time in tag order. readFrom and writeTo
 * handle tags 0 to 4 in ascending order, and only the list is checked for null on output.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetRichersOrRequestersRsp extends JceStruct {
    public static ArrayList<RicherInfo> cache_vctRichersInfo = new ArrayList<>();

    static {
        // The reader takes the item type from this element, so the template must hold at least one
        // RicherInfo.
        cache_vctRichersInfo.add(new RicherInfo());
    }

    private static final long serialVersionUID = 0L;
    public int iHasMore = 0;
    public int iTotal = 0;
    public ArrayList<RicherInfo> vctRichersInfo = null;
    public long uNowTime = 0L;
    public int iCheckTime = 0;


    public GetRichersOrRequestersRsp() {

    }

    public GetRichersOrRequestersRsp(int iHasMore) {
        this.iHasMore = iHasMore;
    }

    public GetRichersOrRequestersRsp(int iHasMore, int iTotal) {
        this.iHasMore = iHasMore;
        this.iTotal = iTotal;
    }

    public GetRichersOrRequestersRsp(int iHasMore, int iTotal, ArrayList<RicherInfo> vctRichersInfo) {
        this.iHasMore = iHasMore;
        this.iTotal = iTotal;
        this.vctRichersInfo = vctRichersInfo;
    }

    public GetRichersOrRequestersRsp(int iHasMore, int iTotal, ArrayList<RicherInfo> vctRichersInfo, long uNowTime) {
        this.iHasMore = iHasMore;
        this.iTotal = iTotal;
        this.vctRichersInfo = vctRichersInfo;
        this.uNowTime = uNowTime;
    }

    public GetRichersOrRequestersRsp(int iHasMore, int iTotal, ArrayList<RicherInfo> vctRichersInfo, long uNowTime,
                                     int iCheckTime) {
        this.iHasMore = iHasMore;
        this.iTotal = iTotal;
        this.vctRichersInfo = vctRichersInfo;
        this.uNowTime = uNowTime;
        this.iCheckTime = iCheckTime;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iHasMore = jceInputStream.read(this.iHasMore, 0, false);
        this.iTotal = jceInputStream.read(this.iTotal, 1, false);
        // The cast is unchecked: the stream returns an Object, and its shape is fixed only by the
        // template passed in.
        this.vctRichersInfo = (ArrayList<RicherInfo>) jceInputStream
                .read(cache_vctRichersInfo, 2, false);
        this.uNowTime = jceInputStream.read(this.uNowTime, 3, false);
        this.iCheckTime = jceInputStream.read(this.iCheckTime, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iHasMore, 0);
        jceOutputStream.write(this.iTotal, 1);
        if (this.vctRichersInfo != null) {
            jceOutputStream.write(this.vctRichersInfo, 2);
        }
        // Both trailing fields are always written, so a default-built reply still sends tags 3 and
        // 4 with the value 0.
        jceOutputStream.write(this.uNowTime, 3);
        jceOutputStream.write(this.iCheckTime, 4);
    }
}
