/*
 * Response body pairing an app id at tag 0 with a list of AdaptContent entries at tag 1. Its field
 * vctUin has the same name as the request's field but holds AdaptContent objects, not Long values.
 */
package PUSHAPI;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class WnsAdaptPushContentRsp extends JceStruct
{
    /**
     * Static list with one default AdaptContent, shared by all instances and passed with tag 1
     * when reading the list.
     */
    public static ArrayList<AdaptContent> cache_vctUin;
    private static final long serialVersionUID = 0L;
    public int iAppid;
    public ArrayList<AdaptContent> vctUin;

    static {
        cache_vctUin = new ArrayList<>();
        cache_vctUin.add(new AdaptContent());
    }

    public WnsAdaptPushContentRsp() {
        iAppid = 0;
        vctUin = null;
    }

    public WnsAdaptPushContentRsp(int iAppid) {
        vctUin = null;
        this.iAppid = iAppid;
    }

    public WnsAdaptPushContentRsp(int iAppid, ArrayList<AdaptContent> vctUin) {
        this.iAppid = iAppid;
        this.vctUin = vctUin;
    }

    @Override
    public void readFrom(c_2 jceinputstream) {
        iAppid = jceinputstream.e(iAppid, 0, false);
        vctUin = (ArrayList)jceinputstream.h(cache_vctUin, 1, false);
    }

    @Override
    public void writeTo(d_2 jceoutputstream) {
        jceoutputstream.i(iAppid, 0);
        if (vctUin != null) {
            jceoutputstream.n(vctUin, 1);
        }
    }
}
