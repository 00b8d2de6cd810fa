/*
 * Holds a RecHcInfo list, a passback byte array, a byte flag and a prefix string, read and written
 * under numbers 0 to 3 in matching order. writeTo writes the list, array and string only when they
 * are non-null and always writes the byte. The static cache list and array are created at class
 * load and passed to readFrom's calls.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetRecHcListRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public ArrayList<RecHcInfo> vctRecInfo;
    public byte[] stPassBack;
    public byte bHashMore;
    public String strUrlPrefix;

    /**
     * Shared across all instances and given one default RecHcInfo in the static block below. The
     * read for number 0 receives it.
     */
    public static ArrayList<RecHcInfo> cache_vctRecInfo = new ArrayList<>();

    static {
        RecHcInfo recHcInfo = new RecHcInfo();
        cache_vctRecInfo.add(recHcInfo);
    }

    public static byte[] cache_stPassBack = new byte[]{0};

    /**
     * The defaults are null references, bHashMore 0 and an empty prefix, so only numbers 2 and 3
     * are written for a fresh object.
     */
    public GetRecHcListRsp() {
        this.vctRecInfo = null;
        this.stPassBack = null;
        this.bHashMore = 0;
        this.strUrlPrefix = "";
    }

    public GetRecHcListRsp(ArrayList<RecHcInfo> vctRecInfo) {
        this.stPassBack = null;
        this.bHashMore = 0;
        this.strUrlPrefix = "";
        this.vctRecInfo = vctRecInfo;
    }

    public GetRecHcListRsp(ArrayList<RecHcInfo> vctRecInfo, byte[] stPassBack) {
        this.bHashMore = 0;
        this.strUrlPrefix = "";
        this.vctRecInfo = vctRecInfo;
        this.stPassBack = stPassBack;
    }

    /**
     * For example, new GetRecHcListRsp(list, pb, (byte) 1) sets the flag to 1 and still leaves
     * strUrlPrefix empty.
     */
    public GetRecHcListRsp(ArrayList<RecHcInfo> vctRecInfo, byte[] stPassBack, byte bHashMore) {
        this.strUrlPrefix = "";
        this.vctRecInfo = vctRecInfo;
        this.stPassBack = stPassBack;
        this.bHashMore = bHashMore;
    }

    public GetRecHcListRsp(ArrayList<RecHcInfo> vctRecInfo, byte[] stPassBack, byte bHashMore, String strUrlPrefix) {
        this.vctRecInfo = vctRecInfo;
        this.stPassBack = stPassBack;
        this.bHashMore = bHashMore;
        this.strUrlPrefix = strUrlPrefix;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The raw ArrayList cast is unchecked, so element types are not verified here.
        this.vctRecInfo = (ArrayList) jceInputStream.h(cache_vctRecInfo, 0, false);
        this.stPassBack = jceInputStream.k(cache_stPassBack, 1, false);
        this.bHashMore = jceInputStream.b(this.bHashMore, 2, false);
        // This read gets only the number and false, not a current value.
        this.strUrlPrefix = jceInputStream.y(3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<RecHcInfo> vctRecInfo = this.vctRecInfo;
        if (vctRecInfo != null) {
            jceOutputStream.n(vctRecInfo, 0);
        }
        byte[] stPassBack = this.stPassBack;
        if (stPassBack != null) {
            jceOutputStream.r(stPassBack, 1);
        }
        jceOutputStream.f(this.bHashMore, 2);
        String strUrlPrefix = this.strUrlPrefix;
        if (strUrlPrefix != null) {
            // The string is skipped only if it has been set to null, since every constructor that
            // does not take it sets it to empty.
            jceOutputStream.m(strUrlPrefix, 3);
        }
    }
}
