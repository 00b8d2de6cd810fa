/*
 * Pairs a long at tag 0 with an optional list of bralebex.AgingAssetInfo at tag 1 for JCE tagged
 * encoding. writeTo always emits tag 0 but emits tag 1 only for a non-null list. readFrom reads
 * both tags as optional and decodes the list against the static prototype below.
 */
package calderex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class CacheAssetInfoList extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public long uLastUpdateTime;

	public java.util.ArrayList<bralebex.AgingAssetInfo> vctAgingAssetInfo;

	public CacheAssetInfoList()
	{

		this.uLastUpdateTime = 0L;

		this.vctAgingAssetInfo = null;
	}

	public CacheAssetInfoList(
			long uLastUpdateTime,
			java.util.ArrayList<bralebex.AgingAssetInfo> vctAgingAssetInfo)
	{
		this.uLastUpdateTime = uLastUpdateTime;
		this.vctAgingAssetInfo = vctAgingAssetInfo;
	}

	public CacheAssetInfoList(
			long uLastUpdateTime)
	{
		this.uLastUpdateTime = uLastUpdateTime;

		this.vctAgingAssetInfo = null;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.uLastUpdateTime, 0);
		if (null != this.vctAgingAssetInfo)
		{
			_os.write(this.vctAgingAssetInfo, 1);
		}
	}

	/**
	 * One-element prototype shared by every instance. readFrom passes it to the decoder as the
	 * element template for tag 1, so it must stay non-empty.
	 */
	public static java.util.ArrayList<bralebex.AgingAssetInfo> cache_vctAgingAssetInfo;

	static
	{
		cache_vctAgingAssetInfo = new java.util.ArrayList<bralebex.AgingAssetInfo>();
		bralebex.AgingAssetInfo assetInfo = new bralebex.AgingAssetInfo();
		cache_vctAgingAssetInfo.add(assetInfo);

	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.uLastUpdateTime = _is.read(uLastUpdateTime, 0, false);
		this.vctAgingAssetInfo = (java.util.ArrayList<bralebex.AgingAssetInfo>) _is.read(cache_vctAgingAssetInfo, 1, false);
	}

}
