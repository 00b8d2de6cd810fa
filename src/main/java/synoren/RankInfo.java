/*
 * Carries one ranking entry: a long id, two strings and a long value, serialized under tags 0 to 3
 * in field order. Each constructor takes a prefix of uUid, strNickName, strHeadUrl and uValue, and
 * defaults the rest to empty or 0.
 */
package synoren;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/*
 * 排行榜里需要的每个人的信息
 */
public class RankInfo extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long uUid;
    public String strNickName;
    public String strHeadUrl;
    public long uValue;

    public RankInfo() {
        this.uUid = 0L;
        this.strNickName = "";
        this.strHeadUrl = "";
        this.uValue = 0L;
    }

    /**
     * For example, RankInfo(7L) gives uUid 7, both strings empty and uValue 0, so writeTo still
     * emits all four tags.
     */
    public RankInfo(long uUid) {
        this.strNickName = "";
        this.strHeadUrl = "";
        this.uValue = 0L;
        this.uUid = uUid;
    }

    public RankInfo(long uUid, String strNickName) {
        this.strHeadUrl = "";
        this.uValue = 0L;
        this.uUid = uUid;
        this.strNickName = strNickName;
    }

    public RankInfo(long uUid, String strNickName, String strHeadUrl) {
        this.uValue = 0L;
        this.uUid = uUid;
        this.strNickName = strNickName;
        this.strHeadUrl = strHeadUrl;
    }

    public RankInfo(long uUid, String strNickName, String strHeadUrl, long uValue) {
        this.uUid = uUid;
        this.strNickName = strNickName;
        this.strHeadUrl = strHeadUrl;
        this.uValue = uValue;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // The long reads pass their current value, while the string reads pass only the tag and
        // false.
        this.uUid = jceInputStream.f(this.uUid, 0, false);
        this.strNickName = jceInputStream.y(1, false);
        this.strHeadUrl = jceInputStream.y(2, false);
        this.uValue = jceInputStream.f(this.uValue, 3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Both longs are always written. The strings are skipped only when null, so an empty
        // nickname is still sent under tag 1.
        jceOutputStream.j(this.uUid, 0);
        String strNickName = this.strNickName;
        if (strNickName != null) {
            jceOutputStream.m(strNickName, 1);
        }
        String strHeadUrl = this.strHeadUrl;
        if (strHeadUrl != null) {
            jceOutputStream.m(strHeadUrl, 2);
        }
        jceOutputStream.j(this.uValue, 3);
    }
}
