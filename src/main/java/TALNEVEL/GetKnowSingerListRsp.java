/*
 * Holds one reply: a list of SingingRecord under tag 0 and a total count under tag 1, both
 * required when read.
 */
package TALNEVEL;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetKnowSingerListRsp extends JceStruct {
   private static final long serialVersionUID = 0L;
   public ArrayList<SingingRecord> uidList;
   /**
    * total is set independently of uidList, and nothing here keeps it equal to the list's size.
    */
   public long total;
   public static ArrayList<SingingRecord> cache_uidList = new ArrayList();

   public GetKnowSingerListRsp() {
      this.uidList = null;
      this.total = 0L;
   }

   public GetKnowSingerListRsp(ArrayList<SingingRecord> uidList) {
      this.total = 0L;
      this.uidList = uidList;
   }

   public GetKnowSingerListRsp(ArrayList<SingingRecord> uidList, long total) {
      this.uidList = uidList;
      this.total = total;
   }

   @Override
   public void readFrom(JceInputStream _os) {
      this.uidList = (ArrayList)_os.read(cache_uidList, 0, true);
      this.total = _os.read(this.total, 1, true);
   }

   @Override
   public void writeTo(JceOutputStream _os) {
      _os.write(this.uidList, 0);
      _os.write(this.total, 1);
   }

   static {
      // One default SingingRecord serves as the element template when decoding tag 0.
      cache_uidList.add(new SingingRecord());
   }
}
