/*
 * Records a sender id, a creation time and a push style code, moved through the JCE struct stream
 * at tags 0, 1 and 2, with reads and writes in the same tag order.
 */
package BRIDEVO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class PushSendInfo extends JceStruct
{
	private static final long serialVersionUID = 0L;


	/**用户帐号*/
	public long uSenderUid = 0;

	/**创建时间*/
	public long uCreateTime = 0;

	/**
	 * 推送的类型(用于标记推送样式， 包括大图， 超链,
	 * 按钮, 宽图, 封面, 歌词等).
	 */
	public int iPushStyle = 0;


	public PushSendInfo()
	{
	}

	public PushSendInfo( long uSenderUid)
	{
		this.uSenderUid = uSenderUid;
	}

	public PushSendInfo( long uSenderUid,  long uCreateTime)
	{
		this.uSenderUid = uSenderUid;
		this.uCreateTime = uCreateTime;
	}

	public PushSendInfo( long uSenderUid,  long uCreateTime,  int iPushStyle)
	{
		this.uSenderUid = uSenderUid;
		this.uCreateTime = uCreateTime;
		this.iPushStyle = iPushStyle;
	}

	@Override
	public void readFrom(c_2 inputStream)
	{		
		this.uSenderUid = inputStream.f(this.uSenderUid, 0, false);

		this.uCreateTime = inputStream.f(this.uCreateTime, 1, false);

		// Tag 2 uses a separate read call, e, in line with its int type, while the long fields at
		// tags 0 and 1 share f; the write side likewise pairs i with the int and j with the longs.
		this.iPushStyle = inputStream.e(this.iPushStyle, 2, false);

	}

	@Override
	public void writeTo(d_2 outputStream)
	{


		outputStream.j(this.uSenderUid, 0);


		outputStream.j(this.uCreateTime, 1);


		outputStream.i(this.iPushStyle, 2);

	}

}
