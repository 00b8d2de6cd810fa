/*
 * Holds one group's display entry: five text fields under tags 0 to 4 and five long counters under
 * tags 5 to 9. It converts to and from the stream types through readFrom and writeTo, which visit
 * the tags in the same ascending order. Constructors take one more leading field at each step and
 * set every field not passed to an empty string or 0. No map or list is involved, so unlike its
 * neighbours the class has no static cache or static block.
 */
package pellerex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class popularFamily extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String nickName;
    public String basicInfo;
    public String extInfo;
    public String picUrl;
    public String jumpUrl;
    /**
     * This and the four longs below have no range checks anywhere in the class; negative or very
     * large values are stored, written and read unchanged.
     */
    public long familyId;
    public long popVal;
    public long level;
    public long memNum;
    public long ugcNum;

    /**
     * All strings are empty rather than null, so writeTo on a fresh instance emits every tag from
     * 0 to 9.
     */
    public popularFamily() {
        this.nickName = "";
        this.basicInfo = "";
        this.extInfo = "";
        this.picUrl = "";
        this.jumpUrl = "";
        this.familyId = 0L;
        this.popVal = 0L;
        this.level = 0L;
        this.memNum = 0L;
        this.ugcNum = 0L;
    }

    /**
     * The argument is stored as given; passing null makes writeTo skip tag 0.
     */
    public popularFamily(String nickName) {
        this.basicInfo = "";
        this.extInfo = "";
        this.picUrl = "";
        this.jumpUrl = "";
        this.familyId = 0L;
        this.popVal = 0L;
        this.level = 0L;
        this.memNum = 0L;
        this.ugcNum = 0L;
        this.nickName = nickName;
    }

    public popularFamily(String nickName, String basicInfo) {
        this.extInfo = "";
        this.picUrl = "";
        this.jumpUrl = "";
        this.familyId = 0L;
        this.popVal = 0L;
        this.level = 0L;
        this.memNum = 0L;
        this.ugcNum = 0L;
        this.nickName = nickName;
        this.basicInfo = basicInfo;
    }

    public popularFamily(String nickName, String basicInfo, String extInfo) {
        this.picUrl = "";
        this.jumpUrl = "";
        this.familyId = 0L;
        this.popVal = 0L;
        this.level = 0L;
        this.memNum = 0L;
        this.ugcNum = 0L;
        this.nickName = nickName;
        this.basicInfo = basicInfo;
        this.extInfo = extInfo;
    }

    public popularFamily(String nickName, String basicInfo, String extInfo, String picUrl) {
        this.jumpUrl = "";
        this.familyId = 0L;
        this.popVal = 0L;
        this.level = 0L;
        this.memNum = 0L;
        this.ugcNum = 0L;
        this.nickName = nickName;
        this.basicInfo = basicInfo;
        this.extInfo = extInfo;
        this.picUrl = picUrl;
    }

    public popularFamily(String nickName, String basicInfo, String extInfo, String picUrl, String jumpUrl) {
        this.familyId = 0L;
        this.popVal = 0L;
        this.level = 0L;
        this.memNum = 0L;
        this.ugcNum = 0L;
        this.nickName = nickName;
        this.basicInfo = basicInfo;
        this.extInfo = extInfo;
        this.picUrl = picUrl;
        this.jumpUrl = jumpUrl;
    }

    public popularFamily(String nickName, String basicInfo, String extInfo, String picUrl, String jumpUrl, long familyId) {
        this.popVal = 0L;
        this.level = 0L;
        this.memNum = 0L;
        this.ugcNum = 0L;
        this.nickName = nickName;
        this.basicInfo = basicInfo;
        this.extInfo = extInfo;
        this.picUrl = picUrl;
        this.jumpUrl = jumpUrl;
        this.familyId = familyId;
    }

    public popularFamily(String nickName, String basicInfo, String extInfo, String picUrl, String jumpUrl, long familyId, long popVal) {
        this.level = 0L;
        this.memNum = 0L;
        this.ugcNum = 0L;
        this.nickName = nickName;
        this.basicInfo = basicInfo;
        this.extInfo = extInfo;
        this.picUrl = picUrl;
        this.jumpUrl = jumpUrl;
        this.familyId = familyId;
        this.popVal = popVal;
    }

    public popularFamily(String nickName, String basicInfo, String extInfo, String picUrl, String jumpUrl, long familyId, long popVal, long level) {
        this.memNum = 0L;
        this.ugcNum = 0L;
        this.nickName = nickName;
        this.basicInfo = basicInfo;
        this.extInfo = extInfo;
        this.picUrl = picUrl;
        this.jumpUrl = jumpUrl;
        this.familyId = familyId;
        this.popVal = popVal;
        this.level = level;
    }

    public popularFamily(String nickName, String basicInfo, String extInfo, String picUrl, String jumpUrl, long familyId, long popVal, long level, long memNum) {
        this.ugcNum = 0L;
        this.nickName = nickName;
        this.basicInfo = basicInfo;
        this.extInfo = extInfo;
        this.picUrl = picUrl;
        this.jumpUrl = jumpUrl;
        this.familyId = familyId;
        this.popVal = popVal;
        this.level = level;
        this.memNum = memNum;
    }

    /**
     * Only this constructor sets every field from its arguments; each shorter one defaults the
     * trailing fields it does not take.
     */
    public popularFamily(String nickName, String basicInfo, String extInfo, String picUrl, String jumpUrl, long familyId, long popVal, long level, long memNum, long ugcNum) {
        this.nickName = nickName;
        this.basicInfo = basicInfo;
        this.extInfo = extInfo;
        this.picUrl = picUrl;
        this.jumpUrl = jumpUrl;
        this.familyId = familyId;
        this.popVal = popVal;
        this.level = level;
        this.memNum = memNum;
        this.ugcNum = ugcNum;
    }

    /**
     * For each counter the current field value is passed with its tag, and every call passes false
     * as the last argument. The tag order 0 to 9 matches writeTo.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.nickName = jceInputStream.y(0, false);
        this.basicInfo = jceInputStream.y(1, false);
        this.extInfo = jceInputStream.y(2, false);
        this.picUrl = jceInputStream.y(3, false);
        this.jumpUrl = jceInputStream.y(4, false);
        this.familyId = jceInputStream.f(this.familyId, 5, false);
        this.popVal = jceInputStream.f(this.popVal, 6, false);
        this.level = jceInputStream.f(this.level, 7, false);
        this.memNum = jceInputStream.f(this.memNum, 8, false);
        this.ugcNum = jceInputStream.f(this.ugcNum, 9, false);
    }

    /**
     * Each string is written only when non-null, so a null string produces no entry for its tag.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        String value = this.nickName;
        if (value != null) {
            jceOutputStream.m(value, 0);
        }
        value = this.basicInfo;
        if (value != null) {
            jceOutputStream.m(value, 1);
        }
        value = this.extInfo;
        if (value != null) {
            jceOutputStream.m(value, 2);
        }
        value = this.picUrl;
        if (value != null) {
            jceOutputStream.m(value, 3);
        }
        value = this.jumpUrl;
        if (value != null) {
            jceOutputStream.m(value, 4);
        }
        // The five counters are always written, even at zero. For example, new popularFamily("n",
        // "b", "e", "p", "j", 7L) emits tags 0 to 4 as given, tag 5 as 7, and tags 6 to 9 as 0.
        jceOutputStream.j(this.familyId, 5);
        jceOutputStream.j(this.popVal, 6);
        jceOutputStream.j(this.level, 7);
        jceOutputStream.j(this.memNum, 8);
        jceOutputStream.j(this.ugcNum, 9);
    }
}
