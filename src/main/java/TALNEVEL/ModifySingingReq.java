/*
 * Wraps a single SingingRecord as a required tag 0 field; writeTo and readFrom move it as a nested
 * struct.
 */
package TALNEVEL;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ModifySingingReq extends JceStruct {
   private static final long serialVersionUID = 0L;
   public SingingRecord record;
   public static SingingRecord cache_record = new SingingRecord();

   public ModifySingingReq() {
      this.record = null;
   }

   public ModifySingingReq(SingingRecord record) {
      this.record = record;
   }

   @Override
   public void readFrom(JceInputStream _os) {
      // cache_record is a template that tells the reader which struct type to build for tag 0.
      this.record = (SingingRecord)_os.read(cache_record, 0, true);
   }

   @Override
   public void writeTo(JceOutputStream _os) {
      _os.write(this.record, 0);
   }
}
