/*
 * Holds a draw-info reply as a JCE structure, with three long counters at tags 0 to 2 and a nested
 * UserInfo at tag 3. writeTo always writes the counters but skips stUserInfo when it is null.
 * readFrom reassigns all four fields, passing in the counters' current values and the static
 * cache_stUserInfo prototype.
 */
package galridex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import selritix.UserInfo;

public class GetGoldHolidayUserDrawInfoRsp extends JceStruct {

	private static final long serialVersionUID = 0;
	public long uGiftKbTotal = 0L;
	public long uOneDrawTimesKb = 0l;
	public long uLeftDrawTimes = 0l;
	/**
	 * Null by default, so an instance built without the four-argument constructor writes no tag 3
	 * unless this field is set directly.
	 */
	public UserInfo stUserInfo = null;

	public GetGoldHolidayUserDrawInfoRsp() {

	}

	public GetGoldHolidayUserDrawInfoRsp(long uGiftKbTotal) {
		this.uGiftKbTotal = uGiftKbTotal;
	}

	public GetGoldHolidayUserDrawInfoRsp(long uGiftKbTotal, long uOneDrawTimesKb) {
		this.uGiftKbTotal = uGiftKbTotal;
		this.uOneDrawTimesKb = uOneDrawTimesKb;
	}

	public GetGoldHolidayUserDrawInfoRsp(long uGiftKbTotal, long uOneDrawTimesKb, long uLeftDrawTimes) {
		this.uGiftKbTotal = uGiftKbTotal;
		this.uOneDrawTimesKb = uOneDrawTimesKb;
		this.uLeftDrawTimes = uLeftDrawTimes;
	}

	public GetGoldHolidayUserDrawInfoRsp(long uGiftKbTotal, long uOneDrawTimesKb, long uLeftDrawTimes,
			UserInfo stUserInfo) {
		this.uGiftKbTotal = uGiftKbTotal;
		this.uOneDrawTimesKb = uOneDrawTimesKb;
		this.uLeftDrawTimes = uLeftDrawTimes;
		this.stUserInfo = stUserInfo;
	}

	@Override
	public void readFrom(JceInputStream _os) {
		this.uGiftKbTotal = _os.f(this.uGiftKbTotal, 0, false);
		this.uOneDrawTimesKb = _os.f(this.uOneDrawTimesKb, 1, false);
		this.uLeftDrawTimes = _os.f(this.uLeftDrawTimes, 2, false);
		this.stUserInfo = (UserInfo) _os.g(cache_stUserInfo, 3, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.j(this.uGiftKbTotal, 0);
		_os.j(this.uOneDrawTimesKb, 1);
		_os.j(this.uLeftDrawTimes, 2);
		if (null != this.stUserInfo) {
			_os.k(this.stUserInfo, 3);
		}
	}

	/**
	 * Created once at class load and shared by every instance; readFrom passes it in for tag 3 and
	 * casts the result to UserInfo.
	 */
	public static UserInfo cache_stUserInfo;
	static {
		cache_stUserInfo = new UserInfo();
	}
}
