/*
 * Holds the fields of one shared picture entry and moves them to and from the streams given to
 * readFrom and writeTo. Each field has a fixed tag from 0 to 9, and both methods use the tags in
 * the same order. The constructors fill only a leading run of those fields, and the rest keep
 * their declared defaults. Two static one-element lists are built once and passed to the reader
 * for the list fields at tags 5 and 6, so every instance shares them.
 */
package QzoneShare;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class SharePicInfo
  extends JceStruct
{
  /**
   * These two lists are class-wide, so all instances and every readFrom call share them. They are
   * filled in the static block below, not here.
   */
  public static ArrayList<String> cache_imgheightlist;
  public static ArrayList<String> cache_imgweightlist;
  private static final long serialVersionUID = 0L;
  /**
   * readFrom passes the current iPicUin and iPicNum into the reader calls. writeTo writes both
   * longs with no check, so an instance built with a short constructor still sends 0 for them.
   */
  public long iPicNum = 0L;
  public long iPicUin = 0L;
  /**
   * The list fields start null. Unless a constructor with at least six arguments or readFrom sets
   * them, writeTo leaves tags 5 and 6 out.
   */
  public ArrayList<String> imgheightlist = null;
  public ArrayList<String> imgweightlist = null;
  public String sAlbumname = "";
  public String sAlumID = "";
  public String sNick = "";
  public String sPicid = "";
  public String sQPHeight = "";
  public String sQPWidth = "";
  
  /**
   * Runs once when the class loads and leaves each cache list with exactly one element, an empty
   * string.
   */
  static
  {
    ArrayList<String> list = new ArrayList<>();
    cache_imgheightlist = list;
    list.add("");
    cache_imgweightlist = new ArrayList<>();
    cache_imgweightlist.add("");
  }
  
  public SharePicInfo() {}
  
  /**
   * The constructors take from one to ten arguments, and each sets the fields in tag order up to
   * its last parameter. For example, SharePicInfo(5L, "a") gives iPicUin 5 and sNick "a", leaves
   * sAlumID as "" and both lists as null.
   */
  public SharePicInfo(long iPicUin)
  {
    this.iPicUin = iPicUin;
  }
  
  public SharePicInfo(long iPicUin, String sNick)
  {
    this.iPicUin = iPicUin;
    this.sNick = sNick;
  }
  
  public SharePicInfo(long iPicUin, String sNick, String sAlumID)
  {
    this.iPicUin = iPicUin;
    this.sNick = sNick;
    this.sAlumID = sAlumID;
  }
  
  public SharePicInfo(long iPicUin, String sNick, String sAlumID, String sPicid)
  {
    this.iPicUin = iPicUin;
    this.sNick = sNick;
    this.sAlumID = sAlumID;
    this.sPicid = sPicid;
  }
  
  public SharePicInfo(long iPicUin, String sNick, String sAlumID, String sPicid, String sAlbumname)
  {
    this.iPicUin = iPicUin;
    this.sNick = sNick;
    this.sAlumID = sAlumID;
    this.sPicid = sPicid;
    this.sAlbumname = sAlbumname;
  }
  
  public SharePicInfo(long iPicUin, String sNick, String sAlumID, String sPicid, String sAlbumname, ArrayList<String> imgheightlist)
  {
    this.iPicUin = iPicUin;
    this.sNick = sNick;
    this.sAlumID = sAlumID;
    this.sPicid = sPicid;
    this.sAlbumname = sAlbumname;
    this.imgheightlist = imgheightlist;
  }
  
  public SharePicInfo(long iPicUin, String sNick, String sAlumID, String sPicid, String sAlbumname, ArrayList<String> imgheightlist, ArrayList<String> imgweightlist)
  {
    this.iPicUin = iPicUin;
    this.sNick = sNick;
    this.sAlumID = sAlumID;
    this.sPicid = sPicid;
    this.sAlbumname = sAlbumname;
    this.imgheightlist = imgheightlist;
    this.imgweightlist = imgweightlist;
  }
  
  public SharePicInfo(long iPicUin, String sNick, String sAlumID, String sPicid, String sAlbumname, ArrayList<String> imgheightlist, ArrayList<String> imgweightlist, String sQPHeight)
  {
    this.iPicUin = iPicUin;
    this.sNick = sNick;
    this.sAlumID = sAlumID;
    this.sPicid = sPicid;
    this.sAlbumname = sAlbumname;
    this.imgheightlist = imgheightlist;
    this.imgweightlist = imgweightlist;
    this.sQPHeight = sQPHeight;
  }
  
  public SharePicInfo(long iPicUin, String sNick, String sAlumID, String sPicid, String sAlbumname, ArrayList<String> imgheightlist, ArrayList<String> imgweightlist, String sQPHeight, String sQPWidth)
  {
    this.iPicUin = iPicUin;
    this.sNick = sNick;
    this.sAlumID = sAlumID;
    this.sPicid = sPicid;
    this.sAlbumname = sAlbumname;
    this.imgheightlist = imgheightlist;
    this.imgweightlist = imgweightlist;
    this.sQPHeight = sQPHeight;
    this.sQPWidth = sQPWidth;
  }
  
  public SharePicInfo(long iPicUin, String sNick, String sAlumID, String sPicid, String sAlbumname, ArrayList<String> imgheightlist, ArrayList<String> imgweightlist, String sQPHeight, String sQPWidth, long iPicNum)
  {
    this.iPicUin = iPicUin;
    this.sNick = sNick;
    this.sAlumID = sAlumID;
    this.sPicid = sPicid;
    this.sAlbumname = sAlbumname;
    this.imgheightlist = imgheightlist;
    this.imgweightlist = imgweightlist;
    this.sQPHeight = sQPHeight;
    this.sQPWidth = sQPWidth;
    this.iPicNum = iPicNum;
  }
  
  /**
   * Reads in ascending tag order. The third argument is true for tags 0 to 4 and false for 5 to 9.
   * The results overwrite every field, including values set by a constructor.
   */
  @Override
  public void readFrom(c_2 inputStream)
  {
    this.iPicUin = inputStream.f(this.iPicUin, 0, true);
    this.sNick = inputStream.y(1, true);
    this.sAlumID = inputStream.y(2, true);
    this.sPicid = inputStream.y(3, true);
    this.sAlbumname = inputStream.y(4, true);
    // The raw results are cast to ArrayList, so the element type is not checked here.
    this.imgheightlist = ((ArrayList)inputStream.h(cache_imgheightlist, 5, false));
    this.imgweightlist = ((ArrayList)inputStream.h(cache_imgweightlist, 6, false));
    this.sQPHeight = inputStream.y(7, false);
    this.sQPWidth = inputStream.y(8, false);
    this.iPicNum = inputStream.f(this.iPicNum, 9, false);
  }
  
  /**
   * Writes the tags in the same order that readFrom reads them. Tags 0 to 4 and 9 are written with
   * no null check. The two lists and the two strings at tags 5 to 8 are skipped when null, so
   * nothing appears at those tags.
   */
  @Override
  public void writeTo(d_2 outputStream)
  {
    outputStream.j(this.iPicUin, 0);
    outputStream.m(this.sNick, 1);
    outputStream.m(this.sAlumID, 2);
    outputStream.m(this.sPicid, 3);
    outputStream.m(this.sAlbumname, 4);
    ArrayList<String> list = this.imgheightlist;
    if (list != null) {
      outputStream.n(list, 5);
    }
    list = this.imgweightlist;
    if (list != null) {
      outputStream.n(list, 6);
    }
    String str = this.sQPHeight;
    if (str != null) {
      outputStream.m(str, 7);
    }
    str = this.sQPWidth;
    if (str != null) {
      outputStream.m(str, 8);
    }
    outputStream.j(this.iPicNum, 9);
  }
}
