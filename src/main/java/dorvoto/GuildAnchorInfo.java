/*
 * Pairs two long ids as a JCE struct. writeTo emits them under tags 0 and 1, and readFrom reads
 * the same tags back, so the tag numbers in both methods must stay matched.
 */
package dorvoto;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GuildAnchorInfo extends JceStruct
{
  private static final long serialVersionUID = 0L;
  public long lAnchorId;
  public long uGuildId;

  public GuildAnchorInfo()
  {
    this.lAnchorId = 0L;

    this.uGuildId = 0L;
  }

  public GuildAnchorInfo(long lAnchorId)
  {
    this.uGuildId = 0L;
    this.lAnchorId = lAnchorId;
  }

  public GuildAnchorInfo(long lAnchorId, long uGuildId)
  {
    this.lAnchorId = lAnchorId;
    this.uGuildId = uGuildId;
  }

  @Override
  public void readFrom(JceInputStream jceInputStream)
  {
    // A missing tag leaves the field at its current value, because that value is passed as the
    // default.
    this.lAnchorId = jceInputStream.read(this.lAnchorId, 0, false);
    this.uGuildId = jceInputStream.read(this.uGuildId, 1, false);
  }

  @Override
  public void writeTo(JceOutputStream jceOutputStream)
  {
    jceOutputStream.write(this.lAnchorId, 0);
    jceOutputStream.write(this.uGuildId, 1);
  }
}
