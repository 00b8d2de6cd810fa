/*
 * Request body that sets a bill's status by bill number, together with an error string, as
 * optional JCE tags 0, 1 and 2. Constructors fill the fields they don't take with "" or 0, but
 * strings passed in are kept as given, even null.
 */
package ixmebex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class UpdateBillStatusReq
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  public String bill_no;
  public short bill_status;
  public String error;

  public UpdateBillStatusReq()
  {
    this.bill_no = "";
    this.bill_status = 0;
    this.error = "";
  }

  public UpdateBillStatusReq(String bill_no) {
    this.bill_status = 0;
    this.error = "";
    this.bill_no = bill_no;
  }
  public UpdateBillStatusReq(String bill_no, short bill_status) {
    this.error = "";
    this.bill_no = bill_no;
    this.bill_status = bill_status;
  }
  public UpdateBillStatusReq(String bill_no, short bill_status, String error) {
    this.bill_no = bill_no;
    this.bill_status = bill_status;
    this.error = error;
  }
  @Override
  public void readFrom(JceInputStream inputStream) {
    this.bill_no = inputStream.readString(0, false);
    // If tag 1 is missing, the current status passed as the fallback is kept.
    this.bill_status = inputStream.read(this.bill_status, 1, false);
    this.error = inputStream.readString(2, false);
  }

  @Override
  public void writeTo(JceOutputStream outputStream) {
    // A null bill number or error string is left out of the output, while the status is always
    // written.
    if (null != this.bill_no) {
      outputStream.write(this.bill_no, 0);
    }
    outputStream.write(this.bill_status, 1);
    if (null != this.error)
      outputStream.write(this.error, 2);
  }
}
