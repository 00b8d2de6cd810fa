/*
 * Holds a response with one string, strRsp, carried under JCE tag 0. It is read as optional and
 * written only when it is not null; the field's default is "".
 */
package dramelio;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class FeedbackReportRsp
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  public String strRsp = "";
  
  public FeedbackReportRsp() {}
  
  public FeedbackReportRsp(String strRsp)
  {
    this.strRsp = strRsp;
  }
  
  @Override
  public void readFrom(JceInputStream input)
  {
    this.strRsp = input.readString(0, false);
  }
  
  @Override
  public void writeTo(JceOutputStream output)
  {
    String str = this.strRsp;
    if (str != null) {
      output.write(str, 0);
    }
  }
}
