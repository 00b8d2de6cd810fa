/*
 * Holds two image strings, a long and an approve key, and serialises them under tags 0 to 3 in the
 * same order for reading and writing. The constructors set fields in tag order, and unset ones
 * keep 0 or an empty string.
 */
package QzoneShare;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ShareSpaceDress
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  public long iDressUin = 0L;
  public String sDressImgJumps = "";
  public String sDressImgs = "";
  public String sDressapprovekey = "";
  
  public ShareSpaceDress() {}
  
  public ShareSpaceDress(String sDressImgs)
  {
    this.sDressImgs = sDressImgs;
  }
  
  public ShareSpaceDress(String sDressImgs, String sDressImgJumps)
  {
    this.sDressImgs = sDressImgs;
    this.sDressImgJumps = sDressImgJumps;
  }
  
  public ShareSpaceDress(String sDressImgs, String sDressImgJumps, long iDressUin)
  {
    this.sDressImgs = sDressImgs;
    this.sDressImgJumps = sDressImgJumps;
    this.iDressUin = iDressUin;
  }
  
  public ShareSpaceDress(String sDressImgs, String sDressImgJumps, long iDressUin, String sDressapprovekey)
  {
    this.sDressImgs = sDressImgs;
    this.sDressImgJumps = sDressImgJumps;
    this.iDressUin = iDressUin;
    this.sDressapprovekey = sDressapprovekey;
  }
  
  /**
   * Only the two image strings at tags 0 and 1 are read with true. The current iDressUin is passed
   * into its reader call.
   */
  @Override
  public void readFrom(c_2 inputStream)
  {
    this.sDressImgs = inputStream.y(0, true);
    this.sDressImgJumps = inputStream.y(1, true);
    this.iDressUin = inputStream.f(this.iDressUin, 2, false);
    this.sDressapprovekey = inputStream.y(3, false);
  }
  
  /**
   * iDressUin is written even when it is 0, whereas sDressapprovekey is skipped only when it is
   * null.
   */
  @Override
  public void writeTo(d_2 outputStream)
  {
    outputStream.m(this.sDressImgs, 0);
    outputStream.m(this.sDressImgJumps, 1);
    outputStream.j(this.iDressUin, 2);
    String str = this.sDressapprovekey;
    if (str != null) {
      outputStream.m(str, 3);
    }
  }
}
