package QzoneShare;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * Pairs uin with shareid. Both are written unconditionally as numbers 0 and 1 and read back with
 * true.
 */
public class ShareID extends JceStruct
{
  private static final long serialVersionUID = 0L;
  public long uin;
  public int shareid;

  public ShareID() {
    this.uin = 0L;
    this.shareid = 0;
  }

  public ShareID(long uin) {
    this.shareid = 0;
    this.uin = uin;
  }

  public ShareID(long uin, int shareid) {
    this.uin = uin;
    this.shareid = shareid;
  }

  @Override
  public void writeTo(d_2 _os) {
    _os.j(this.uin, 0);
    _os.i(this.shareid, 1);
  }

  @Override
  public void readFrom(c_2 _is)
  {
    this.uin = _is.f(this.uin, 0, true);

    this.shareid = _is.e(this.shareid, 1, true);
  }
}
