/*
 * Holds a RecHcInfo list, a passback byte array, a byte flag and a prefix string, with the same
 * field numbers, 0 to 3, and the same defaults as the common list response. readFrom assigns every
 * field from the stream in number order. writeTo skips null references but always writes the byte.
 * The static list and array are shared by all instances and are passed into the reads.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetRecFriendsHcListRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public ArrayList<RecHcInfo> vctRecInfo;
    public byte[] stPassBack;
    public byte bHashMore;
    public String strUrlPrefix;

    /**
     * This list is created once per class load with one default RecHcInfo. Because it is public
     * and static, any code that changes it alters what later readFrom calls receive.
     */
    public static ArrayList<RecHcInfo> cache_vctRecInfo = new ArrayList<>();

    static {
        RecHcInfo recHcInfo = new RecHcInfo();
        cache_vctRecInfo.add(recHcInfo);
    }

    public static byte[] cache_stPassBack = new byte[]{0};

    /**
     * The prefix is set to an empty string and not to null, so writeTo emits number 3 even for a
     * fresh object.
     */
    public GetRecFriendsHcListRsp() {
        this.vctRecInfo = null;
        this.stPassBack = null;
        this.bHashMore = 0;
        this.strUrlPrefix = "";
    }

    public GetRecFriendsHcListRsp(ArrayList<RecHcInfo> vctRecInfo) {
        this.stPassBack = null;
        this.bHashMore = 0;
        this.strUrlPrefix = "";
        this.vctRecInfo = vctRecInfo;
    }

    /**
     * For example, new GetRecFriendsHcListRsp(list, pb) leaves bHashMore 0 and strUrlPrefix empty.
     */
    public GetRecFriendsHcListRsp(ArrayList<RecHcInfo> vctRecInfo, byte[] stPassBack) {
        this.bHashMore = 0;
        this.strUrlPrefix = "";
        this.vctRecInfo = vctRecInfo;
        this.stPassBack = stPassBack;
    }

    public GetRecFriendsHcListRsp(ArrayList<RecHcInfo> vctRecInfo, byte[] stPassBack, byte bHashMore) {
        this.strUrlPrefix = "";
        this.vctRecInfo = vctRecInfo;
        this.stPassBack = stPassBack;
        this.bHashMore = bHashMore;
    }

    public GetRecFriendsHcListRsp(ArrayList<RecHcInfo> vctRecInfo, byte[] stPassBack, byte bHashMore, String strUrlPrefix) {
        this.vctRecInfo = vctRecInfo;
        this.stPassBack = stPassBack;
        this.bHashMore = bHashMore;
        this.strUrlPrefix = strUrlPrefix;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The unchecked raw cast means the list's element types are not verified here.
        this.vctRecInfo = (ArrayList) jceInputStream.h(cache_vctRecInfo, 0, false);
        this.stPassBack = jceInputStream.k(cache_stPassBack, 1, false);
        this.bHashMore = jceInputStream.b(this.bHashMore, 2, false);
        // Only the number and false are passed for the string, with no default value.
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
        // A default instance writes numbers 2 and 3 only, the list and passback being null.
        jceOutputStream.f(this.bHashMore, 2);
        String strUrlPrefix = this.strUrlPrefix;
        if (strUrlPrefix != null) {
            jceOutputStream.m(strUrlPrefix, 3);
        }
    }
}
