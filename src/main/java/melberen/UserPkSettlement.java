/*
 * Records one player's result in a settled PK: user ID, singing side, score, result and source app
 * ID, all longs under tags 0 to 4. None can be null, so writeTo always writes all five and
 * readFrom reads them back in order. PkSettlementBill carries a list of these in vecUser.
 */
package melberen;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class UserPkSettlement extends JceStruct
{
	// 玩家ID
	public long lUID = 0L;

	// 演唱类型，取值见SingType
	public long uSingType = 0L;

	// 玩家得分
	public long uScore = 0L;

	// 对战结果
	// 取值见ResultType
	public long uResultType = 0L;

	// 用户来源平台AppID
	public long uSourcePlatApp = 0L;

	public UserPkSettlement()
	{

	}

	public UserPkSettlement(long lUID, long uSingType, long uScore, long uResultType, long uSourcePlatApp)
	{
		this.lUID = lUID;
		this.uSingType = uSingType;
		this.uScore = uScore;
		this.uResultType = uResultType;
		this.uSourcePlatApp = uSourcePlatApp;
	}

	@Override
	public void readFrom(c_2 jceInputStream)
	{
		this.lUID = jceInputStream.f(this.lUID, 0, false);
		this.uSingType = jceInputStream.f(this.uSingType, 1, false);
		this.uScore = jceInputStream.f(this.uScore, 2, false);
		this.uResultType = jceInputStream.f(this.uResultType, 3, false);
		this.uSourcePlatApp = jceInputStream.f(this.uSourcePlatApp, 4, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream)
	{
		jceOutputStream.j(this.lUID, 0);
		jceOutputStream.j(this.uSingType, 1);
		jceOutputStream.j(this.uScore, 2);
		jceOutputStream.j(this.uResultType, 3);
		jceOutputStream.j(this.uSourcePlatApp, 4);
	}
}
