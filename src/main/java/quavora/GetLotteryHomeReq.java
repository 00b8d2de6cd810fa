/*
 * Holds a lottery home request: an int level code, an update time, a mask and a nested MidasInfo
 * struct under tags 0 to 3. The three numbers are always written, and the struct is written only
 * when it is non-null. readFrom reads the tags in ascending order, matching writeTo, and keeps the
 * current value for any numeric tag that is absent.
 */
package quavora;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import welmelor.MidasInfo;

@SuppressWarnings({"unused", "rawtypes", "unchecked"})
public class GetLotteryHomeReq extends JceStruct {
	private static final long serialVersionUID = 0L;

	public int emLotteryLevel = 0;
	public long uUpdateTime = 0;
	public long uMask = 0;
	public MidasInfo stMidasInfo = null;

	public GetLotteryHomeReq() {
	}

	public GetLotteryHomeReq(int emLotteryLevel) {
		this.emLotteryLevel = emLotteryLevel;
	}
	public GetLotteryHomeReq(int emLotteryLevel, long uUpdateTime) {
		this.emLotteryLevel = emLotteryLevel;
		this.uUpdateTime = uUpdateTime;
	}
	public GetLotteryHomeReq(int emLotteryLevel, long uUpdateTime, long uMask) {
		this.emLotteryLevel = emLotteryLevel;
		this.uUpdateTime = uUpdateTime;
		this.uMask = uMask;
	}
	public GetLotteryHomeReq(int emLotteryLevel, long uUpdateTime, long uMask, MidasInfo stMidasInfo) {
		this.emLotteryLevel = emLotteryLevel;
		this.uUpdateTime = uUpdateTime;
		this.uMask = uMask;
		this.stMidasInfo = stMidasInfo;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.emLotteryLevel = _is.read(this.emLotteryLevel, 0, false);
		this.uUpdateTime = _is.read(this.uUpdateTime, 1, false);
		this.uMask = _is.read(this.uMask, 2, false);
		// The static cache_stMidasInfo instance only tells the reader which struct type to decode
		// at tag 3, and the field takes the object the reader returns.
		this.stMidasInfo = (MidasInfo) _is.read(cache_stMidasInfo, 3, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.emLotteryLevel, 0);
		_os.write(this.uUpdateTime, 1);
		_os.write(this.uMask, 2);
		// A null struct leaves tag 3 out of the stream entirely.
		if (null != this.stMidasInfo) {
			_os.write(this.stMidasInfo, 3);
		}
	}

	static public MidasInfo cache_stMidasInfo;
	static {
		cache_stMidasInfo = new MidasInfo();
	}
	static public int cache_emLotteryLevel;
	static {
		cache_emLotteryLevel = 0;
	}
}
