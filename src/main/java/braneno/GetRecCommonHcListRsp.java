/*
 * Holds a RecHcInfo list, a passback byte array, a byte flag and a prefix string, and moves them
 * to and from the JCE streams through readFrom and writeTo. Both methods pair each field with the
 * same number, 0 to 3, and visit the fields in that order, so a number changed on one side must
 * change on the other too. The static cache objects are built once when the class loads and are
 * handed to the read calls for the list and the byte array.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetRecCommonHcListRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public ArrayList<RecHcInfo> vctRecInfo;
    public byte[] stPassBack;
    public byte bHashMore;
    public String strUrlPrefix;

    /**
     * Public and static, so one list is shared by every instance. It gets a single default
     * RecHcInfo at class load and is passed to each readFrom call for number 0.
     */
    public static ArrayList<RecHcInfo> cache_vctRecInfo = new ArrayList<>();

    static {
        RecHcInfo recHcInfo = new RecHcInfo();
        cache_vctRecInfo.add(recHcInfo);
    }

    public static byte[] cache_stPassBack = new byte[]{0};

    /**
     * Both references start null, bHashMore starts at 0, and strUrlPrefix starts empty rather than
     * null, so a fresh instance still has a string to write.
     */
    public GetRecCommonHcListRsp() {
        this.vctRecInfo = null;
        this.stPassBack = null;
        this.bHashMore = 0;
        this.strUrlPrefix = "";
    }

    /**
     * The constructors store the caller's list and array references as given, so later changes to
     * them show up in this object.
     */
    public GetRecCommonHcListRsp(ArrayList<RecHcInfo> vctRecInfo) {
        this.stPassBack = null;
        this.bHashMore = 0;
        this.strUrlPrefix = "";
        this.vctRecInfo = vctRecInfo;
    }

    public GetRecCommonHcListRsp(ArrayList<RecHcInfo> vctRecInfo, byte[] stPassBack) {
        this.bHashMore = 0;
        this.strUrlPrefix = "";
        this.vctRecInfo = vctRecInfo;
        this.stPassBack = stPassBack;
    }

    public GetRecCommonHcListRsp(ArrayList<RecHcInfo> vctRecInfo, byte[] stPassBack, byte bHashMore) {
        this.strUrlPrefix = "";
        this.vctRecInfo = vctRecInfo;
        this.stPassBack = stPassBack;
        this.bHashMore = bHashMore;
    }

    public GetRecCommonHcListRsp(ArrayList<RecHcInfo> vctRecInfo, byte[] stPassBack, byte bHashMore, String strUrlPrefix) {
        this.vctRecInfo = vctRecInfo;
        this.stPassBack = stPassBack;
        this.bHashMore = bHashMore;
        this.strUrlPrefix = strUrlPrefix;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The cast to a raw ArrayList is unchecked, so element types are not verified at this
        // point.
        this.vctRecInfo = (ArrayList) jceInputStream.h(cache_vctRecInfo, 0, false);
        this.stPassBack = jceInputStream.k(cache_stPassBack, 1, false);
        this.bHashMore = jceInputStream.b(this.bHashMore, 2, false);
        // Unlike the other reads, this one gets no current value or cache object, only the number
        // and false.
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
        // The byte is written unconditionally. A default instance therefore writes only numbers 2
        // and 3, because the list and passback are null and the prefix is empty.
        jceOutputStream.f(this.bHashMore, 2);
        String strUrlPrefix = this.strUrlPrefix;
        if (strUrlPrefix != null) {
            jceOutputStream.m(strUrlPrefix, 3);
        }
    }
}
