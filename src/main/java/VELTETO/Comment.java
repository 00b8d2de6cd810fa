/*
 * Serializes one comment record through the JCE streams as eight optional tagged fields, tags 0 to
 * 7 in declaration order. Constructors fill a leading run of those fields and default the rest,
 * readFrom overwrites every field from a stream, and writeTo emits them back under the same tags.
 * Only the two String fields can be null, and writeTo skips a null one rather than writing it, so
 * an object read from a message lacking those tags can still be written again.
 */
package VELTETO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class Comment
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  public String comment_id;
  public long uid;
  public int ctime;
  public int mtime;
  public String msg;
  public long reply_uid;
  public boolean is_bullet_curtain;
  public long offset;
  
  /**
   * Empty strings rather than null, so a default instance writes all eight tags.
   */
  public Comment()
  {
    comment_id = "";
    uid = 0L;
    ctime = 0;
    mtime = 0;
    msg = "";
    reply_uid = 0L;
    is_bullet_curtain = false;
    offset = 0L;
  }
  
  /**
   * Each longer constructor takes the next field in tag order and leaves the rest at the
   * no-argument defaults; the String arguments are stored as given, including null.
   */
  public Comment(String comment_id)
  {
    uid = 0L;
    ctime = 0;
    mtime = 0;
    msg = "";
    reply_uid = 0L;
    is_bullet_curtain = false;
    offset = 0L;
    this.comment_id = comment_id;
  }
  
  public Comment(String comment_id, long uid)
  {
    ctime = 0;
    mtime = 0;
    msg = "";
    reply_uid = 0L;
    is_bullet_curtain = false;
    offset = 0L;
    this.comment_id = comment_id;
    this.uid = uid;
  }
  
  public Comment(String comment_id, long uid, int ctime)
  {
    mtime = 0;
    msg = "";
    reply_uid = 0L;
    is_bullet_curtain = false;
    offset = 0L;
    this.comment_id = comment_id;
    this.uid = uid;
    this.ctime = ctime;
  }
  
  public Comment(String comment_id, long uid, int ctime, int mtime)
  {
    msg = "";
    reply_uid = 0L;
    is_bullet_curtain = false;
    offset = 0L;
    this.comment_id = comment_id;
    this.uid = uid;
    this.ctime = ctime;
    this.mtime = mtime;
  }
  
  public Comment(String comment_id, long uid, int ctime, int mtime, String msg)
  {
    reply_uid = 0L;
    is_bullet_curtain = false;
    offset = 0L;
    this.comment_id = comment_id;
    this.uid = uid;
    this.ctime = ctime;
    this.mtime = mtime;
    this.msg = msg;
  }
  
  public Comment(String comment_id, long uid, int ctime, int mtime, String msg, long reply_uid)
  {
    is_bullet_curtain = false;
    offset = 0L;
    this.comment_id = comment_id;
    this.uid = uid;
    this.ctime = ctime;
    this.mtime = mtime;
    this.msg = msg;
    this.reply_uid = reply_uid;
  }
  
  public Comment(String comment_id, long uid, int ctime, int mtime, String msg, long reply_uid, boolean is_bullet_curtain)
  {
    offset = 0L;
    this.comment_id = comment_id;
    this.uid = uid;
    this.ctime = ctime;
    this.mtime = mtime;
    this.msg = msg;
    this.reply_uid = reply_uid;
    this.is_bullet_curtain = is_bullet_curtain;
  }
  
  public Comment(String comment_id, long uid, int ctime, int mtime, String msg, long reply_uid, boolean is_bullet_curtain, long offset)
  {
    this.comment_id = comment_id;
    this.uid = uid;
    this.ctime = ctime;
    this.mtime = mtime;
    this.msg = msg;
    this.reply_uid = reply_uid;
    this.is_bullet_curtain = is_bullet_curtain;
    this.offset = offset;
  }
  
  @Override
  public void readFrom(JceInputStream inputStream)
  {
    // Optional reads: a numeric or boolean field passes its current value, which is kept when the
    // tag is absent, while the String fields are replaced by the stream's result, which may be
    // null.
    comment_id = inputStream.readString(0, false);
    uid = inputStream.read(uid, 1, false);
    ctime = inputStream.read(ctime, 2, false);
    mtime = inputStream.read(mtime, 3, false);
    msg = inputStream.readString(4, false);
    reply_uid = inputStream.read(reply_uid, 5, false);
    is_bullet_curtain = inputStream.read(is_bullet_curtain, 6, false);
    offset = inputStream.read(offset, 7, false);
  }
  
  @Override
  public void writeTo(JceOutputStream outputStream)
  {
    // Guard against a null String; with comment_id null the message carries seven tags, 1 to 7,
    // instead of eight.
    if (comment_id != null) {
      outputStream.write(comment_id, 0);
    }
    outputStream.write(uid, 1);
    outputStream.write(ctime, 2);
    outputStream.write(mtime, 3);
    if (msg != null) {
      outputStream.write(msg, 4);
    }
    outputStream.write(reply_uid, 5);
    outputStream.write(is_bullet_curtain, 6);
    outputStream.write(offset, 7);
  }
}
