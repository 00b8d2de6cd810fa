package ABTEST;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Request with a single optional string at tag 0. A null strUid produces a struct with no fields
 * on the wire.
 */
public class GetAbtestReq
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  public String strUid;
  
  public GetAbtestReq()
  {
    this.strUid = "";
  }
  
  public GetAbtestReq(String strUid) {
    this.strUid = strUid;
  }
  
  @Override
  public void readFrom(JceInputStream paramJceInputStream) {
    this.strUid = paramJceInputStream.readString(0, false);
  }
  
  @Override
  public void writeTo(JceOutputStream paramJceOutputStream) {
    if (this.strUid != null)
      paramJceOutputStream.write(this.strUid, 0);
  }
}
