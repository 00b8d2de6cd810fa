/*
 * JCE response with a boolean, two strings and a nested PrizeInfo at tags 0 to 3. The constructors
 * take a growing prefix of those fields in tag order; omitted strings become empty and stPrizeInfo
 * stays null.
 */
package zenrofen;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ActLotteryRsp extends JceStruct {
	private static final long serialVersionUID = 0L;
	public boolean bWin;
	public String strTips;
	public PrizeInfo stPrizeInfo;
	public String strOrderId;
	public ActLotteryRsp () {
		this.bWin = false;
		this.strTips = "";
		this.stPrizeInfo = null;
		this.strOrderId = "";
	}
	public ActLotteryRsp (boolean bWin) {
		this.strTips = "";
		this.stPrizeInfo = null;
		this.strOrderId = "";
		this.bWin = bWin;
	}
	public ActLotteryRsp (boolean bWin, String strTips) {
		this.stPrizeInfo = null;
		this.strOrderId = "";
		this.bWin = bWin;
		this.strTips = strTips;
	}
	public ActLotteryRsp (boolean bWin, String strTips, PrizeInfo stPrizeInfo) {
		this.strOrderId = "";
		this.bWin = bWin;
		this.strTips = strTips;
		this.stPrizeInfo = stPrizeInfo;
	}
	public ActLotteryRsp (boolean bWin, String strTips, PrizeInfo stPrizeInfo, String strOrderId) {
		this.bWin = bWin;
		this.strTips = strTips;
		this.stPrizeInfo = stPrizeInfo;
		this.strOrderId = strOrderId;
	}
	@Override
	public void readFrom(JceInputStream jceinputstream) {
		this.bWin = jceinputstream.read(this.bWin, 0, false);
		this.strTips = jceinputstream.readString(1, false);
		// The static PrizeInfo instance tells the stream which struct type to build for tag 2.
		this.stPrizeInfo = ( (PrizeInfo)(jceinputstream.read(cache_stPrizeInfo, 2, false)));
		this.strOrderId = jceinputstream.readString(3, false);
	}
	@Override
	public void writeTo(JceOutputStream jceoutputstream) {
		jceoutputstream.write(this.bWin, 0);
		// Null references are skipped so their tags are absent; default strings are empty rather
		// than null and so are still written, while stPrizeInfo is written only once it is set.
		if (this.strTips != null) {
			jceoutputstream.write(this.strTips, 1);
		}
		if (this.stPrizeInfo != null) {
			jceoutputstream.write(this.stPrizeInfo, 2);
		}
		if (this.strOrderId != null) {
			jceoutputstream.write(this.strOrderId, 3);
		}
	}
	public static PrizeInfo cache_stPrizeInfo;
	static {
		cache_stPrizeInfo = new PrizeInfo();
	}
}
