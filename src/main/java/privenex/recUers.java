/*
 * Describes one returned user: a long uid, a double simiScore and an int reason, exchanged under
 * numbers 0, 1 and 2 in matching order by readFrom and writeTo.
 */
package privenex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;

public class recUers extends JceStruct
{
    static final private long serialVersionUID = 0;

    /**
     * 用户id
     */
    public long uid = 0;

    /**
     * 相似分
     */
    public double simiScore = 0;

    /**
     * 原因
     */
    public int reason = 0;

    public recUers()
    {
    }

    public recUers(long uid)
    {
        this.uid = uid;
    }

    public recUers(long uid, double simiScore)
    {
        this.uid = uid;
        this.simiScore = simiScore;
    }

    public recUers(long uid, double simiScore, int reason)
    {
        this.uid = uid;
        this.simiScore = simiScore;
        this.reason = reason;
    }

    public void readFrom(c_2 _os)
    {
        this.uid = _os.f(this.uid, 0, false);
        // simiScore is the only double field in this package; like the other primitives it is read
        // with its current value passed in and written under number 1.
        this.simiScore = _os.c(this.simiScore, 1, false);
        this.reason = _os.e(this.reason, 2, false);
    }

    public void writeTo(o7.d_2 _os)
    {
        _os.j(this.uid, 0);
        _os.g(this.simiScore, 1);
        _os.i(this.reason, 2);
    }

    static public int cache_reason;
    static
    {
        cache_reason = 0;
    }

}
