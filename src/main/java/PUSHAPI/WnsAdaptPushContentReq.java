/*
 * Request body holding an app id, an algorithm type, an original content string and a list of Long
 * values named vctUin. These map to tags 0 to 3 in that order, for both reading and writing.
 * writeTo always passes the two ints, but passes the string and the list only when they are not
 * null.
 */
package PUSHAPI;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class WnsAdaptPushContentReq extends JceStruct
{
    /**
     * Static list holding one Long 0, shared by all instances and passed with tag 3 when reading
     * vctUin.
     */
    public static ArrayList<Long> cache_vctUin;
    private static final long serialVersionUID = 0L;
    public int iAlgorithmType;
    public int iAppid;
    public String strOriContent;
    public ArrayList<Long> vctUin;

    static {
        cache_vctUin = new ArrayList<>();
        cache_vctUin.add(Long.valueOf(0L));
    }

    /**
     * Starts with both ints at 0, an empty content string and a null list. A default request
     * therefore passes tags 0, 1 and 2 but not tag 3.
     */
    public WnsAdaptPushContentReq() {
        iAppid = 0;
        iAlgorithmType = 0;
        strOriContent = "";
        vctUin = null;
    }

    public WnsAdaptPushContentReq(int iAppid) {
        iAlgorithmType = 0;
        strOriContent = "";
        vctUin = null;
        this.iAppid = iAppid;
    }

    public WnsAdaptPushContentReq(int iAppid, int iAlgorithmType) {
        strOriContent = "";
        vctUin = null;
        this.iAppid = iAppid;
        this.iAlgorithmType = iAlgorithmType;
    }

    public WnsAdaptPushContentReq(int iAppid, int iAlgorithmType, String strOriContent) {
        vctUin = null;
        this.iAppid = iAppid;
        this.iAlgorithmType = iAlgorithmType;
        this.strOriContent = strOriContent;
    }

    public WnsAdaptPushContentReq(int iAppid, int iAlgorithmType, String strOriContent, ArrayList<Long> vctUin) {
        this.iAppid = iAppid;
        this.iAlgorithmType = iAlgorithmType;
        this.strOriContent = strOriContent;
        this.vctUin = vctUin;
    }

    @Override
    public void readFrom(c_2 jceinputstream) {
        iAppid = jceinputstream.e(iAppid, 0, false);
        iAlgorithmType = jceinputstream.e(iAlgorithmType, 1, false);
        strOriContent = jceinputstream.y(2, false);
        vctUin = (ArrayList)jceinputstream.h(cache_vctUin, 3, false);
    }

    @Override
    public void writeTo(d_2 jceoutputstream) {
        jceoutputstream.i(iAppid, 0);
        jceoutputstream.i(iAlgorithmType, 1);
        if (strOriContent != null) {
            jceoutputstream.m(strOriContent, 2);
        }
        if (vctUin != null) {
            jceoutputstream.n(vctUin, 3);
        }
    }
}
