/*
 * Holds the queried user id hostUid, a clientUid and the requested similar-user count simiUserNum,
 * all primitives written under numbers 0, 1 and 2 and read back in the same order;
 * KGPCSimilarUserResp uses the same numbers for the two ids.
 */
package privenex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;

public class KGPCSimilarUserReq extends JceStruct
{
    static final private long serialVersionUID = 0;

    /**
     * 查询的用户ID
     */
    public long hostUid = 0;

    public long clientUid = 0;

    /**
     * 返回的相似用户个数
     */
    public int simiUserNum = 0;

    public KGPCSimilarUserReq()
    {
    }

    public KGPCSimilarUserReq(long hostUid)
    {
        this.hostUid = hostUid;
    }

    public KGPCSimilarUserReq(long hostUid, long clientUid)
    {
        this.hostUid = hostUid;
        this.clientUid = clientUid;
    }

    public KGPCSimilarUserReq(long hostUid, long clientUid, int simiUserNum)
    {
        this.hostUid = hostUid;
        this.clientUid = clientUid;
        this.simiUserNum = simiUserNum;
    }

    public void readFrom(c_2 _os)
    {
        this.hostUid = _os.f(this.hostUid, 0, false);
        this.clientUid = _os.f(this.clientUid, 1, false);
        // simiUserNum defaults to 0, so a request built with the one- or two-argument constructor
        // writes a count of 0.
        this.simiUserNum = _os.e(this.simiUserNum, 2, false);
    }

    public void writeTo(o7.d_2 _os)
    {
        _os.j(this.hostUid, 0);
        _os.j(this.clientUid, 1);
        _os.i(this.simiUserNum, 2);
    }
}
