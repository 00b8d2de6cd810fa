/*
 * Holds the two user ids seen in KGPCSimilarUserReq, under the same numbers 0 and 1, plus a list
 * of recUers entries under number 2, each giving a uid, a similarity score and a reason.
 */
package privenex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;

public class KGPCSimilarUserResp extends JceStruct
{
    static final private long serialVersionUID = 0;

    /**
     * 查询的用户ID
     */
    public long hostUid = 0;

    public long clientUid = 0;

    /**
     * 返回用户列表
     */
    public ArrayList<recUers> recUIds = null;

    public KGPCSimilarUserResp()
    {
    }

    public KGPCSimilarUserResp(long hostUid)
    {
        this.hostUid = hostUid;
    }

    public KGPCSimilarUserResp(long hostUid, long clientUid)
    {
        this.hostUid = hostUid;
        this.clientUid = clientUid;
    }

    public KGPCSimilarUserResp(long hostUid, long clientUid, ArrayList<recUers> recUIds)
    {
        this.hostUid = hostUid;
        this.clientUid = clientUid;
        this.recUIds = recUIds;
    }

    public void readFrom(c_2 _os)
    {
        this.hostUid = _os.f(this.hostUid, 0, false);
        this.clientUid = _os.f(this.clientUid, 1, false);
        this.recUIds = (ArrayList<recUers>) _os.h(cache_recUIds, 2, false);
    }

    public void writeTo(o7.d_2 _os)
    {
        _os.j(this.hostUid, 0);
        _os.j(this.clientUid, 1);
        // The ids are always written, but a null recUIds list, the default after the one- and
        // two-argument constructors, is omitted.
        if (null != this.recUIds)
        {
            _os.n(this.recUIds, 2);
        }
    }

    /**
     * Created once with a single default recUers and passed into every readFrom alongside number
     * 2.
     */
    static public ArrayList<recUers> cache_recUIds;
    static
    {
        cache_recUIds = new ArrayList<recUers>();
        recUers var_recUers = new recUers();
        cache_recUIds.add(var_recUers);
    }
}
