/*
 * Wraps a single long value for the JceStruct read/write pair, stored and read at index 0; the
 * one-argument constructor sets it directly.
 */
package briralix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class DemoReq
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  public long req_value;
  
  public DemoReq()
  {
    this.req_value = 0L;
  }
  
  public DemoReq(long req_value)
  {
    this.req_value = req_value;
  }
  
  @Override
  public void readFrom(c_2 jceInputStream)
  {
    this.req_value = jceInputStream.f(this.req_value, 0, false);
  }
  
  @Override
  public void writeTo(d_2 jceOutputStream)
  {
    jceOutputStream.j(this.req_value, 0);
  }
}
