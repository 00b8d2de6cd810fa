/*
 * Bundles the parts of a request, an AuthInfo, a ShareShareInfo, an AddShareFlag, a
 * ShareExtendInfo and a string map, under tags 0 to 4. readFrom gives each tag a static cache_
 * object of the matching type. writeTo emits the same tags in the same order. autoinfo and
 * shareinfo are written unconditionally, while the other three are left out when null.
 */
package QzoneShare;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class ShareShareReq
  extends JceStruct
{
  /**
   * The cache_ objects are class-wide. They are created at their declarations or in the static
   * block, and every readFrom call of every instance reuses them.
   */
  public static AuthInfo cache_autoinfo;
  public static AddShareFlag cache_shareflag = new AddShareFlag();
  public static ShareExtendInfo cache_shareextendinfo = new ShareExtendInfo();
  public static ShareShareInfo cache_shareinfo;
  public static Map<String, String> cache_mapParams = new HashMap<>();
  private static final long serialVersionUID = 0L;
  public AuthInfo autoinfo = null;
  public Map<String, String> mapParams = null;
  public ShareExtendInfo shareextendinfo = null;
  public AddShareFlag shareflag = null;
  public ShareShareInfo shareinfo = null;
  
  /**
   * The autoinfo and shareinfo caches are created here rather than where they are declared. The
   * map gets one entry whose key and value are both empty strings.
   */
  static
  {
    cache_autoinfo = new AuthInfo();
    cache_shareinfo = new ShareShareInfo();
    cache_mapParams.put("", "");
  }
  
  public ShareShareReq() {}
  
  public ShareShareReq(AuthInfo autoinfo)
  {
    this.autoinfo = autoinfo;
  }
  
  public ShareShareReq(AuthInfo autoinfo, ShareShareInfo shareinfo)
  {
    this.autoinfo = autoinfo;
    this.shareinfo = shareinfo;
  }
  
  public ShareShareReq(AuthInfo autoinfo, ShareShareInfo shareinfo, AddShareFlag shareflag)
  {
    this.autoinfo = autoinfo;
    this.shareinfo = shareinfo;
    this.shareflag = shareflag;
  }
  
  public ShareShareReq(AuthInfo autoinfo, ShareShareInfo shareinfo, AddShareFlag shareflag, ShareExtendInfo shareextendinfo)
  {
    this.autoinfo = autoinfo;
    this.shareinfo = shareinfo;
    this.shareflag = shareflag;
    this.shareextendinfo = shareextendinfo;
  }
  
  public ShareShareReq(AuthInfo autoinfo, ShareShareInfo shareinfo, AddShareFlag shareflag, ShareExtendInfo shareextendinfo, Map<String, String> mapParams)
  {
    this.autoinfo = autoinfo;
    this.shareinfo = shareinfo;
    this.shareflag = shareflag;
    this.shareextendinfo = shareextendinfo;
    this.mapParams = mapParams;
  }
  
  /**
   * autoinfo and shareinfo are read with true as the last argument and the other three with false.
   * The map result is an unchecked cast to Map<String, String>.
   */
  @Override
  public void readFrom(c_2 inputStream)
  {
    this.autoinfo = ((AuthInfo)inputStream.g(cache_autoinfo, 0, true));
    this.shareinfo = ((ShareShareInfo)inputStream.g(cache_shareinfo, 1, true));
    this.shareflag = ((AddShareFlag)inputStream.g(cache_shareflag, 2, false));
    this.shareextendinfo = ((ShareExtendInfo)inputStream.g(cache_shareextendinfo, 3, false));
    this.mapParams = ((Map)inputStream.h(cache_mapParams, 4, false));
  }
  
  /**
   * Tags 0 and 1 have no null check. A request built with the no-argument constructor therefore
   * passes a null autoinfo and a null shareinfo to the writer.
   */
  @Override
  public void writeTo(d_2 outputStream)
  {
    outputStream.k(this.autoinfo, 0);
    outputStream.k(this.shareinfo, 1);
    AddShareFlag flag = this.shareflag;
    if (flag != null) {
      outputStream.k(flag, 2);
    }
    ShareExtendInfo extendInfo = this.shareextendinfo;
    if (extendInfo != null) {
      outputStream.k(extendInfo, 3);
    }
    Map<String, String> map = this.mapParams;
    if (map != null) {
      outputStream.o(map, 4);
    }
  }
}
