/*
 * A request struct that wraps a raw byte payload together with cmdName, strLiveMuid, strLiveSig, a
 * long tinyid and an int sdk_env, tagged 0 to 5 in declaration order. Each constructor fills a
 * longer prefix of these fields and leaves the rest at their declared defaults. readFrom and
 * writeTo walk the tags in the same order, and only the byte array and the strings can be left out
 * on write.
 */
package solravia;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ImCmdReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * A one-byte array holding 0. It is set in the static block and passed to the stream when
     * request is read.
     */
    public static byte[] cache_request;

    /**
     * request starts as null, unlike the string fields, so a request built with the no-argument
     * constructor writes no tag 0.
     */
    public byte request[] = null;
    public String cmdName = "";
    public String strLiveMuid = "";
    public String strLiveSig = "";
    public long tinyid = 0;
    public int sdk_env = 0;
    static {
        cache_request = new byte[1];
        cache_request[0] = 0;
    }

    public ImCmdReq() {
    }

    public ImCmdReq(byte req[]) {
        this.request = req;
    }

    public ImCmdReq(byte req[], String cmdName) {
        this.request = req;
        this.cmdName = cmdName;
    }

    public ImCmdReq(byte req[], String cmdName, String strLiveMuid) {
        this.request = req;
        this.cmdName = cmdName;
        this.strLiveMuid = strLiveMuid;
    }

    public ImCmdReq(byte req[], String cmdName, String strLiveMuid, String strLiveSig) {
        this.request = req;
        this.cmdName = cmdName;
        this.strLiveMuid = strLiveMuid;
        this.strLiveSig = strLiveSig;
    }

    public ImCmdReq(byte req[], String cmdName, String strLiveMuid, String strLiveSig, long tinyid) {
        this.request = req;
        this.cmdName = cmdName;
        this.strLiveMuid = strLiveMuid;
        this.strLiveSig = strLiveSig;
        this.tinyid = tinyid;
    }

    public ImCmdReq(byte req[], String cmdName, String strLiveMuid, String strLiveSig, long tinyid, int sdk_env) {
        this.request = req;
        this.cmdName = cmdName;
        this.strLiveMuid = strLiveMuid;
        this.strLiveSig = strLiveSig;
        this.tinyid = tinyid;
        this.sdk_env = sdk_env;
    }

    @Override
    public void readFrom(JceInputStream ois) {


        this.request = ois.k(cache_request, 0, false);
        this.cmdName = ois.y(1, false);
        this.strLiveMuid = ois.y(2, false);
        this.strLiveSig = ois.y(3, false);
        this.tinyid = ois.f(tinyid, 4, false);
        this.sdk_env = ois.e(sdk_env, 5, false);

    }

    @Override
    public void writeTo(JceOutputStream oos) {

        if (request != null) {
            oos.r(request, 0);
        }

        if (cmdName != null) {
            oos.m(cmdName, 1);
        }

        if (strLiveMuid != null) {
            oos.m(strLiveMuid, 2);
        }

        if (strLiveSig != null) {
            oos.m(strLiveSig, 3);
        }
        // tinyid and sdk_env are primitives and are always written, so tags 4 and 5 appear even
        // when both are 0.
        oos.j(tinyid, 4);
        oos.i(sdk_env, 5);


    }
}
