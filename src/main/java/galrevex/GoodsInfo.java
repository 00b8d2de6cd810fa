/*
 * Describes one item of goods as a JCE struct: an image string, a title, a description and two
 * long counts, read and written under tags 0 to 4, all optional on read. GiftBagInfo decodes its
 * goods list entry by entry through this readFrom.
 */
package galrevex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GoodsInfo extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public String strImg = "";
	public String strTitle = "";
	public String strDesc = "";
	public long uNum = 0;
	public long uDay = 0;

	public GoodsInfo()
	{
	}

	public GoodsInfo(String strImg)
	{
		this.strImg = strImg;
	}

	public GoodsInfo(String strImg, String strTitle)
	{
		this.strImg = strImg;
		this.strTitle = strTitle;
	}

	public GoodsInfo(String strImg, String strTitle, String strDesc)
	{
		this.strImg = strImg;
		this.strTitle = strTitle;
		this.strDesc = strDesc;
	}

	public GoodsInfo(String strImg, String strTitle, String strDesc, long uNum)
	{
		this.strImg = strImg;
		this.strTitle = strTitle;
		this.strDesc = strDesc;
		this.uNum = uNum;
	}

	public GoodsInfo(String strImg, String strTitle, String strDesc, long uNum, long uDay)
	{
		this.strImg = strImg;
		this.strTitle = strTitle;
		this.strDesc = strDesc;
		this.uNum = uNum;
		this.uDay = uDay;
	}

	@Override
	public void readFrom(JceInputStream _os)
	{
		strImg = _os.readString(0, false);
		strTitle = _os.readString(1, false);
		strDesc = _os.readString(2, false);
		// uNum and uDay fall back to their current values when tag 3 or tag 4 is absent.
		uNum = _os.read(uNum, 3, false);
		uDay = _os.read(uDay, 4, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		// Only the three strings are null-checked; the two longs are written every time.
		if (null != strImg) {
			_os.write(strImg, 0);
		}
		if (null != strTitle) {
			_os.write(strTitle, 1);
		}
		if (null != strDesc) {
			_os.write(strDesc, 2);
		}
		_os.write(uNum, 3);
		_os.write(uDay, 4);
	}

}
