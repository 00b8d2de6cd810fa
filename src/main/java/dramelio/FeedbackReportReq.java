/*
 * Holds a request of eleven string fields that is written to and read from the JCE binary format.
 * Each constructor fills the first N fields in the order title, text, qq, fid, yk, ip, info, url,
 * timeout, uin, uid and leaves the rest as "". readFrom and writeTo give the fields the tags 0 to
 * 10 in that same order, so the tag order sets the wire layout, not the order the fields are
 * declared in. Changing one side's tags without the other would put values into the wrong fields.
 */
package dramelio;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class FeedbackReportReq
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  /**
   * Fields start as "" rather than null, so writeTo emits every tag unless a caller sets a field
   * to null.
   */
  public String fid = "";
  public String info = "";
  public String ip = "";
  public String text = "";
  public String timeout = "";
  public String title = "";
  public String uid = "";
  public String uin = "";
  public String url = "";
  public String yk = "";
  public String qq = "";
  
  public FeedbackReportReq() {}
  
  /**
   * The constructors form a chain by argument count; for example, the three-argument form sets
   * title, text and qq, and fid through uid stay "".
   */
  public FeedbackReportReq(String title)
  {
    this.title = title;
  }
  
  public FeedbackReportReq(String title, String text)
  {
    this.title = title;
    this.text = text;
  }
  
  public FeedbackReportReq(String title, String text, String qq)
  {
    this.title = title;
    this.text = text;
    this.qq = qq;
  }
  
  public FeedbackReportReq(String title, String text, String qq, String fid)
  {
    this.title = title;
    this.text = text;
    this.qq = qq;
    this.fid = fid;
  }
  
  public FeedbackReportReq(String title, String text, String qq, String fid, String yk)
  {
    this.title = title;
    this.text = text;
    this.qq = qq;
    this.fid = fid;
    this.yk = yk;
  }
  
  public FeedbackReportReq(String title, String text, String qq, String fid, String yk, String ip)
  {
    this.title = title;
    this.text = text;
    this.qq = qq;
    this.fid = fid;
    this.yk = yk;
    this.ip = ip;
  }
  
  public FeedbackReportReq(String title, String text, String qq, String fid, String yk, String ip, String info)
  {
    this.title = title;
    this.text = text;
    this.qq = qq;
    this.fid = fid;
    this.yk = yk;
    this.ip = ip;
    this.info = info;
  }
  
  public FeedbackReportReq(String title, String text, String qq, String fid, String yk, String ip, String info,
      String url)
  {
    this.title = title;
    this.text = text;
    this.qq = qq;
    this.fid = fid;
    this.yk = yk;
    this.ip = ip;
    this.info = info;
    this.url = url;
  }
  
  public FeedbackReportReq(String title, String text, String qq, String fid, String yk, String ip, String info,
      String url, String timeout)
  {
    this.title = title;
    this.text = text;
    this.qq = qq;
    this.fid = fid;
    this.yk = yk;
    this.ip = ip;
    this.info = info;
    this.url = url;
    this.timeout = timeout;
  }
  
  public FeedbackReportReq(String title, String text, String qq, String fid, String yk, String ip, String info,
      String url, String timeout, String uin)
  {
    this.title = title;
    this.text = text;
    this.qq = qq;
    this.fid = fid;
    this.yk = yk;
    this.ip = ip;
    this.info = info;
    this.url = url;
    this.timeout = timeout;
    this.uin = uin;
  }
  
  public FeedbackReportReq(String title, String text, String qq, String fid, String yk, String ip, String info,
      String url, String timeout, String uin, String uid)
  {
    this.title = title;
    this.text = text;
    this.qq = qq;
    this.fid = fid;
    this.yk = yk;
    this.ip = ip;
    this.info = info;
    this.url = url;
    this.timeout = timeout;
    this.uin = uin;
    this.uid = uid;
  }
  
  /**
   * Reads each tag as optional (the false argument), in the same order as writeTo; tag 0 goes to
   * title and tag 10 goes to uid.
   */
  @Override
  public void readFrom(JceInputStream input)
  {
    this.title = input.readString(0, false);
    this.text = input.readString(1, false);
    this.qq = input.readString(2, false);
    this.fid = input.readString(3, false);
    this.yk = input.readString(4, false);
    this.ip = input.readString(5, false);
    this.info = input.readString(6, false);
    this.url = input.readString(7, false);
    this.timeout = input.readString(8, false);
    this.uin = input.readString(9, false);
    this.uid = input.readString(10, false);
  }
  
  /**
   * A null field is left out of the stream entirely, so the reader sees that tag as absent instead
   * of as an empty string.
   */
  @Override
  public void writeTo(JceOutputStream output)
  {
    // One local variable is reused for every field; each null check applies only to the value just
    // loaded into it.
    String str = this.title;
    if (str != null) {
      output.write(str, 0);
    }
    str = this.text;
    if (str != null) {
      output.write(str, 1);
    }
    str = this.qq;
    if (str != null) {
      output.write(str, 2);
    }
    str = this.fid;
    if (str != null) {
      output.write(str, 3);
    }
    str = this.yk;
    if (str != null) {
      output.write(str, 4);
    }
    str = this.ip;
    if (str != null) {
      output.write(str, 5);
    }
    str = this.info;
    if (str != null) {
      output.write(str, 6);
    }
    str = this.url;
    if (str != null) {
      output.write(str, 7);
    }
    str = this.timeout;
    if (str != null) {
      output.write(str, 8);
    }
    str = this.uin;
    if (str != null) {
      output.write(str, 9);
    }
    str = this.uid;
    if (str != null) {
      output.write(str, 10);
    }
  }
}
