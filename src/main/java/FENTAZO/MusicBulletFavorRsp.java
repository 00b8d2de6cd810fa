/*
 * Encodes a result code at tag 0 and a message at tag 1, both required on read and always written.
 */
package FENTAZO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class MusicBulletFavorRsp extends JceStruct
{
  private static final long serialVersionUID = 0L;
  public int iRet = 0;

  public String strMsg = "";

  public MusicBulletFavorRsp()
  {
  }

  public MusicBulletFavorRsp(int iRet)
  {
    this.iRet = iRet;
  }

  public MusicBulletFavorRsp(int iRet, String strMsg)
  {
    this.iRet = iRet;
    this.strMsg = strMsg;
  }

  /**
   * Mirrors writeTo, reading the int at tag 0 and then the string at tag 1.
   */
  public void readFrom(JceInputStream _is) {
    this.iRet = _is.readInt(this.iRet, 0, true);

    this.strMsg = _is.readString(1, true);
  }

  public void writeTo(JceOutputStream _os) {
    _os.writeInt(this.iRet, 0);
    _os.writeString(this.strMsg, 1);
  }
}
