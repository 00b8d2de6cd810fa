/*
 * Encodes two long values and a String under JCE tags 0, 1 and 2 and decodes them from the same
 * tags, each read as optional.
 */
package valrono;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class ForbidWordsInfo extends JceStruct
{
	public long lOptUid = 0L;
	public long lOptTs = 0L;
	public String strForbidWordsDetail = "";

	public ForbidWordsInfo()
	{

	}

	public ForbidWordsInfo(
			long lOptUid,
			long lOptTs,
			String strForbidWordsDetail)
	{
		this.lOptUid = lOptUid;
		this.lOptTs = lOptTs;
		this.strForbidWordsDetail = strForbidWordsDetail;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(lOptUid, 0);
		_os.write(lOptTs, 1);
		// Skipping a null string keeps writeTo from handing null to the stream; the reader then
		// sees no tag 2.
		if (null != strForbidWordsDetail) 
		{
			_os.write(strForbidWordsDetail, 2);
		}
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.lOptUid = _is.read(lOptUid, 0, false);
		this.lOptTs = _is.read(lOptTs, 1, false);
		this.strForbidWordsDetail = _is.readString(2, false);
	}
}
