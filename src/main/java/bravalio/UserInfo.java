/*
 * Holds one user record (id, nickname, head image address, amount and timestamp) and encodes it to
 * and decodes it from JCE tagged binary. Tags 0 through 4 follow field order and match between
 * readFrom and writeTo. Constructors take a leading subset of the fields; the rest stay 0 or "".
 */
package bravalio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class UserInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUid;
    public String strNickName;
    public String strHeadUrl;
    public long uAmount;
    public long uTimeStamp;

    /**
     * Strings default to "" rather than null, so a fresh instance writes all five tags.
     */
    public UserInfo() {
        this.uUid = 0;
        this.strNickName = "";
        this.strHeadUrl = "";
        this.uAmount = 0;
        this.uTimeStamp = 0;
    }

    /**
     * Resets every field to its default, then overwrites the leading ones from the arguments. For
     * example, new UserInfo(42, "a") leaves strHeadUrl "" and uAmount and uTimeStamp at 0.
     */
    public UserInfo(long uUid) {
        this.uUid = 0;
        this.strNickName = "";
        this.strHeadUrl = "";
        this.uAmount = 0;
        this.uTimeStamp = 0;
        this.uUid = uUid;
    }

    public UserInfo(long uUid, String strNickName) {
        this.uUid = 0;
        this.strNickName = "";
        this.strHeadUrl = "";
        this.uAmount = 0;
        this.uTimeStamp = 0;
        this.uUid = uUid;
        this.strNickName = strNickName;
    }

    public UserInfo(long uUid, String strNickName, String strHeadUrl) {
        this.uUid = 0;
        this.strNickName = "";
        this.strHeadUrl = "";
        this.uAmount = 0;
        this.uTimeStamp = 0;
        this.uUid = uUid;
        this.strNickName = strNickName;
        this.strHeadUrl = strHeadUrl;
    }

    public UserInfo(long uUid, String strNickName, String strHeadUrl, long uAmount) {
        this.uUid = 0;
        this.strNickName = "";
        this.strHeadUrl = "";
        this.uAmount = 0;
        this.uTimeStamp = 0;
        this.uUid = uUid;
        this.strNickName = strNickName;
        this.strHeadUrl = strHeadUrl;
        this.uAmount = uAmount;
    }

    public UserInfo(long uUid, String strNickName, String strHeadUrl, long uAmount, long uTimeStamp) {
        this.uUid = 0;
        this.strNickName = "";
        this.strHeadUrl = "";
        this.uAmount = 0;
        this.uTimeStamp = 0;
        this.uUid = uUid;
        this.strNickName = strNickName;
        this.strHeadUrl = strHeadUrl;
        this.uAmount = uAmount;
        this.uTimeStamp = uTimeStamp;
    }

    /**
     * Every tag is optional. An absent numeric tag keeps the current field value, because that
     * value is passed as the fallback, while the two string reads carry no fallback.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uUid = jceInputStream.read(this.uUid, 0, false);
        this.strNickName = jceInputStream.readString(1, false);
        this.strHeadUrl = jceInputStream.readString(2, false);
        this.uAmount = jceInputStream.read(this.uAmount, 3, false);
        this.uTimeStamp = jceInputStream.read(this.uTimeStamp, 4, false);
    }

    /**
     * The three longs are always written, even when 0. A null nickname or head URL leaves tag 1 or
     * tag 2 out of the output.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uUid, 0);
        String strNickName = this.strNickName;
        if (strNickName != null) {
            jceOutputStream.write(strNickName, 1);
        }
        String strHeadUrl = this.strHeadUrl;
        if (strHeadUrl != null) {
            jceOutputStream.write(strHeadUrl, 2);
        }
        jceOutputStream.write(this.uAmount, 3);
        jceOutputStream.write(this.uTimeStamp, 4);
    }
}
