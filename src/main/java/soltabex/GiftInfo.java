/*
 * Holds one gift's numeric id, name and image address as a JCE struct, written and read under tags
 * 0, 1 and 2. Both methods must keep the same tag for each field, or a reader puts values into the
 * wrong fields.
 */
package soltabex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/*
 * 礼物信息
 */
public class GiftInfo extends JceStruct
{
	private static final long serialVersionUID = 0L;

    public long uGiftId = 0; // 礼物ID
    public String strGiftName = ""; // 礼物名
    public String strGiftImg = ""; // 礼物url

	public GiftInfo()
	{
	}

	public GiftInfo(long uGiftId)
	{
		this.uGiftId = uGiftId;
	}

    public GiftInfo(long uGiftId, String strGiftName)
    {
        this.uGiftId = uGiftId;
        this.strGiftName = strGiftName;
    }

    public GiftInfo(long uGiftId, String strGiftName, String strGiftImg)
    {
        this.uGiftId = uGiftId;
        this.strGiftName = strGiftName;
        this.strGiftImg = strGiftImg;
    }

	@Override
	public void readFrom(JceInputStream _is)
	{
		// The current id is passed as the fallback kept when tag 0 is absent from the input.
		this.uGiftId = _is.read(this.uGiftId, 0, false);
		this.strGiftName = _is.readString(1, false);
        this.strGiftImg = _is.readString(2, false);
    }

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.uGiftId, 0);
		// A null string is skipped, leaving its tag absent from the output.
		if (this.strGiftName != null)
		{
			_os.write(this.strGiftName, 1);
		}
        if (this.strGiftImg != null)
        {
            _os.write(this.strGiftImg, 2);
        }
    }
}
