/*
 * Pairs a UserInfo with a long charm value and converts them to and from the JCE format under tags
 * 0 and 1, both optional on read; userInfo is written only when non-null.
 */
package TelsaTix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import talneto.UserInfo;

public class CharmInfo extends JceStruct
{

    static {
        // Assigns a field declared further down. Static initializers run in textual order, so
        // giving that declaration an initializer would overwrite this prototype.
        cache_userInfo = new UserInfo();
    }
  private static final long serialVersionUID = 0L;
  public static UserInfo cache_userInfo;
  public UserInfo userInfo = null;
  public long uCharm = 0L;

  public CharmInfo()
  {
  }

  public CharmInfo(UserInfo userInfo)  {
    this.userInfo = userInfo;
  }

  public CharmInfo(UserInfo userInfo, long uCharm) {
    this.userInfo = userInfo;
    this.uCharm = uCharm;
  }

  @Override
  public void readFrom(JceInputStream _is)
  {
    this.userInfo = ((UserInfo)_is.read(cache_userInfo, 0, false));
    this.uCharm = _is.read(this.uCharm, 1, false);
  }

  @Override
  public void writeTo(JceOutputStream _os)
  {
    if (this.userInfo != null)
      _os.write(this.userInfo, 0);
    _os.write(this.uCharm, 1);
  }
}
