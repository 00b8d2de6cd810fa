/*
 * Response to bill creation whose only int field sits under JCE tag 255; that tag is optional on
 * read, always written, and 0 by default.
 */
package ixmebex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class CreateBillRsp
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  public int placeholder;

  public CreateBillRsp()
  {
    this.placeholder = 0;
  }

  public CreateBillRsp(int placeholder) {
    this.placeholder = placeholder;
  }

  @Override
  public void readFrom(JceInputStream inputStream) {
    // The current value is passed as the fallback, so a missing tag leaves it unchanged.
    this.placeholder = inputStream.read(this.placeholder, 255, false);
  }

  @Override
  public void writeTo(JceOutputStream outputStream) {
    outputStream.write(this.placeholder, 255);
  }
}
