/*
 * Describes a paged guild list query under JCE tags 0 to 4. It holds a start index and page size,
 * a sign region string, a sign-up stage int and a list of QueryParam filters. readFrom and writeTo
 * use the same tag numbers, so a value written by one is restored by the other.
 */
package zenneno;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import solteza.QueryParam;

public final class JooxGetGuildListReq
extends JceStruct {
    public static int cache_emSignupStage;
    /**
     * Built in the static block with one QueryParam so the reader can decode the elements of tag
     * 4.
     */
    public static ArrayList<QueryParam> cache_vctQueryParam;
    public long uStartIndex = 0L;
    public long uPageSize = 0L;
    public String strSignRegion = "";
    public int emSignupStage = 0;
    public ArrayList<QueryParam> vctQueryParam = null;

    public JooxGetGuildListReq() {
    }

    public JooxGetGuildListReq(long uStartIndex, long uPageSize, String strSignRegion, int emSignupStage, ArrayList<QueryParam> vctQueryParam) {
        this.uStartIndex = uStartIndex;
        this.uPageSize = uPageSize;
        this.strSignRegion = strSignRegion;
        this.emSignupStage = emSignupStage;
        this.vctQueryParam = vctQueryParam;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uStartIndex = jceInputStream.read(this.uStartIndex, 0, false);
        this.uPageSize = jceInputStream.read(this.uPageSize, 1, false);
        // strSignRegion is read with readString, which takes no default, unlike the numeric fields
        // around it.
        this.strSignRegion = jceInputStream.readString(2, false);
        this.emSignupStage = jceInputStream.read(this.emSignupStage, 3, false);
        this.vctQueryParam = (ArrayList)jceInputStream.read(cache_vctQueryParam, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uStartIndex, 0);
        jceOutputStream.write(this.uPageSize, 1);
        // A null region and a null query list are left out, while the three numeric fields are
        // always written.
        if (this.strSignRegion != null) {
            jceOutputStream.write(this.strSignRegion, 2);
        }
        jceOutputStream.write(this.emSignupStage, 3);
        if (this.vctQueryParam != null) {
            jceOutputStream.write(this.vctQueryParam, 4);
        }
    }

    static {
        cache_vctQueryParam = new ArrayList();
        cache_vctQueryParam.add(new QueryParam());
    }
}
