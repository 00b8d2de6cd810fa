/*
 * Pairs a rule name with a description in a two-field JCE struct that uses tags 0 and 1, both
 * optional on read.
 */
package galrevex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class RuleInfo extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public String strRuleName = "";
	public String strRuleDesc = "";

	public RuleInfo()
	{
	}

	public RuleInfo(String strRuleName)
	{
		this.strRuleName = strRuleName;
	}

	public RuleInfo(String strRuleName, String strRuleDesc)
	{
		this.strRuleName = strRuleName;
		this.strRuleDesc = strRuleDesc;
	}

	@Override
	public void readFrom(JceInputStream _os)
	{
		strRuleName = _os.readString(0, false);
		strRuleDesc = _os.readString(1, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		// Each string is written only if it is non-null, so an object with both fields null
		// serializes to no tags at all.
		if (null != strRuleName) {
			_os.write(strRuleName, 0);
		}
		if (null != strRuleDesc) {
			_os.write(strRuleDesc, 1);
		}
	}

}
