/*
 * Holds one record of five long counters and a name, and moves it to and from a tagged stream
 * through JceStruct's readFrom and writeTo. Fields sit at tags 0 to 5 in declaration order, and
 * the two methods must keep those tags and that order in step, so a field added to one needs the
 * same tag in the other.
 */
package PritaTra;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class BestUserList extends JceStruct
{
    private static final long serialVersionUID = 0;
    public long num = 0L;
    public long uid = 0L;
    public long rec_count = 0L;
    public long ugc_count = 0L;
    public long ugc_latest_time = 0L;
    public String name = "";

    public BestUserList()
    {
    }

    /**
     * Each wider constructor sets one more field in declaration order, and fields not given keep
     * their defaults, so new BestUserList(7, 9) leaves rec_count, ugc_count and ugc_latest_time at
     * 0 and name at "".
     */
    public BestUserList(long num)
    {
        this.num = num;
    }

    public BestUserList(long num, long uid)
    {
        this.num = num;
        this.uid = uid;
    }

    public BestUserList(long num, long uid, long rec_count)
    {
        this.num = num;
        this.uid = uid;
        this.rec_count = rec_count;
    }

    public BestUserList(long num, long uid, long rec_count, long ugc_count)
    {
        this.num = num;
        this.uid = uid;
        this.rec_count = rec_count;
        this.ugc_count = ugc_count;
    }

    public BestUserList(long num, long uid, long rec_count, long ugc_count, long ugc_latest_time)
    {
        this.num = num;
        this.uid = uid;
        this.rec_count = rec_count;
        this.ugc_count = ugc_count;
        this.ugc_latest_time = ugc_latest_time;
    }

    public BestUserList(long num, long uid, long rec_count, long ugc_count, long ugc_latest_time, String name)
    {
        this.num = num;
        this.uid = uid;
        this.rec_count = rec_count;
        this.ugc_count = ugc_count;
        this.ugc_latest_time = ugc_latest_time;
        this.name = name;
    }

    @Override
    public void readFrom(c_2 inputStream)
    {
        // Each long field passes its current value along with its tag and the flag true, while the
        // name call at tag 5 takes no current value and simply replaces the field.
        this.num = inputStream.f(this.num, 0, true);
        this.uid = inputStream.f(this.uid, 1, true);
        this.rec_count = inputStream.f(this.rec_count, 2, true);
        this.ugc_count = inputStream.f(this.ugc_count, 3, true);
        this.ugc_latest_time = inputStream.f(this.ugc_latest_time, 4, true);
        this.name = inputStream.y(5, true);
    }

    @Override
    public void writeTo(d_2 outputStream)
    {
        outputStream.j(this.num, 0);
        outputStream.j(this.uid, 1);
        outputStream.j(this.rec_count, 2);
        outputStream.j(this.ugc_count, 3);
        outputStream.j(this.ugc_latest_time, 4);
        outputStream.m(this.name, 5);
    }
}
