/*
 * Holds one item's data as a JceStruct and moves it to and from a tagged stream. readFrom assigns
 * each of the fourteen fields from the tag it owns, and writeTo emits the same fields under the
 * same tags, so the tag numbers in the two methods must stay paired. The constructors only prefill
 * fields: each sets a leading run of them in declaration order and leaves the rest at their
 * defaults.
 */
package lorvania;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class MarQueeMaterial extends JceStruct {

    /**
     * Fixed at zero for Java serialization, which is separate from the tagged encoding in readFrom
     * and writeTo.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Despite the i32 prefix, this field and every other i32 field except i32ZuantiID are declared
     * long. Numbers start at zero and strings start empty, and readFrom reassigns every field.
     */
    public long i32JumpType = 0L;
    public long i32ID = 0L;
    public String strText = "";
    public long i32BeginTime = 0L;
    public long i32EndTime = 0L;
    public String strUrl = "";
    /**
     * The only int field. readFrom and writeTo use the calls e and i for it instead of the f and j
     * used for the long fields, so changing its type means changing both of those calls.
     */
    public int i32ZuantiID = 0;
    public String strZuantiName = "";
    public String strZuantiPic = "";
    public long i32UserID = 0L;
    /**
     * Tags 10, 11, 15 and 16 form the group for which readFrom passes false and writeTo skips null
     * values. Tags 0 to 9 get true in readFrom and are written unconditionally.
     */
    public String strUgcID = "";
    public String strNativeUrl = "";
    //营销图片url
    public String strMarketingPicUrl = "";
    //营销页副标题
    public String strSubTitle = "";


    /**
     * Leaves every field at its declared default; a later readFrom reassigns all fourteen fields.
     */
    public MarQueeMaterial() {
    }

    /**
     * From here on, each constructor sets one more field than the last, in declaration order, up
     * to the fourteen-argument form that sets everything. A later field cannot be set this way
     * without also passing all earlier ones.
     */
    public MarQueeMaterial(long i32JumpType) {
        this.i32JumpType = i32JumpType;
    }

    public MarQueeMaterial(long i32JumpType, long i32ID) {
        this.i32JumpType = i32JumpType;
        this.i32ID = i32ID;
    }

    public MarQueeMaterial(long i32JumpType, long i32ID, String strText) {
        this.i32JumpType = i32JumpType;
        this.i32ID = i32ID;
        this.strText = strText;
    }

    public MarQueeMaterial(long i32JumpType, long i32ID, String strText, long i32BeginTime) {
        this.i32JumpType = i32JumpType;
        this.i32ID = i32ID;
        this.strText = strText;
        this.i32BeginTime = i32BeginTime;
    }

    public MarQueeMaterial(long i32JumpType, long i32ID, String strText, long i32BeginTime, long i32EndTime) {
        this.i32JumpType = i32JumpType;
        this.i32ID = i32ID;
        this.strText = strText;
        this.i32BeginTime = i32BeginTime;
        this.i32EndTime = i32EndTime;
    }

    public MarQueeMaterial(long i32JumpType, long i32ID, String strText, long i32BeginTime, long i32EndTime, String strUrl) {
        this.i32JumpType = i32JumpType;
        this.i32ID = i32ID;
        this.strText = strText;
        this.i32BeginTime = i32BeginTime;
        this.i32EndTime = i32EndTime;
        this.strUrl = strUrl;
    }

    public MarQueeMaterial(long i32JumpType, long i32ID, String strText, long i32BeginTime, long i32EndTime, String strUrl, int i32ZuantiID) {
        this.i32JumpType = i32JumpType;
        this.i32ID = i32ID;
        this.strText = strText;
        this.i32BeginTime = i32BeginTime;
        this.i32EndTime = i32EndTime;
        this.strUrl = strUrl;
        this.i32ZuantiID = i32ZuantiID;
    }

    public MarQueeMaterial(long i32JumpType, long i32ID, String strText, long i32BeginTime, long i32EndTime, String strUrl, int i32ZuantiID, String strZuantiName) {
        this.i32JumpType = i32JumpType;
        this.i32ID = i32ID;
        this.strText = strText;
        this.i32BeginTime = i32BeginTime;
        this.i32EndTime = i32EndTime;
        this.strUrl = strUrl;
        this.i32ZuantiID = i32ZuantiID;
        this.strZuantiName = strZuantiName;
    }

    public MarQueeMaterial(long i32JumpType, long i32ID, String strText, long i32BeginTime, long i32EndTime, String strUrl, int i32ZuantiID, String strZuantiName, String strZuantiPic) {
        this.i32JumpType = i32JumpType;
        this.i32ID = i32ID;
        this.strText = strText;
        this.i32BeginTime = i32BeginTime;
        this.i32EndTime = i32EndTime;
        this.strUrl = strUrl;
        this.i32ZuantiID = i32ZuantiID;
        this.strZuantiName = strZuantiName;
        this.strZuantiPic = strZuantiPic;
    }

    public MarQueeMaterial(long i32JumpType, long i32ID, String strText, long i32BeginTime, long i32EndTime, String strUrl, int i32ZuantiID, String strZuantiName, String strZuantiPic, long i32UserID) {
        this.i32JumpType = i32JumpType;
        this.i32ID = i32ID;
        this.strText = strText;
        this.i32BeginTime = i32BeginTime;
        this.i32EndTime = i32EndTime;
        this.strUrl = strUrl;
        this.i32ZuantiID = i32ZuantiID;
        this.strZuantiName = strZuantiName;
        this.strZuantiPic = strZuantiPic;
        this.i32UserID = i32UserID;
    }

    public MarQueeMaterial(long i32JumpType, long i32ID, String strText, long i32BeginTime, long i32EndTime, String strUrl, int i32ZuantiID, String strZuantiName, String strZuantiPic, long i32UserID, String strUgcID) {
        this.i32JumpType = i32JumpType;
        this.i32ID = i32ID;
        this.strText = strText;
        this.i32BeginTime = i32BeginTime;
        this.i32EndTime = i32EndTime;
        this.strUrl = strUrl;
        this.i32ZuantiID = i32ZuantiID;
        this.strZuantiName = strZuantiName;
        this.strZuantiPic = strZuantiPic;
        this.i32UserID = i32UserID;
        this.strUgcID = strUgcID;
    }

    public MarQueeMaterial(long i32JumpType, long i32ID, String strText, long i32BeginTime, long i32EndTime, String strUrl, int i32ZuantiID, String strZuantiName, String strZuantiPic, long i32UserID, String strUgcID, String strNativeUrl) {
        this.i32JumpType = i32JumpType;
        this.i32ID = i32ID;
        this.strText = strText;
        this.i32BeginTime = i32BeginTime;
        this.i32EndTime = i32EndTime;
        this.strUrl = strUrl;
        this.i32ZuantiID = i32ZuantiID;
        this.strZuantiName = strZuantiName;
        this.strZuantiPic = strZuantiPic;
        this.i32UserID = i32UserID;
        this.strUgcID = strUgcID;
        this.strNativeUrl = strNativeUrl;
    }

    public MarQueeMaterial(long i32JumpType, long i32ID, String strText, long i32BeginTime, long i32EndTime, String strUrl, int i32ZuantiID, String strZuantiName, String strZuantiPic, long i32UserID, String strUgcID, String strNativeUrl, String strMarketingPicUrl) {
        this.i32JumpType = i32JumpType;
        this.i32ID = i32ID;
        this.strText = strText;
        this.i32BeginTime = i32BeginTime;
        this.i32EndTime = i32EndTime;
        this.strUrl = strUrl;
        this.i32ZuantiID = i32ZuantiID;
        this.strZuantiName = strZuantiName;
        this.strZuantiPic = strZuantiPic;
        this.i32UserID = i32UserID;
        this.strUgcID = strUgcID;
        this.strNativeUrl = strNativeUrl;
        this.strMarketingPicUrl = strMarketingPicUrl;
    }

    /**
     * Only this full form sets strSubTitle at construction; with any shorter form it stays empty
     * until assigned or read.
     */
    public MarQueeMaterial(long i32JumpType, long i32ID, String strText, long i32BeginTime, long i32EndTime, String strUrl, int i32ZuantiID, String strZuantiName, String strZuantiPic, long i32UserID, String strUgcID, String strNativeUrl, String strMarketingPicUrl, String strSubTitle) {
        this.i32JumpType = i32JumpType;
        this.i32ID = i32ID;
        this.strText = strText;
        this.i32BeginTime = i32BeginTime;
        this.i32EndTime = i32EndTime;
        this.strUrl = strUrl;
        this.i32ZuantiID = i32ZuantiID;
        this.strZuantiName = strZuantiName;
        this.strZuantiPic = strZuantiPic;
        this.i32UserID = i32UserID;
        this.strUgcID = strUgcID;
        this.strNativeUrl = strNativeUrl;
        this.strMarketingPicUrl = strMarketingPicUrl;
        this.strSubTitle = strSubTitle;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Numeric fields hand their current value to the stream call along with the tag and the
        // flag. String fields pass only the tag and the flag, so their initial empty string plays
        // no part in the read.
        this.i32JumpType = jceInputStream.f(this.i32JumpType, 0, true);
        this.i32ID = jceInputStream.f(this.i32ID, 1, true);
        this.strText = jceInputStream.y(2, true);
        this.i32BeginTime = jceInputStream.f(this.i32BeginTime, 3, true);
        this.i32EndTime = jceInputStream.f(this.i32EndTime, 4, true);
        this.strUrl = jceInputStream.y(5, true);
        this.i32ZuantiID = jceInputStream.e(this.i32ZuantiID, 6, true);
        this.strZuantiName = jceInputStream.y(7, true);
        this.strZuantiPic = jceInputStream.y(8, true);
        this.i32UserID = jceInputStream.f(this.i32UserID, 9, true);
        // From tag 10 on, the flag switches to false, matching the null checks that writeTo
        // applies to these same four fields.
        this.strUgcID = jceInputStream.y(10, false);
        this.strNativeUrl = jceInputStream.y(11, false);
        // Tags jump from 11 to 15 here; 12 to 14 are neither read here nor written by writeTo.
        this.strMarketingPicUrl = jceInputStream.y(15, false);
        this.strSubTitle = jceInputStream.y(16, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Tags 0 to 9 are written with no null check, so strText, strUrl, strZuantiName and
        // strZuantiPic are passed as they are, even if a constructor or caller set them to null.
        jceOutputStream.j(this.i32JumpType, 0);
        jceOutputStream.j(this.i32ID, 1);
        jceOutputStream.m(this.strText, 2);
        jceOutputStream.j(this.i32BeginTime, 3);
        jceOutputStream.j(this.i32EndTime, 4);
        jceOutputStream.m(this.strUrl, 5);
        jceOutputStream.i(this.i32ZuantiID, 6);
        jceOutputStream.m(this.strZuantiName, 7);
        jceOutputStream.m(this.strZuantiPic, 8);
        jceOutputStream.j(this.i32UserID, 9);
        // A null in any of these four fields means no call is made, so its tag is left out of the
        // output rather than written as an empty string.
        if (this.strUgcID != null) {
            jceOutputStream.m(this.strUgcID, 10);
        }
        if (this.strNativeUrl != null) {
            jceOutputStream.m(this.strNativeUrl, 11);
        }
        if (this.strMarketingPicUrl != null) {
            jceOutputStream.m(this.strMarketingPicUrl, 15);
        }
        if (this.strSubTitle != null) {
            jceOutputStream.m(this.strSubTitle, 16);
        }
    }
}
