/*
 * Pairs two longs, type and value, under JCE tags 1 and 2. Both are optional on read, where a
 * missing tag leaves the field as it was, and both are always written.
 */
package TelsaTix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ExtFlags extends JceStruct
{
  private static final long serialVersionUID = 0L;
  public long type = 0L;
  public long value = 0L;

  public ExtFlags()
  {
  }

  public ExtFlags(long type)  {
    this.type = type;
  }

  public ExtFlags(long type, long value) {
    this.type = type;
    this.value = value;
  }

  @Override
  public void readFrom(JceInputStream _is)
  {
    this.type = _is.read(this.type, 1, false);
    this.value = _is.read(this.value, 2, false);
  }

  @Override
  public void writeTo(JceOutputStream _os)
  {
    _os.write(this.type, 1);
    _os.write(this.value, 2);
  }
}
