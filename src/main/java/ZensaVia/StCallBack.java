/*
 * Pairs two long ids with a nested StSexResult and copies them to and from a tagged stream under
 * tags 0, 1 and 2. The nested record is read through g, with the static cache_SexRet instance as
 * the first argument, and written through k. All three reads pass true.
 */
package ZensaVia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

// 图片评分回传详情
public class StCallBack extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public static StSexResult cache_SexRet = new StSexResult();

    public long uiUid;

    public long uiShareid;

    public StSexResult SexRet;

    /**
     * SexRet starts as null in every constructor that doesn't take it.
     */
    public StCallBack()
    {
        this.uiUid = 0L;
        this.uiShareid = 0L;
        this.SexRet = null;
    }

    public StCallBack(long uiUid)
    {
        this.uiShareid = 0L;
        this.SexRet = null;
        this.uiUid = uiUid;
    }

    public StCallBack(long uiUid, long uiShareid)
    {
        this.SexRet = null;
        this.uiUid = uiUid;
        this.uiShareid = uiShareid;
    }

    public StCallBack(long uiUid, long uiShareid, StSexResult SexRet)
    {
        this.uiUid = uiUid;
        this.uiShareid = uiShareid;
        this.SexRet = SexRet;
    }

    @Override
    public void readFrom(c_2 jis)
    {
        this.uiUid = jis.f(this.uiUid, 0, true);
        this.uiShareid = jis.f(this.uiShareid, 1, true);
        this.SexRet = (StSexResult) jis.g(cache_SexRet, 2, true);
    }

    @Override
    public void writeTo(d_2 jos)
    {
        jos.j(this.uiUid, 0);
        jos.j(this.uiShareid, 1);
        jos.k(this.SexRet, 2);
    }
}
