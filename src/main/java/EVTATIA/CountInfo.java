/*
 * Holds two long counters as a JCE struct: writeTo emits them under tags 0 and 1, and readFrom
 * reads the same tags back. A missing tag leaves that field's current value in place.
 */
package EVTATIA;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class CountInfo extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public long uiMemberCount;
	public long uiViewCount;

	public CountInfo()
	{
		this.uiMemberCount = 0L;
		this.uiViewCount = 0L;
	}

	public CountInfo(long uiMemberCount) {
		this.uiViewCount = 0L;

		this.uiMemberCount = uiMemberCount;
	}

	public CountInfo(long uiMemberCount, long uiViewCount) {
		this.uiMemberCount = uiMemberCount;
		this.uiViewCount = uiViewCount;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		// Both reads are optional, so a default-constructed instance keeps zero for any counter
		// the stream omits.
		this.uiMemberCount = _is.read(this.uiMemberCount, 0, false);
		this.uiViewCount = _is.read(this.uiViewCount, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.uiMemberCount, 0);
		_os.write(this.uiViewCount, 1);
	}
}
