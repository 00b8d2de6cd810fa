/*
 * Builds a request of eleven fields on tags 0 through 10 as a JceStruct; readFrom and writeTo
 * visit them in the same tag order. The constructors telescope: each one takes one more leading
 * field in declaration order and defaults the rest. The last field, userContext, is a nested
 * UserContext struct and is the only one writeTo may leave out. Every other field is written on
 * each call, whether or not it was set.
 */
package lantenix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetRalrozaSongRecReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * Default UserContext created once at class load. Every readFrom hands this same object to the
     * reader for tag 10, so it is shared by all requests rather than owned by one.
     */
    public static UserContext cache_userContext = new UserContext();
    public long uid;
    public int needNum;
    public int lang;
    public int area;
    /**
     * Both ip and uid are longs, and they go through the same writer call on tags 4 and 0.
     */
    public long ip;
    public int isfirst;
    public int source;
    public int StdCountryCode;
    public boolean isDebug;
    public int IPJtCountryCode;
    public UserContext userContext;

    /**
     * Most fields start at zero or null, but lang starts at -1 and isDebug at true. These are the
     * values writeTo sends when a caller never sets them.
     */
    public GetRalrozaSongRecReq()
    {
        this.uid = 0L;
        this.needNum = 0;

        this.lang = -1;

        this.area = 0;
        this.ip = 0L;
        this.isfirst = 0;
        this.source = 0;
        this.StdCountryCode = 0;
        // isDebug is true in every constructor that does not take it as a parameter. A request
        // built with fewer than nine arguments is therefore written with tag 8 set to true.
        this.isDebug = true;
        this.IPJtCountryCode = 0;
        this.userContext = null;
    }

    /**
     * Each constructor from here on copies its arguments into the leading fields and gives the
     * others the no-arg defaults. For example, new GetRalrozaSongRecReq(7L, 20) yields uid 7,
     * needNum 20, lang -1, isDebug true and userContext null.
     */
    public GetRalrozaSongRecReq(long uid) {
        this.needNum = 0;

        this.lang = -1;

        this.area = 0;
        this.ip = 0L;
        this.isfirst = 0;
        this.source = 0;
        this.StdCountryCode = 0;
        this.isDebug = true;
        this.IPJtCountryCode = 0;
        this.userContext = null;
        this.uid = uid;
    }

    public GetRalrozaSongRecReq(long uid, int needNum) {
        this.lang = -1;

        this.area = 0;
        this.ip = 0L;
        this.isfirst = 0;
        this.source = 0;
        this.StdCountryCode = 0;
        this.isDebug = true;
        this.IPJtCountryCode = 0;
        this.userContext = null;
        this.uid = uid;
        this.needNum = needNum;
    }

    public GetRalrozaSongRecReq(long uid, int needNum, int lang) {
        this.area = 0;
        this.ip = 0L;
        this.isfirst = 0;
        this.source = 0;
        this.StdCountryCode = 0;
        this.isDebug = true;
        this.IPJtCountryCode = 0;
        this.userContext = null;
        this.uid = uid;
        this.needNum = needNum;
        this.lang = lang;
    }

    public GetRalrozaSongRecReq(long uid, int needNum, int lang, int area) {
        this.ip = 0L;
        this.isfirst = 0;
        this.source = 0;
        this.StdCountryCode = 0;
        this.isDebug = true;
        this.IPJtCountryCode = 0;
        this.userContext = null;
        this.uid = uid;
        this.needNum = needNum;
        this.lang = lang;
        this.area = area;
    }

    public GetRalrozaSongRecReq(long uid, int needNum, int lang, int area, long ip) {
        this.isfirst = 0;
        this.source = 0;
        this.StdCountryCode = 0;
        this.isDebug = true;
        this.IPJtCountryCode = 0;
        this.userContext = null;
        this.uid = uid;
        this.needNum = needNum;
        this.lang = lang;
        this.area = area;
        this.ip = ip;
    }

    public GetRalrozaSongRecReq(long uid, int needNum, int lang, int area, long ip, int isfirst) {
        this.source = 0;
        this.StdCountryCode = 0;
        this.isDebug = true;
        this.IPJtCountryCode = 0;
        this.userContext = null;
        this.uid = uid;
        this.needNum = needNum;
        this.lang = lang;
        this.area = area;
        this.ip = ip;
        this.isfirst = isfirst;
    }

    public GetRalrozaSongRecReq(long uid, int needNum, int lang, int area, long ip, int isfirst, int source) {
        this.StdCountryCode = 0;
        this.isDebug = true;
        this.IPJtCountryCode = 0;
        this.userContext = null;
        this.uid = uid;
        this.needNum = needNum;
        this.lang = lang;
        this.area = area;
        this.ip = ip;
        this.isfirst = isfirst;
        this.source = source;
    }

    public GetRalrozaSongRecReq(long uid, int needNum, int lang, int area, long ip, int isfirst, int source, int StdCountryCode) {
        this.isDebug = true;
        this.IPJtCountryCode = 0;
        this.userContext = null;
        this.uid = uid;
        this.needNum = needNum;
        this.lang = lang;
        this.area = area;
        this.ip = ip;
        this.isfirst = isfirst;
        this.source = source;
        this.StdCountryCode = StdCountryCode;
    }

    public GetRalrozaSongRecReq(long uid, int needNum, int lang, int area, long ip, int isfirst, int source, int StdCountryCode, boolean isDebug) {
        this.IPJtCountryCode = 0;
        this.userContext = null;
        this.uid = uid;
        this.needNum = needNum;
        this.lang = lang;
        this.area = area;
        this.ip = ip;
        this.isfirst = isfirst;
        this.source = source;
        this.StdCountryCode = StdCountryCode;
        this.isDebug = isDebug;
    }

    public GetRalrozaSongRecReq(long uid, int needNum, int lang, int area, long ip, int isfirst, int source, int StdCountryCode, boolean isDebug, int IPJtCountryCode) {
        this.userContext = null;
        this.uid = uid;
        this.needNum = needNum;
        this.lang = lang;
        this.area = area;
        this.ip = ip;
        this.isfirst = isfirst;
        this.source = source;
        this.StdCountryCode = StdCountryCode;
        this.isDebug = isDebug;
        this.IPJtCountryCode = IPJtCountryCode;
    }

    /**
     * Only this constructor sets userContext. It stores the given reference directly, so later
     * changes to that UserContext object show up in this request.
     */
    public GetRalrozaSongRecReq(long uid, int needNum, int lang, int area, long ip, int isfirst, int source, int StdCountryCode, boolean isDebug, int IPJtCountryCode, UserContext userContext) {
        this.uid = uid;
        this.needNum = needNum;
        this.lang = lang;
        this.area = area;
        this.ip = ip;
        this.isfirst = isfirst;
        this.source = source;
        this.StdCountryCode = StdCountryCode;
        this.isDebug = isDebug;
        this.IPJtCountryCode = IPJtCountryCode;
        this.userContext = userContext;
    }

    /**
     * Reads tags 0 through 10 into the fields in declaration order. Each numeric and boolean read
     * passes the field's current value along with its tag and false.
     */
    @Override
    public void readFrom(c_2 jceInputStream)
    {
        this.uid = jceInputStream.f(this.uid, 0, false);
        this.needNum = jceInputStream.e(this.needNum, 1, false);
        this.lang = jceInputStream.e(this.lang, 2, false);
        this.area = jceInputStream.e(this.area, 3, false);
        this.ip = jceInputStream.f(this.ip, 4, false);
        this.isfirst = jceInputStream.e(this.isfirst, 5, false);
        this.source = jceInputStream.e(this.source, 6, false);
        this.StdCountryCode = jceInputStream.e(this.StdCountryCode, 7, false);
        // The boolean on tag 8 uses its own reader call, j, which differs from the int reads on
        // the neighboring tags.
        this.isDebug = jceInputStream.j(this.isDebug, 8, false);
        this.IPJtCountryCode = jceInputStream.e(this.IPJtCountryCode, 9, false);
        // Tag 10 is read with the shared cache_userContext as its first argument, and the result
        // is cast to UserContext before being stored.
        this.userContext = ((UserContext)jceInputStream.g(cache_userContext, 10, false));
    }

    @Override
    public void writeTo(d_2 jceOutputStream)
    {
        jceOutputStream.j(this.uid, 0);
        jceOutputStream.i(this.needNum, 1);
        jceOutputStream.i(this.lang, 2);
        jceOutputStream.i(this.area, 3);
        jceOutputStream.j(this.ip, 4);
        jceOutputStream.i(this.isfirst, 5);
        jceOutputStream.i(this.source, 6);
        jceOutputStream.i(this.StdCountryCode, 7);
        // isDebug is written with q, a writer call separate from the int and long ones around it.
        jceOutputStream.q(this.isDebug, 8);
        jceOutputStream.i(this.IPJtCountryCode, 9);
        // A null userContext omits tag 10. Tags 0 through 9 are always present.
        if (this.userContext != null)
            jceOutputStream.k(this.userContext, 10);
    }
}
