/*
 * Paged guild-list request with a start index and page size at tags 0 and 1, a region string at
 * tag 2, an int stage value at tag 3 and a list of QueryParam filters at tag 4. writeTo emits the
 * primitives unconditionally but skips the string and the list when they are null, so a receiver
 * sees those tags as absent.
 */
package zenneno;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import solteza.QueryParam;

public final class RalroZaGetGuildListReq extends JceStruct {
    public long uStartIndex;
    public long uPageSize;
    public String strSignRegion;
    public int emSignupStage;
    public ArrayList<QueryParam> vctQueryParam;
    public static int cache_emSignupStage;
    /**
     * This one-element template's element type drives decoding of the tag 4 list.
     */
    public static ArrayList<QueryParam> cache_vctQueryParam;

    public RalroZaGetGuildListReq() {
        this.uStartIndex = 0L;
        this.uPageSize = 0L;
        this.strSignRegion = "";
        this.emSignupStage = 0;
        this.vctQueryParam = null;
    }

    public RalroZaGetGuildListReq(long uStartIndex, long uPageSize, String strSignRegion, int emSignupStage, ArrayList<QueryParam> vctQueryParam) {
        this.uStartIndex = uStartIndex;
        this.uPageSize = uPageSize;
        this.strSignRegion = strSignRegion;
        this.emSignupStage = emSignupStage;
        this.vctQueryParam = vctQueryParam;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.uStartIndex = _os.read(this.uStartIndex, 0, false);
        this.uPageSize = _os.read(this.uPageSize, 1, false);
        // readString takes no default, so if tag 2 is missing this replaces the constructor's
        // empty string with null.
        this.strSignRegion = _os.readString(2, false);
        // The value is read as a plain int, with no range check against any set of stages.
        this.emSignupStage = _os.read(this.emSignupStage, 3, false);
        this.vctQueryParam = (ArrayList) _os.read(cache_vctQueryParam, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uStartIndex, 0);
        _os.write(this.uPageSize, 1);
        if (null != this.strSignRegion) {
            _os.write(this.strSignRegion, 2);
        }
        _os.write(this.emSignupStage, 3);
        if (null != this.vctQueryParam) {
            _os.write(this.vctQueryParam, 4);
        }
    }

    static {
        cache_vctQueryParam = new ArrayList();
        cache_vctQueryParam.add(new QueryParam());
    }
}
