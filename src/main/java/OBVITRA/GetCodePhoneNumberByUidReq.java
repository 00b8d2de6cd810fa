/*
 * Batches uids as a list of Long. Reads go through a shared static list, and the list is written
 * only when non-null.
 */
package OBVITRA;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetCodePhoneNumberByUidReq extends JceStruct {
  private static final long serialVersionUID = 0L;

  public static ArrayList<Long> cache_vctUid = new ArrayList<>();

  public ArrayList<Long> vctUid = null;

  public GetCodePhoneNumberByUidReq() {
  }

  public GetCodePhoneNumberByUidReq(ArrayList<Long> vctUid) {
    this.vctUid = vctUid;
  }

  @Override
  public void readFrom(c_2 jceInputStream) {
    this.vctUid = ((ArrayList)jceInputStream.h(cache_vctUid, 0, false));
  }

  @Override
  public void writeTo(d_2 jceOutputStream) {
    if (this.vctUid != null)
      jceOutputStream.n(this.vctUid, 0);
  }

  static {
    // The shared list is seeded here with one Long element before any instance reads. Changes to
    // it affect every instance.
    cache_vctUid.add(Long.valueOf(0L));
  }
}
