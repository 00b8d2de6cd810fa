/*
 * Describes one award: a type code, subtype, id, count, small and big picture URLs and a name,
 * under tags 0 to 6 in that order. writeTo always writes the four numbers but writes each string
 * only when it is non-null. readFrom passes each number's current value as its default, so a
 * number absent from the stream keeps its constructor value. The overloaded constructors each set
 * a longer prefix of these fields in tag order.
 */
package fenvivia;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class AwardInfo extends JceStruct {
    public static int cache_eAwardType;
    private static final long serialVersionUID = 0L;
    /**
     * Award type code, written and read under tag 0.
     */
    public int eAwardType = 0;
    /**
     * 奖品具体类型，比如头像挂件，有多种头像挂件
     */
    public long uAwardSubType = 0L;
    /**
     * 奖品id
     */
    public long uAwardID = 0L;
    /**
     * 奖品数量
     */
    public long uAwardNum = 0L;
    /**
     * 奖品图片
     */
    public String strAwardSmallPictureURL = "";
    /**
     * Big picture URL, tag 5; not written when null.
     */
    public String strAwardBigPictureURL = "";
    /**
     * 奖品名称
     */
    public String strAwardName = "";

    public AwardInfo() {
    }

    /**
     * Each constructor fills the first N fields in tag order. For example, AwardInfo(2, 5L) sets
     * type 2 and subtype 5 and leaves id and count at 0 and the strings empty.
     */
    public AwardInfo(int eAwardType) {
        this.eAwardType = eAwardType;
    }

    public AwardInfo(int eAwardType, long uAwardSubType) {
        this.eAwardType = eAwardType;
        this.uAwardSubType = uAwardSubType;
    }

    public AwardInfo(int eAwardType, long uAwardSubType, long uAwardID) {
        this.eAwardType = eAwardType;
        this.uAwardSubType = uAwardSubType;
        this.uAwardID = uAwardID;
    }

    public AwardInfo(int eAwardType, long uAwardSubType, long uAwardID, long uAwardNum) {
        this.eAwardType = eAwardType;
        this.uAwardSubType = uAwardSubType;
        this.uAwardID = uAwardID;
        this.uAwardNum = uAwardNum;
    }

    public AwardInfo(int eAwardType, long uAwardSubType, long uAwardID, long uAwardNum, String strAwardSmallPictureURL) {
        this.eAwardType = eAwardType;
        this.uAwardSubType = uAwardSubType;
        this.uAwardID = uAwardID;
        this.uAwardNum = uAwardNum;
        this.strAwardSmallPictureURL = strAwardSmallPictureURL;
    }

    public AwardInfo(int eAwardType, long uAwardSubType, long uAwardID, long uAwardNum, String strAwardSmallPictureURL, String strAwardBigPictureURL) {
        this.eAwardType = eAwardType;
        this.uAwardSubType = uAwardSubType;
        this.uAwardID = uAwardID;
        this.uAwardNum = uAwardNum;
        this.strAwardSmallPictureURL = strAwardSmallPictureURL;
        this.strAwardBigPictureURL = strAwardBigPictureURL;
    }

    public AwardInfo(int eAwardType, long uAwardSubType, long uAwardID, long uAwardNum, String strAwardSmallPictureURL, String strAwardBigPictureURL, String strAwardName) {
        this.eAwardType = eAwardType;
        this.uAwardSubType = uAwardSubType;
        this.uAwardID = uAwardID;
        this.uAwardNum = uAwardNum;
        this.strAwardSmallPictureURL = strAwardSmallPictureURL;
        this.strAwardBigPictureURL = strAwardBigPictureURL;
        this.strAwardName = strAwardName;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // The numeric tags 0 to 3 fall back to the field's present value when absent. The tag
        // numbers here must match those in writeTo for a round trip to restore each field.
        this.eAwardType = inputStream.read(this.eAwardType, 0, false);
        this.uAwardSubType = inputStream.read(this.uAwardSubType, 1, false);
        this.uAwardID = inputStream.read(this.uAwardID, 2, false);
        this.uAwardNum = inputStream.read(this.uAwardNum, 3, false);
        // Unlike the numbers above, the string tags 4 to 6 are read without a default argument.
        this.strAwardSmallPictureURL = inputStream.readString(4, false);
        this.strAwardBigPictureURL = inputStream.readString(5, false);
        this.strAwardName = inputStream.readString(6, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // Numbers are written unconditionally, so a stream from this writer always contains tags 0
        // to 3.
        outputStream.write(this.eAwardType, 0);
        outputStream.write(this.uAwardSubType, 1);
        outputStream.write(this.uAwardID, 2);
        outputStream.write(this.uAwardNum, 3);
        // A null string omits its tag entirely instead of writing an empty value.
        String str = this.strAwardSmallPictureURL;
        if (str != null) {
            outputStream.write(str, 4);
        }
        str = this.strAwardBigPictureURL;
        if (str != null) {
            outputStream.write(str, 5);
        }
        str = this.strAwardName;
        if (str != null) {
            outputStream.write(str, 6);
        }
    }
}
