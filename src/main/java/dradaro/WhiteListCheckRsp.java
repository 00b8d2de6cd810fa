/*
 * Response to a white-list check, holding one int result code under JCE tag 0, which readFrom
 * marks required.
 */
package dradaro;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class WhiteListCheckRsp
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  public static int cache_result;
  public int result;

  public WhiteListCheckRsp()
  {
    this.result = 0;
  }

  public WhiteListCheckRsp(int result) {
    this.result = result;
  }

  @Override
  public void readFrom(JceInputStream inputStream) {
    // The current result is passed as the fallback value, even though the tag is required.
    this.result = inputStream.read(this.result, 0, true);
  }

  @Override
  public void writeTo(JceOutputStream outputStream) {
    outputStream.write(this.result, 0);
  }
}
