/*
 * Wraps a list of identifier strings for a JceStruct. Each readFrom goes through the shared static
 * cache_identifiers list.
 */
package OBVITRA;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class BatchGetUidByIdentifierReq extends JceStruct {
  private static final long serialVersionUID = 0L;

  /**
   * This list is public and static, so every instance's readFrom receives the same list. The
   * static block gives it one String element before any read.
   */
  public static ArrayList<String> cache_identifiers = new ArrayList<>();

  public ArrayList<String> identifiers = null;

  public BatchGetUidByIdentifierReq() {
  }

  public BatchGetUidByIdentifierReq(ArrayList<String> identifiers) {
    this.identifiers = identifiers;
  }

  @Override
  public void readFrom(c_2 jceInputStream) {
    this.identifiers = (ArrayList)jceInputStream.h(cache_identifiers, 0, false);
  }

  @Override
  public void writeTo(d_2 jceOutputStream) {
    // A null list is left out of the output entirely rather than written as an empty list.
    if (this.identifiers != null) {
      jceOutputStream.n(this.identifiers, 0);
    }
  }

  static {
    cache_identifiers.add("");
  }
}
