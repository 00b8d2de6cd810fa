/*
 * Describes one entry with a numeric id, a count, a name and a logo string, and copies them
 * through a stream in readFrom and writeTo under tags 0 to 3 in field order.
 */
package bellarex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ContributeItem extends JceStruct {

	private static final long serialVersionUID = 0L;

	public ContributeItem() {
	}

	public long uGiftId = 0;

	public long uNum = 0;

	public String strGiftName = "";

	public String strLogo = "";

	public ContributeItem(long uGiftId)
	{
		this.uGiftId = uGiftId;
	}

	public ContributeItem(long uGiftId, long uNum)
	{
		this.uGiftId = uGiftId;
		this.uNum = uNum;
	}

	public ContributeItem(long uGiftId, long uNum, String strGiftName)
	{
		this.uGiftId = uGiftId;
		this.uNum = uNum;
		this.strGiftName = strGiftName;
	}

	public ContributeItem(long uGiftId, long uNum, String strGiftName, String strLogo)
	{
		this.uGiftId = uGiftId;
		this.uNum = uNum;
		this.strGiftName = strGiftName;
		this.strLogo = strLogo;
	}

	@Override
	public void readFrom(c_2 _is) {
		uGiftId = _is.f(uGiftId, 0, false);

		uNum = _is.f(uNum, 1, false);

		// Unlike the long fields, the current value is not passed in here, so the field takes
		// whatever the call returns for tag 2.
		strGiftName = _is.y(2, false);

		strLogo = _is.y(3, false);
	}

	@Override
	public void writeTo(d_2 _os) {
		_os.j(uGiftId, 0);

		_os.j(uNum, 1);

		// A null string is skipped, so tags 2 and 3 can be absent from the output.
		if(null != strGiftName) {
			_os.m(strGiftName, 2);
		}
		if(null != strLogo) {
			_os.m(strLogo, 3);
		}
	}
}
