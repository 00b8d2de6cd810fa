/*
 * Describes a request carrying a page id, an opaque pass-back byte array, two strings and two int
 * type codes, and converts it to and from the Jce format under tags 0 to 5. writeTo skips the byte
 * array and the strings when they are null, so those tags may be absent, while readFrom reads
 * every tag as optional.
 */
package evvatix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetHotUserListReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * Strings default to empty and the pass-back to null. A default request is therefore written
     * without tag 1, but with empty strings under tags 2 and 4.
     */
    public GetHotUserListReq() {
        this.uPageId = 0L;
        this.stPassBack = null;
        this.strQua = "";
        this.eRecTabType = 0;
        this.strCaller = "";
        this.eRecScene = 0;
    }

    public GetHotUserListReq(long uPageId) {
        this.stPassBack = null;
        this.strQua = "";
        this.eRecTabType = 0;
        this.strCaller = "";
        this.eRecScene = 0;
        this.uPageId = uPageId;
    }

    public GetHotUserListReq(long uPageId, byte[] stPassBack) {
        this.strQua = "";
        this.eRecTabType = 0;
        this.strCaller = "";
        this.eRecScene = 0;
        this.uPageId = uPageId;
        this.stPassBack = stPassBack;
    }

    public GetHotUserListReq(long uPageId, byte[] stPassBack, String strQua) {
        this.eRecTabType = 0;
        this.strCaller = "";
        this.eRecScene = 0;
        this.uPageId = uPageId;
        this.stPassBack = stPassBack;
        this.strQua = strQua;
    }

    public GetHotUserListReq(long uPageId, byte[] stPassBack, String strQua, int eRecTabType) {
        this.strCaller = "";
        this.eRecScene = 0;
        this.uPageId = uPageId;
        this.stPassBack = stPassBack;
        this.strQua = strQua;
        this.eRecTabType = eRecTabType;
    }

    public GetHotUserListReq(long uPageId, byte[] stPassBack, String strQua, int eRecTabType, String strCaller) {
        this.eRecScene = 0;
        this.uPageId = uPageId;
        this.stPassBack = stPassBack;
        this.strQua = strQua;
        this.eRecTabType = eRecTabType;
        this.strCaller = strCaller;
    }

    public GetHotUserListReq(long uPageId, byte[] stPassBack, String strQua, int eRecTabType, String strCaller, int eRecScene) {
        this.uPageId = uPageId;
        this.stPassBack = stPassBack;
        this.strQua = strQua;
        this.eRecTabType = eRecTabType;
        this.strCaller = strCaller;
        this.eRecScene = eRecScene;
    }

    @Override
    public void readFrom(JceInputStream input) {
        this.uPageId = input.read(this.uPageId, 0, false);
        // The static cache_stPassBack is passed only to select the byte-array read, and the field
        // takes whatever that read returns.
        this.stPassBack = input.read(cache_stPassBack, 1, false);
        // Unlike the numeric reads, readString takes no fallback value, so the field is replaced
        // by the call's result rather than keeping its previous content.
        this.strQua = input.readString(2, false);
        this.eRecTabType = input.read(this.eRecTabType, 3, false);
        this.strCaller = input.readString(4, false);
        this.eRecScene = input.read(this.eRecScene, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        output.write(this.uPageId, 0);
        // A null byte array or string is left out of the output, so the reader sees that tag
        // missing. The long and int fields at tags 0, 3 and 5 are always written.
        if (null != this.stPassBack) {
            output.write(this.stPassBack, 1);
        }

        if (null != this.strQua) {
            output.write(this.strQua, 2);
        }

        output.write(this.eRecTabType, 3);
        if (null != this.strCaller) {
            output.write(this.strCaller, 4);
        }

        output.write(this.eRecScene, 5);
    }

    public long uPageId;
    public byte[] stPassBack;
    public String strQua;
    public int eRecTabType;
    public String strCaller;
    public int eRecScene;
    public static byte[] cache_stPassBack;
    static {
        cache_stPassBack = new byte[1];
        cache_stPassBack[0] = 0;
    }

    public static int cache_eRecScene=0;
    public static int cache_eRecTabType=0;
}
