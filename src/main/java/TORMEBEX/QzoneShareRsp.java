/*
 * Share response pairing a return code at tag 0 with an info string at tag 1 of a JCE stream.
 */
package TORMEBEX;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public  class QzoneShareRsp
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  public int iRetCode = 0;
  public String strInfo = "";
  
  public QzoneShareRsp() {}
  
  public QzoneShareRsp(int iRetCode)
  {
    this.iRetCode = iRetCode;
  }
  
  public QzoneShareRsp(int iRetCode, String strInfo)
  {
    this.iRetCode = iRetCode;
    this.strInfo = strInfo;
  }
  
  @Override
  public void readFrom(JceInputStream _is)
  {
    this.iRetCode = _is.read(this.iRetCode, 0, true);
    // The code is required on read and the info is optional. writeTo omits tag 1 when strInfo is
    // null, and this read accepts that.
    this.strInfo = _is.readString(1, false);
  }
  
  @Override
  public void writeTo(JceOutputStream _os)
  {
    _os.write(this.iRetCode, 0);
    if (this.strInfo != null) {
      _os.write(this.strInfo, 1);
    }
  }
}
