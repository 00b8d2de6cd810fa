/*
 * Carries an add reply made of an int result code, a message, the item's uId and uType, and an
 * optional pass-back string. Tags 0 to 3 are required in both directions. Tag 4 is read as
 * optional and written only when it is non-null.
 */
package FENTAZO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class MusicBulletAddRsp extends JceStruct
{
  public static int cache_uType;
  private static final long serialVersionUID = 0L;
  public int iRet = 0;

  public String strMsg = "";

  public String uId = "";

  public int uType = 0;

  public String strPassBack = "";

  public MusicBulletAddRsp()
  {
  }

  public MusicBulletAddRsp(int iRet)
  {
    this.iRet = iRet;
  }

  public MusicBulletAddRsp(int iRet, String strMsg)
  {
    this.iRet = iRet;
    this.strMsg = strMsg;
  }

  public MusicBulletAddRsp(int iRet, String strMsg, String uId)
  {
    this.iRet = iRet;
    this.strMsg = strMsg;
    this.uId = uId;
  }

  public MusicBulletAddRsp(int iRet, String strMsg, String uId, int uType)
  {
    this.iRet = iRet;
    this.strMsg = strMsg;
    this.uId = uId;
    this.uType = uType;
  }

  public MusicBulletAddRsp(int iRet, String strMsg, String uId, int uType, String strPassBack) {
    this.iRet = iRet;
    this.strMsg = strMsg;
    this.uId = uId;
    this.uType = uType;
    this.strPassBack = strPassBack;
  }

  /**
   * Each int read passes the current value as its default, but tags 0 and 3 are required, so a
   * missing value fails the decode instead of keeping that default.
   */
  public void readFrom(JceInputStream _is) {
    this.iRet = _is.readInt(this.iRet, 0, true);

    this.strMsg = _is.readString(1, true);

    this.uId = _is.readString(2, true);

    this.uType = _is.readInt(this.uType, 3, true);

    // Optional pass-back, the only field this reply may omit.
    this.strPassBack = _is.readString(4, false);
  }

  public void writeTo(JceOutputStream _os) {
    _os.writeInt(this.iRet, 0);
    _os.writeString(this.strMsg, 1);
    _os.writeString(this.uId, 2);
    _os.writeInt(this.uType, 3);
    // Skipping a null pass-back keeps the output consistent with the optional read at tag 4.
    if (this.strPassBack != null)
      _os.writeString(this.strPassBack, 4);
  }
}
