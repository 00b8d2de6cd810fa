/*
 * Response struct with two LiveDetail lists (vecList at tag 0, concern_list at tag 4), a has_more
 * byte, total and concern_total longs, an iStatus int, a role string and a passback byte array,
 * covering JCE tags 0 through 7. writeTo writes the fields in tag order, always for primitives and
 * only when non-null for lists, the string and the array. readFrom reads each tag back, handing
 * three static cache objects to the list and array reads. Those caches are built once in static
 * blocks and shared by every instance.
 */
package altetix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetListRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public ArrayList<LiveDetail> vecList = null;
    public byte has_more = 0;
    public long total = 0L;
    public long concern_total = 0L;
    public ArrayList<LiveDetail> concern_list = null;
    public int iStatus = 0;
    public String strAVAudienceRole = "";
    public byte[] vecPassback = null;

    public GetListRsp(){
    }

    /**
     * Constructors fill a prefix of the fields in declaration order. For example, GetListRsp(list,
     * (byte) 1, 50L) sets vecList, has_more and total, leaving concern_total and iStatus 0,
     * concern_list and vecPassback null, and strAVAudienceRole empty.
     */
    public GetListRsp(ArrayList<LiveDetail> vecList){
        this.vecList = vecList;
    }

    public GetListRsp(ArrayList<LiveDetail> vecList, byte has_more){
        this.vecList = vecList;
        this.has_more = has_more;
    }

    public GetListRsp(ArrayList<LiveDetail> vecList, byte has_more, long total){
        this.vecList = vecList;
        this.has_more = has_more;
        this.total = total;
    }

    public GetListRsp(ArrayList<LiveDetail> vecList, byte has_more, long total, long concern_total){
        this.vecList = vecList;
        this.has_more = has_more;
        this.total = total;
        this.concern_total = concern_total;
    }

    public GetListRsp(ArrayList<LiveDetail> vecList, byte has_more, long total, long concern_total, ArrayList<LiveDetail> concern_list){
        this.vecList = vecList;
        this.has_more = has_more;
        this.total = total;
        this.concern_total = concern_total;
        this.concern_list = concern_list;
    }

    public GetListRsp(ArrayList<LiveDetail> vecList, byte has_more, long total, long concern_total, ArrayList<LiveDetail> concern_list, int iStatus){
        this.vecList = vecList;
        this.has_more = has_more;
        this.total = total;
        this.concern_total = concern_total;
        this.concern_list = concern_list;
        this.iStatus = iStatus;
    }

    public GetListRsp(ArrayList<LiveDetail> vecList, byte has_more, long total, long concern_total, ArrayList<LiveDetail> concern_list, int iStatus, String strAVAudienceRole){
        this.vecList = vecList;
        this.has_more = has_more;
        this.total = total;
        this.concern_total = concern_total;
        this.concern_list = concern_list;
        this.iStatus = iStatus;
        this.strAVAudienceRole = strAVAudienceRole;
    }

    public GetListRsp(ArrayList<LiveDetail> vecList, byte has_more, long total, long concern_total, ArrayList<LiveDetail> concern_list, int iStatus, String strAVAudienceRole, byte[] vecPassback){
        this.vecList = vecList;
        this.has_more = has_more;
        this.total = total;
        this.concern_total = concern_total;
        this.concern_list = concern_list;
        this.iStatus = iStatus;
        this.strAVAudienceRole = strAVAudienceRole;
        this.vecPassback = vecPassback;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream){
        // cache_vecList is passed instead of this.vecList, and the result replaces the field after
        // an unchecked cast.
        this.vecList = (ArrayList<LiveDetail>) jceInputStream.h(cache_vecList, 0, false);
        this.has_more = jceInputStream.b(this.has_more, 1, false);
        this.total = jceInputStream.f(this.total, 2, false);
        this.concern_total = jceInputStream.f(this.concern_total, 3, false);
        // concern_list uses its own cache, cache_concern_list, which is a separate list from
        // cache_vecList even though both hold a single default LiveDetail.
        this.concern_list = (ArrayList<LiveDetail>) jceInputStream.h(cache_concern_list, 4, false);
        this.iStatus = jceInputStream.e(this.iStatus, 5, false);
        this.strAVAudienceRole = jceInputStream.y(6, false);
        this.vecPassback = jceInputStream.k(cache_vecPassback, 7, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // With the three-argument constructor above, tags 0, 1, 2, 3, 5 and 6 are written. Tags 4
        // and 7 are skipped because concern_list and vecPassback are still null, while the role
        // string, being empty rather than null, is written.
        if (null != this.vecList) {
            jceOutputStream.n(vecList, 0);
        }
        jceOutputStream.f(this.has_more, 1);
        jceOutputStream.j(this.total, 2);
        jceOutputStream.j(this.concern_total, 3);
        if (null != this.concern_list) {
            jceOutputStream.n(this.concern_list, 4);
        }
        jceOutputStream.i(this.iStatus, 5);
        if (null != this.strAVAudienceRole) {
            jceOutputStream.m(this.strAVAudienceRole, 6);
        }
        if (null != this.vecPassback) {
            jceOutputStream.r(this.vecPassback, 7);
        }
    }

    /**
     * The static list is seeded with one default LiveDetail and shared by all instances.
     */
    public static ArrayList<LiveDetail> cache_vecList=new ArrayList();
    static{
        LiveDetail _item = new LiveDetail();
        cache_vecList.add(_item);
    }

    /**
     * Kept apart from cache_vecList, so the tag 0 and tag 4 reads do not share a cache object.
     */
    public static ArrayList<LiveDetail> cache_concern_list=new ArrayList();
    static{
        LiveDetail _item = new LiveDetail();
        cache_concern_list.add(_item);
    }

    /**
     * One-element array whose only byte is set to zero, passed to the tag 7 read.
     */
    public static byte cache_vecPassback[] =new byte[1];
    static{
        cache_vecPassback[0]=(byte)0;
    }
}
