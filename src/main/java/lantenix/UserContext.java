/*
 * Holds the client's network and os strings and an int platform. The constructors default unset
 * strings to empty and platform to 0. writeTo drops null strings but always writes platform, and
 * readFrom fills all three back in tag order.
 */
package lantenix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * Client context sent on tag 10 of GetRalrozaSongRecReq, with network, os and platform on tags 0, 1
 * and 2.
 */
public class UserContext extends JceStruct
{
  private static final long serialVersionUID = 0L;
  public String network;
  public String os;
  public int platform;

  public UserContext()
  {
    this.network = "";
    this.os = "";
    this.platform = 0;
  }

  public UserContext(String network)
  {
    this.os = "";
    this.platform = 0;
    this.network = network;
  }

  public UserContext(String network, String os)
  {
    this.platform = 0;
    this.network = network;
    this.os = os;
  }

  public UserContext(String network, String os, int platform)
  {
    this.network = network;
    this.os = os;
    this.platform = platform;
  }

  @Override
  public void readFrom(c_2 jceInputStream)
  {
    this.network = jceInputStream.y(0, false);
    this.os = jceInputStream.y(1, false);
    // Unlike the two string reads above it, the platform read passes the current value along with
    // the tag.
    this.platform = jceInputStream.e(this.platform, 2, false);
  }

  @Override
  public void writeTo(d_2 jceOutputStream)
  {
    // Each string is skipped independently when null. For example, new UserContext(null, "x")
    // writes only tags 1 and 2.
    if (this.network != null)
      jceOutputStream.m(this.network, 0);
    if (this.os != null)
      jceOutputStream.m(this.os, 1);
    jceOutputStream.i(this.platform, 2);
  }
}
