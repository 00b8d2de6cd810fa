/*
 * Request body for a white-list check that carries a string, an int check type and a device info
 * string under JCE tags 0, 1 and 2. Constructors fill any field they don't take with "" or 0.
 * readFrom and writeTo must keep the same tag number for each field.
 */
package dradaro;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class WhiteListCheckReq
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  public static int cache_checkType;
  public String strQua;
  public int checkType;
  public String strDeviceInfo;

  public WhiteListCheckReq()
  {
    this.strQua = "";
    this.checkType = 0;
    this.strDeviceInfo = "";
  }
  public WhiteListCheckReq(String strQua) {
    this.checkType = 0;
    this.strDeviceInfo = "";
    this.strQua = strQua;
  }
  public WhiteListCheckReq(String strQua, int checkType) {
    this.strDeviceInfo = "";
    this.strQua = strQua;
    this.checkType = checkType;
  }
  public WhiteListCheckReq(String strQua, int checkType, String strDeviceInfo) {
    this.strQua = strQua;
    this.checkType = checkType;
    this.strDeviceInfo = strDeviceInfo;
  }
  @Override
  public void readFrom(JceInputStream inputStream) {
    // Tag 0 is marked required on read, while tags 1 and 2 are optional; for tag 1 the current
    // checkType is passed as the fallback value.
    this.strQua = inputStream.readString(0, true);
    this.checkType = inputStream.read(this.checkType, 1, false);
    this.strDeviceInfo = inputStream.readString(2, false);
  }

  @Override
  public void writeTo(JceOutputStream outputStream) {
    outputStream.write(this.strQua, 0);
    outputStream.write(this.checkType, 1);
    // A null device string is skipped instead of written, so a reader sees tag 2 as absent.
    if (null != this.strDeviceInfo)
      outputStream.write(this.strDeviceInfo, 2);
  }
}
