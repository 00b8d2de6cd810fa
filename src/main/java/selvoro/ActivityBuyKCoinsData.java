/*
 * Records a coin purchase tied to an activity as a JCE struct of six fields. The user ID and time
 * are longs under tags 0 and 1, and the product ID, business source, bill number and channel ID
 * are strings under tags 2 to 5. Each constructor sets one more field than the one before it, in
 * tag order, so callers can fill only a prefix.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ActivityBuyKCoinsData extends JceStruct {
	private static final long serialVersionUID = 0;

	public long uUid = 0L;
	public long uTime = 0L;
	public String strProductId = "";
	public String strBusinessSource = "";
    public String strBillno = "";
    public String strChannelId = "";

	public ActivityBuyKCoinsData() {
	}
	
	public ActivityBuyKCoinsData(long uUid) {
		this.uUid = uUid;
	}
	
	public ActivityBuyKCoinsData(long uUid, long uTime) {
		this.uUid = uUid;
		this.uTime = uTime;
	}
	
	public ActivityBuyKCoinsData(long uUid, long uTime, String strProductId) {
		this.uUid = uUid;
		this.uTime = uTime;
		this.strProductId = strProductId;
	}

	public ActivityBuyKCoinsData(long uUid, long uTime, String strProductId, String strBusinessSource) {
		this.uUid = uUid;
		this.uTime = uTime;
		this.strProductId = strProductId;
		this.strBusinessSource = strBusinessSource;
	}

	public ActivityBuyKCoinsData(long uUid, long uTime, String strProductId, String strBusinessSource, String strBillno) {
		this.uUid = uUid;
		this.uTime = uTime;
		this.strProductId = strProductId;
		this.strBusinessSource = strBusinessSource;
		this.strBillno = strBillno;
	}

    /**
     * Only this constructor sets the channel ID, which is tag 5.
     */
    public ActivityBuyKCoinsData(long uUid, long uTime, String strProductId, String strBusinessSource, String strBillno,String strChannelId) {
        this.uUid = uUid;
        this.uTime = uTime;
        this.strProductId = strProductId;
        this.strBusinessSource = strBusinessSource;
        this.strBillno = strBillno;
        this.strChannelId = strChannelId;
    }

	@Override
	public void readFrom(JceInputStream _is) {
		// None of the six reads is required, so a stream that lacks some tags still decodes; the
		// long reads fall back to the current field values.
		this.uUid = _is.read(this.uUid, 0, false);
		this.uTime = _is.read(this.uTime, 1, false);
		this.strProductId = _is.readString(2, false);
		this.strBusinessSource = _is.readString(3, false);
        this.strBillno = _is.readString(4, false);
        this.strChannelId = _is.readString(5, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// The two longs are always written, while each string below is written only when it is
		// non-null.
		_os.write(this.uUid, 0);
		_os.write(this.uTime, 1);
		if (null != this.strProductId) {
			_os.write(this.strProductId, 2);
		}
		if (null != this.strBusinessSource) {
			_os.write(this.strBusinessSource, 3);
		}
        if (null != this.strBillno) {
            _os.write(this.strBillno, 4);
        }
        if (null != this.strChannelId) {
            _os.write(this.strChannelId, 5);
        }
	}
}
