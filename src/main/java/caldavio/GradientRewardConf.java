/*
 * Carries five reward-gradient settings as strings and converts them to and from the JCE tagged
 * binary format, one tag per field from 0 to 4. readFrom and writeTo must use the same tag for
 * each field, because the two sides match fields by tag, not by name.
 */
package caldavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class GradientRewardConf extends JceStruct{
	public String strBaseIncome = "";
	public String strBaseReward = "";
	public String strGapIncome = "";
	public String strGapReward = "";
	public String strMaxReward = "";

	public GradientRewardConf()
	{
	}

	public GradientRewardConf( String strBaseIncome, String strBaseReward, String strGapIncome, String strGapReward, String strMaxReward )
	{
		this.strBaseIncome = strBaseIncome;
		this.strBaseReward = strBaseReward;
		this.strGapIncome = strGapIncome;
		this.strGapReward = strGapReward;
		this.strMaxReward = strMaxReward;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		// Each tag is read as optional (the false flag), so a stream that lacks a field does not
		// fail here.
		this.strBaseIncome = _is.readString(0, false);

		this.strBaseReward = _is.readString(1, false);

		this.strGapIncome = _is.readString(2, false);

		this.strGapReward = _is.readString(3, false);

		this.strMaxReward = _is.readString(4, false);

	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		// A null field is skipped rather than written, so it is simply absent from the output
		// stream.
		if (null != this.strBaseIncome) {
			_os.write(this.strBaseIncome, 0);
		} 

		if (null != this.strBaseReward) {
			_os.write(this.strBaseReward, 1);
		} 

		if (null != this.strGapIncome) {
			_os.write(this.strGapIncome, 2);
		} 

		if (null != this.strGapReward) {
			_os.write(this.strGapReward, 3);
		} 

		if (null != this.strMaxReward) {
			_os.write(this.strMaxReward, 4);
		} 

	}


}
