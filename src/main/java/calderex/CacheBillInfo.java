/*
 * Pairs a long at tag 0 with an optional bralebex.AssetBillInfo at tag 1 for JCE tagged encoding.
 * writeTo skips tag 1 when the struct is null. readFrom reads both tags as optional and decodes
 * tag 1 against the static prototype instance.
 */
package calderex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class CacheBillInfo extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public long uCreateTime;

	public bralebex.AssetBillInfo stAssetBillInfo;

	public CacheBillInfo()
	{

		this.uCreateTime = 0L;

		this.stAssetBillInfo = null;
	}

	public CacheBillInfo(
			long uCreateTime,
			bralebex.AssetBillInfo stAssetBillInfo)
	{
		this.uCreateTime = uCreateTime;
		this.stAssetBillInfo = stAssetBillInfo;
	}

	public CacheBillInfo(
			long uCreateTime)
	{
		this.uCreateTime = uCreateTime;

		this.stAssetBillInfo = null;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.uCreateTime, 0);
		if (null != this.stAssetBillInfo)
		{
			_os.write(this.stAssetBillInfo, 1);
		}
	}

	/**
	 * Template instance built once when the class is initialized. readFrom passes it so the
	 * decoder knows which struct type tag 1 holds.
	 */
	public static bralebex.AssetBillInfo cache_stAssetBillInfo;

	static
	{
		cache_stAssetBillInfo = new bralebex.AssetBillInfo();
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.uCreateTime = _is.read(uCreateTime, 0, false);
		this.stAssetBillInfo = (bralebex.AssetBillInfo) _is.read(cache_stAssetBillInfo, 1, false);
	}

}
