/*
 * Holds extra data for a red dot: a subtype, display text, a jump address, an activity id, a raw
 * byte payload, button text and a style code, on JCE tags 0 through 6. Each constructor fills a
 * longer prefix of these fields in tag order. Every read is optional. On write, the numeric fields
 * are always emitted, while strings and the byte array are skipped when null.
 */
package draravan;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ExtendInfo extends JceStruct
{
	private static final long serialVersionUID = 0;

	public ExtendInfo()
	{
	}
	
	public ExtendInfo(long iSubType)
	{
		this.iSubType = iSubType;
	}


	public ExtendInfo(long iSubType, String strText)
	{
		this.iSubType = iSubType;
		this.strText = strText;
	}
	
	public ExtendInfo(long iSubType, String strText, String strJumpUrl)
	{
		this.iSubType = iSubType;
		this.strText = strText;
		this.strJumpUrl = strJumpUrl;
	}

	/**
	 * Leaves vctContent null and both text fields at their empty defaults.
	 */
	public ExtendInfo(long iSubType, String strText, String strJumpUrl, long uActivityId)
	{
		this.iSubType = iSubType;
		this.strText = strText;
		this.strJumpUrl = strJumpUrl;
		this.uActivityId = uActivityId;
	}

	public ExtendInfo(long iSubType, String strText, String strJumpUrl, long uActivityId, byte[] vctContent)
	{
		this.iSubType = iSubType;
		this.strText = strText;
		this.strJumpUrl = strJumpUrl;
		this.uActivityId = uActivityId;
		this.vctContent = vctContent;
	}

	public ExtendInfo(long iSubType, String strText, String strJumpUrl, long uActivityId, byte[] vctContent,
			String strButtonText)
	{
		this.iSubType = iSubType;
		this.strText = strText;
		this.strJumpUrl = strJumpUrl;
		this.uActivityId = uActivityId;
		this.vctContent = vctContent;
		this.strButtonText = strButtonText;
	}

	public ExtendInfo(long iSubType, String strText, String strJumpUrl, long uActivityId, byte[] vctContent,
			String strButtonText, long uRedDotStyle)
	{
		this.iSubType = iSubType;
		this.strText = strText;
		this.strJumpUrl = strJumpUrl;
		this.uActivityId = uActivityId;
		this.vctContent = vctContent;
		this.strButtonText = strButtonText;
		this.uRedDotStyle = uRedDotStyle;
	}

	public long iSubType = 0;
	public String strText = "";
	public String strJumpUrl = "";
	public long uActivityId = 0;
	/**
	 * Unlike the string fields, vctContent has no initializer, so it stays null until it is set or
	 * decoded, and writeTo then omits tag 4.
	 */
	public byte vctContent[];
	public String strButtonText = "";
	//红点的展示样式，见EnRedDotsStyleType
	public long uRedDotStyle = 0;

	@Override
	public void readFrom(JceInputStream _os)
	{
		iSubType = _os.read(iSubType, 0, false);
		strText = _os.readString(1, false);
		strJumpUrl = _os.readString(2, false);
		uActivityId = _os.read(uActivityId, 3, false);
		// The static one-byte array is only a type template that tells the reader to decode tag 4
		// as a byte array.
		vctContent = _os.read(ExtendInfo.cache_vctContent, 4, false);
		strButtonText = _os.readString(5, false);
		uRedDotStyle = _os.read(uRedDotStyle, 6, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(iSubType, 0);
		if (null != strText)
		{
			_os.write(strText, 1);
		}
		if (null != strJumpUrl)
		{
			_os.write(strJumpUrl, 2);
		}
		_os.write(uActivityId, 3);
		if (null != vctContent)
		{
			_os.write(vctContent, 4);
		}
		if (null != strButtonText)
		{
			_os.write(strButtonText, 5);
		}
		// uRedDotStyle is written even when it is 0, which the style table lists as the invalid
		// style.
		_os.write(uRedDotStyle, 6);
	}

	/**
	 * Static and shared by every instance's decode, so its element type must stay byte.
	 */
	public static byte[] cache_vctContent = new byte[1];
	static
	{
		cache_vctContent[0] = 0;
	}
}
