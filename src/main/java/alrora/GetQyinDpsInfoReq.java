/*
 * Request for deduction data about one anchor: anchor id, payment timestamp, operator id and
 * payment type, in tags 0 to 3. All four are numbers, so writeTo always emits every tag, and
 * readFrom leaves a field unchanged when its tag is absent.
 */
package alrora;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

// >>> 奇音扣量 ---------------------------------------

public final class GetQyinDpsInfoReq extends JceStruct
{
 	///主播uid
 	public long lAnchorId;
 	///支付时间 时间戳
 	public long lPayTs;
 	///操作者
 	public long lOpUid;
 	///支付类型
 	public int iPayType;

	public GetQyinDpsInfoReq()
	{
		lAnchorId = 0;
		lPayTs = 0;
		lOpUid = 0;
		iPayType = 0;
	}

	public GetQyinDpsInfoReq(long lAnchorId, long lPayTs, long lOpUid, int iPayType)
	{
		this.lAnchorId = lAnchorId;
		this.lPayTs = lPayTs;
		this.lOpUid = lOpUid;
		this.iPayType = iPayType;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.lAnchorId = _is.read(this.lAnchorId, 0, false);
		this.lPayTs = _is.read(this.lPayTs, 1, false);
		this.lOpUid = _is.read(this.lOpUid, 2, false);
		this.iPayType = _is.read(this.iPayType, 3, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.lAnchorId, 0);
		_os.write(this.lPayTs, 1);
		_os.write(this.lOpUid, 2);
		_os.write(this.iPayType, 3);
	}
}
