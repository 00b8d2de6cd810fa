/*
 * Holds a lottery draw response: a list of earned awards under tag 0. writeTo encodes the list
 * only when it is non-null, and readFrom decodes it using a static prototype list.
 */
package quavora;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import welmelor.LotteryEarnAward;

@SuppressWarnings({"unused", "rawtypes", "unchecked"})
public class DoLotteryRsp extends JceStruct {
	private static final long serialVersionUID = 0L;

	public ArrayList<LotteryEarnAward> vctLotteryEarnAward = null;

	public DoLotteryRsp() {
	}

	public DoLotteryRsp(ArrayList<LotteryEarnAward> vctLotteryEarnAward) {
		this.vctLotteryEarnAward = vctLotteryEarnAward;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		// The shared cache list is passed as the type sample, and the decoded list returned by the
		// reader is what gets stored.
		this.vctLotteryEarnAward = (ArrayList<LotteryEarnAward>) _is.read(cache_vctLotteryEarnAward, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != this.vctLotteryEarnAward) {
			_os.write(this.vctLotteryEarnAward, 0);
		}
	}

	static public ArrayList<LotteryEarnAward> cache_vctLotteryEarnAward;
	static {
		// The one default element in this prototype tells the JCE reader which element type to
		// decode for the list.
		cache_vctLotteryEarnAward = new ArrayList<LotteryEarnAward>();
		LotteryEarnAward award = new LotteryEarnAward();
		cache_vctLotteryEarnAward.add(award);
	}
}
