/*
 * Holds a long iVideoUin and three strings, sNick, sVideoID and sVideoUrl, which are read and
 * written under tags 0 to 3 in the same order.
 */
package QzoneShare;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ShareVideoInfo
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  public long iVideoUin = 0L;
  public String sNick = "";
  public String sVideoID = "";
  public String sVideoUrl = "";
  
  public ShareVideoInfo() {}
  
  public ShareVideoInfo(long iVideoUin)
  {
    this.iVideoUin = iVideoUin;
  }
  
  public ShareVideoInfo(long iVideoUin, String sNick)
  {
    this.iVideoUin = iVideoUin;
    this.sNick = sNick;
  }
  
  public ShareVideoInfo(long iVideoUin, String sNick, String sVideoID)
  {
    this.iVideoUin = iVideoUin;
    this.sNick = sNick;
    this.sVideoID = sVideoID;
  }
  
  public ShareVideoInfo(long iVideoUin, String sNick, String sVideoID, String sVideoUrl)
  {
    this.iVideoUin = iVideoUin;
    this.sNick = sNick;
    this.sVideoID = sVideoID;
    this.sVideoUrl = sVideoUrl;
  }
  
  /**
   * Unlike the other structs here, every field is read with true, and writeTo checks none of them
   * for null. All four tags are therefore always written, and a null string set through a
   * constructor reaches the writer unchanged.
   */
  @Override
  public void readFrom(c_2 inputStream)
  {
    this.iVideoUin = inputStream.f(this.iVideoUin, 0, true);
    this.sNick = inputStream.y(1, true);
    this.sVideoID = inputStream.y(2, true);
    this.sVideoUrl = inputStream.y(3, true);
  }
  
  @Override
  public void writeTo(d_2 outputStream)
  {
    outputStream.j(this.iVideoUin, 0);
    outputStream.m(this.sNick, 1);
    outputStream.m(this.sVideoID, 2);
    outputStream.m(this.sVideoUrl, 3);
  }
}
