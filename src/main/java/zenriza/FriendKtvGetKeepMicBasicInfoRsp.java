/*
 * Carries a KeepMicConfig, a LatestKeepMicInfo and the long uCanUseKeepMic, numbered 0, 1 and 2 in
 * both readFrom and writeTo. The two nested fields start as null and are written only when set.
 * The long is always written.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class FriendKtvGetKeepMicBasicInfoRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;

	/**
	 * Because it is static, one instance is shared by every object of this class, and readFrom
	 * passes it in when reading number 0.
	 */
	public static KeepMicConfig cache_stKeepMicConfig = new KeepMicConfig();

	/**
	 * Stays null until a constructor or readFrom sets it, and writeTo omits it while it is null.
	 */
	public KeepMicConfig stKeepMicConfig = null;

	/**
	 * Also static and shared, and passed in by readFrom when reading number 1.
	 */
	public static LatestKeepMicInfo cache_stLatestKeepMicInfo = new LatestKeepMicInfo();

	public LatestKeepMicInfo stLatestKeepMicInfo = null;

	public long uCanUseKeepMic = 0L;

	public FriendKtvGetKeepMicBasicInfoRsp()
	{
	}

	public FriendKtvGetKeepMicBasicInfoRsp(KeepMicConfig stKeepMicConfig)
	{
		this.stKeepMicConfig = stKeepMicConfig;
	}

	public FriendKtvGetKeepMicBasicInfoRsp(KeepMicConfig stKeepMicConfig, LatestKeepMicInfo stLatestKeepMicInfo)
	{
		this.stKeepMicConfig = stKeepMicConfig;
		this.stLatestKeepMicInfo = stLatestKeepMicInfo;
	}

	public FriendKtvGetKeepMicBasicInfoRsp(KeepMicConfig stKeepMicConfig, LatestKeepMicInfo stLatestKeepMicInfo, long uCanUseKeepMic)
	{
		this.stKeepMicConfig = stKeepMicConfig;
		this.stLatestKeepMicInfo = stLatestKeepMicInfo;
		this.uCanUseKeepMic = uCanUseKeepMic;
	}

	@Override
	public void readFrom(JceInputStream _os)
	{
		stKeepMicConfig = (KeepMicConfig)_os.g(cache_stKeepMicConfig, 0, false);
		stLatestKeepMicInfo = (LatestKeepMicInfo)_os.g(cache_stLatestKeepMicInfo, 1, false);
		// The field's current value is passed with number 2, which after the default constructor
		// is 0.
		uCanUseKeepMic = _os.f(uCanUseKeepMic, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if (null != stKeepMicConfig) {
			_os.k(stKeepMicConfig, 0);
		}
		if (null != stLatestKeepMicInfo) {
			_os.k(stLatestKeepMicInfo, 1);
		}
		// Written with no null check, so number 2 is always present, even when its value is 0.
		_os.j(uCanUseKeepMic, 2);
	}
}
