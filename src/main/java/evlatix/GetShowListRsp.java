/*
 * Response struct with an int total, a list of ShowInfo and a boolean has_more, under tags 0, 1
 * and 2. has_more starts true, so a response built without setting it reports true. readFrom
 * passes the static list for tag 1, which holds one default ShowInfo from class loading. writeTo
 * skips tag 1 when the list is null but always writes total and has_more.
 */
package evlatix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetShowListRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public int total = 0;
    public static ArrayList<ShowInfo> cache_vecShowInfos = new ArrayList<>();
    public ArrayList<ShowInfo> vecShowInfos = null;

    public boolean has_more = true;

    public GetShowListRsp() {
    }

    public GetShowListRsp(int total) {
        this.total = total;
    }

    public GetShowListRsp(int total, ArrayList<ShowInfo> vecShowInfos) {
        this.total = total;
        this.vecShowInfos = vecShowInfos;
    }

    public GetShowListRsp(int total, ArrayList<ShowInfo> vecShowInfos, boolean has_more) {
        this.total = total;
        this.vecShowInfos = vecShowInfos;
        this.has_more = has_more;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.total = jceInputStream.e(this.total, 0, false);
        this.vecShowInfos = (ArrayList) jceInputStream.h(cache_vecShowInfos, 1, false);
        this.has_more = jceInputStream.j(this.has_more, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.i(this.total, 0);
        ArrayList<ShowInfo> arrayList = this.vecShowInfos;
        // Only the list needs a null check; the int and the boolean are primitives and are written
        // unconditionally.
        if (arrayList != null) {
            jceOutputStream.n(arrayList, 1);
        }
        jceOutputStream.q(this.has_more, 2);
    }

    static {
        cache_vecShowInfos.add(new ShowInfo());
    }
}
