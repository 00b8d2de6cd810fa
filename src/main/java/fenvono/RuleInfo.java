/*
 * Pairs a rule name and a description as a JCE struct using numbers 0 and 1. A null string is
 * skipped on write, and readFrom replaces both fields from the stream without passing their
 * current values.
 */
package fenvono;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 规则信息
 */
public class RuleInfo extends JceStruct {
	private static final long serialVersionUID = 0;
	
	//规则名称
	public String strRuleName = "";
	//规则描述
	public String strRuleDesc = "";

	public RuleInfo() {

	}

	public RuleInfo(String strRuleName) {
		this.strRuleName = strRuleName;
	}

	public RuleInfo(String strRuleName, String strRuleDesc) {
		this.strRuleName = strRuleName;
		this.strRuleDesc = strRuleDesc;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != strRuleName) {
			_os.m(strRuleName, 0);
		}
		if (null != strRuleDesc) {
			_os.m(strRuleDesc, 1);
		}
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.strRuleName = _is.y(0, false);
		this.strRuleDesc = _is.y(1, false);
	}
}
