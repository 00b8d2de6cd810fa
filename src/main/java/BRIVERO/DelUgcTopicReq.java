/*
 * Carries the identifiers of a ugc_id entry to delete and converts them to and from the JCE tagged
 * format, with ugc_id, privinix_mid and vid under tags 0, 1 and 2. readFrom and writeTo must keep
 * the same tag for each field.
 */
package BRIVERO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class DelUgcTopicReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	
	public String ugc_id = "";			//Id of ugc

	public String privinix_mid = "";		//作品mid
	public String vid = "";				//视频id

	public DelUgcTopicReq()
	{
	}

	public DelUgcTopicReq(String ugc_id)
	{
		this.ugc_id = ugc_id;
	}

	public DelUgcTopicReq(String ugc_id, String privinix_mid)
	{
		this.ugc_id = ugc_id;
		this.privinix_mid = privinix_mid;
	}

	public DelUgcTopicReq(String ugc_id, String privinix_mid, String vid)
	{
		this.ugc_id = ugc_id;
		this.privinix_mid = privinix_mid;
		this.vid = vid;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		ugc_id = _is.readString(0, false);

		privinix_mid = _is.readString(1, false);

		vid = _is.readString(2, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		// A null string is skipped, so its tag is left out of the output entirely.
		if (null != ugc_id)
		{
			_os.write(ugc_id, 0);
		}

		if (null != privinix_mid)
		{
			_os.write(privinix_mid, 1);
		}

		if (null != vid)
		{
			_os.write(vid, 2);
		}
	}
}
