/*
 * Response struct holding a list of LiveDetail entries, a has_more byte, a total long, an iStatus
 * int and a strAVAudienceRole string, bound to JCE tags 0 to 4 in that order. writeTo emits the
 * fields in tag order, and readFrom reads the same tags back, so the two methods must keep
 * identical tag numbers. The static cache_vecList is shared by every instance and is passed to the
 * list read in readFrom.
 */
package altetix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetConcernListRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public ArrayList<LiveDetail> vecList = null;
    public byte has_more = 0;
    public long total = 0L;
    public int iStatus = 0;
    public String strAVAudienceRole = "";

    public GetConcernListRsp(){
    }

    public GetConcernListRsp(ArrayList<LiveDetail> vecList){
        this.vecList = vecList;
    }

    public GetConcernListRsp(ArrayList<LiveDetail> vecList, byte has_more){
        this.vecList = vecList;
        this.has_more = has_more;
    }

    public GetConcernListRsp(ArrayList<LiveDetail> vecList, byte has_more, long total){
        this.vecList = vecList;
        this.has_more = has_more;
        this.total = total;
    }

    public GetConcernListRsp(ArrayList<LiveDetail> vecList, byte has_more, long total, int iStatus){
        this.vecList = vecList;
        this.has_more = has_more;
        this.total = total;
        this.iStatus = iStatus;
    }

    public GetConcernListRsp(ArrayList<LiveDetail> vecList, byte has_more, long total, int iStatus, String strAVAudienceRole){
        this.vecList = vecList;
        this.has_more = has_more;
        this.total = total;
        this.iStatus = iStatus;
        this.strAVAudienceRole = strAVAudienceRole;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream){
        // The tag 0 read is handed the shared cache_vecList rather than this.vecList. The field is
        // then replaced by the call's result, cast to a LiveDetail list.
        this.vecList = (ArrayList<LiveDetail>) jceInputStream.h(cache_vecList, 0, false);
        this.has_more = jceInputStream.b(this.has_more, 1, false);
        this.total = jceInputStream.f(this.total, 2, false);
        this.iStatus = jceInputStream.e(this.iStatus, 3, false);
        this.strAVAudienceRole = jceInputStream.y(4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null vecList or strAVAudienceRole is left out, so no tag 0 or tag 4 is written. The
        // three primitive fields are always written, as 0 when unset.
        if (null != this.vecList) {
            jceOutputStream.n(vecList, 0);
        }
        jceOutputStream.f(this.has_more, 1);
        jceOutputStream.j(this.total, 2);
        jceOutputStream.i(this.iStatus, 3);
        if (null != this.strAVAudienceRole) {
            jceOutputStream.m(this.strAVAudienceRole, 4);
        }
    }

    /**
     * Static one-element list holding a default LiveDetail, created once per class load and shared
     * by all readFrom calls.
     */
    public static ArrayList<LiveDetail> cache_vecList=new ArrayList();
    static{
        LiveDetail _item = new LiveDetail();
        cache_vecList.add(_item);
    }
}
