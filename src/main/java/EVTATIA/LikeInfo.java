/*
 * Stores a total count and an optional list of long values, which are exchanged through a
 * JceStruct stream at tags 0 and 1.
 */
package EVTATIA;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class LikeInfo extends JceStruct {
    /**
     * Shared static list seeded with one 0L element in the static block; readFrom passes it for
     * tag 1 and casts the result to the list field.
     */
    public static ArrayList<Long> cache_vecLikeUin = new ArrayList<>();
    private static final long serialVersionUID = 0;
    public long uiTotalCount = 0;
    public ArrayList<Long> vecLikeUin = null;

    static {
        cache_vecLikeUin.add(0L);
    }

    public LikeInfo() {
    }

    public LikeInfo(long uiTotalCount2) {
        this.uiTotalCount = uiTotalCount2;
    }

    public LikeInfo(long uiTotalCount2, ArrayList<Long> vecLikeUin2) {
        this.uiTotalCount = uiTotalCount2;
        this.vecLikeUin = vecLikeUin2;
    }

    @Override
    public void readFrom(c_2 _os) {
        this.uiTotalCount = _os.f(this.uiTotalCount, 0, false);
        this.vecLikeUin = (ArrayList) _os.h(cache_vecLikeUin, 1, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.uiTotalCount, 0);
        if (this.vecLikeUin != null) {
            _os.n(this.vecLikeUin, 1);
        }
    }
}
