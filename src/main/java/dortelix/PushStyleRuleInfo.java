/*
 * Carries a rule record with a long id, a name and a detail string, read and written under numbers
 * 0, 1 and 2 in the same order. The constructors take a leading run of id, name and detail, and
 * set the rest to 0 or the empty string.
 */
package dortelix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class PushStyleRuleInfo
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  public long lId;
  public String strRuleDetail;
  public String strRuleName;
  
  public PushStyleRuleInfo()
  {
    this.lId = 0L;
    this.strRuleName = "";
    this.strRuleDetail = "";
  }
  
  public PushStyleRuleInfo(long lId)
  {
    this.strRuleName = "";
    this.strRuleDetail = "";
    this.lId = lId;
  }
  
  public PushStyleRuleInfo(long lId, String strRuleName)
  {
    this.strRuleDetail = "";
    this.lId = lId;
    this.strRuleName = strRuleName;
  }
  
  public PushStyleRuleInfo(long lId, String strRuleName, String strRuleDetail)
  {
    this.lId = lId;
    this.strRuleName = strRuleName;
    this.strRuleDetail = strRuleDetail;
  }
  
  @Override
  public void readFrom(c_2 inputStream)
  {
    this.lId = inputStream.f(this.lId, 0, false);
    // Unlike the lId read, the string reads pass no current value, so the constructor defaults are
    // not part of these calls.
    this.strRuleName = inputStream.y(1, false);
    this.strRuleDetail = inputStream.y(2, false);
  }
  
  @Override
  public void writeTo(d_2 outputStream)
  {
    outputStream.j(this.lId, 0);
    String str = this.strRuleName;
    // Only a null string is skipped. The constructor default "" is still written under its number.
    if (str != null) {
      outputStream.m(str, 1);
    }
    str = this.strRuleDetail;
    if (str != null) {
      outputStream.m(str, 2);
    }
  }
}
