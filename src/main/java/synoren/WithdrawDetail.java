/*
 * Records one withdrawal: the user's ID, nickname and avatar, the amount and the time. writeTo
 * encodes these under JCE tags 0 to 4, and readFrom decodes them under the same tags.
 */
package synoren;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class WithdrawDetail extends JceStruct {

    private static final long serialVersionUID = 0L;

	// 用户ID
    public long uUid 		= 0;

    // 用户昵称
    public String strNickName 	= "";

    // 用户头像
    public String strHeadUrl 	= "";

    // 提现金额
    public long uAmount		= 0;

    // 提现时间
    public long uTimeStamp	= 0;

    public WithdrawDetail() {
    }

    /**
     * Each overload sets one more field in tag order; the five-argument form sets them all.
     */
    public WithdrawDetail(long uUid) {
        this.uUid = uUid;
    }

    public WithdrawDetail(long uUid, String strNickName) {
       this.uUid = uUid;
       this.strNickName = strNickName;
    }

    public WithdrawDetail(long uUid, String strNickName, String strHeadUrl) {
        this.uUid = uUid;
        this.strNickName = strNickName;
        this.strHeadUrl = strHeadUrl;
    }

    public WithdrawDetail(long uUid, String strNickName, String strHeadUrl, long uAmount) {
        this.uUid = uUid;
        this.strNickName = strNickName;
        this.strHeadUrl = strHeadUrl;
        this.uAmount = uAmount;
    }

    public WithdrawDetail(long uUid, String strNickName, String strHeadUrl, long uAmount, long uTimeStamp) {
        this.uUid = uUid;
        this.strNickName = strNickName;
        this.strHeadUrl = strHeadUrl;
        this.uAmount = uAmount;
        this.uTimeStamp = uTimeStamp;
    }

    /**
     * Tags are read in the order they were written, and none are required, so a numeric field
     * missing from the stream keeps its value from before the call.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        this.uUid           = _is.read(this.uUid, 0, false);
        this.strNickName    = _is.readString(1, false);
        this.strHeadUrl     = _is.readString(2, false);
        this.uAmount        = _is.read(this.uAmount, 3, false);
        this.uTimeStamp     = _is.read(this.uTimeStamp, 4, false);
    }

    /**
     * uUid, uAmount and uTimeStamp are written even when 0. The nickname and avatar are skipped
     * when null, which leaves gaps at tags 1 and 2.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uUid, 0);

        if (null != this.strNickName) {
            _os.write(this.strNickName, 1);
        }

        if (null != this.strHeadUrl) {
            _os.write(this.strHeadUrl, 2);
        }

        _os.write(this.uAmount, 3);

        _os.write(this.uTimeStamp, 4);
    }

}
