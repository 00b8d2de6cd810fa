/*
 * Describes a JCE request struct that carries a long and three ints at tags 0 to 3. Callers build
 * it with one of five constructors, which fill the fields from left to right and leave the rest at
 * zero. writeTo then emits every field in tag order for readFrom to restore.
 */
package lorlavia;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class AddLoveValueReq extends JceStruct {
   public static int cache_eStepType;
   public static int cache_eTaskType;
   private static final long serialVersionUID = 0L;
   public long uActivityId;
   /**
    * Any int is accepted here and written as-is at tag 1, because nothing in this class limits its
    * range.
    */
   public int eStepType;
   public int eTaskType;
   public int iValue;

   public AddLoveValueReq() {
      this.uActivityId = 0L;
      this.eStepType = 0;
      this.eTaskType = 0;
      this.iValue = 0;
   }

   public AddLoveValueReq(long uActivityId) {
      this.eStepType = 0;
      this.eTaskType = 0;
      this.iValue = 0;
      this.uActivityId = uActivityId;
   }

   public AddLoveValueReq(long uActivityId, int eStepType) {
      this.eTaskType = 0;
      this.iValue = 0;
      this.uActivityId = uActivityId;
      this.eStepType = eStepType;
   }

   public AddLoveValueReq(long uActivityId, int eStepType, int eTaskType) {
      this.iValue = 0;
      this.uActivityId = uActivityId;
      this.eStepType = eStepType;
      this.eTaskType = eTaskType;
   }

   public AddLoveValueReq(long uActivityId, int eStepType, int eTaskType, int iValue) {
      this.uActivityId = uActivityId;
      this.eStepType = eStepType;
      this.eTaskType = eTaskType;
      this.iValue = iValue;
   }

   @Override
   public void readFrom(JceInputStream jceInputStream) {
      // Because isRequire is false, a missing tag leaves its field at the prior value, which is 0
      // for a freshly built struct.
      this.uActivityId = jceInputStream.read(this.uActivityId, 0, false);
      this.eStepType = jceInputStream.read(this.eStepType, 1, false);
      this.eTaskType = jceInputStream.read(this.eTaskType, 2, false);
      this.iValue = jceInputStream.read(this.iValue, 3, false);
   }

   @Override
   public void writeTo(JceOutputStream jceOutputStream) {
      // All four fields are written unconditionally, so a reader of this output always finds tags
      // 0 to 3.
      jceOutputStream.write(this.uActivityId, 0);
      jceOutputStream.write(this.eStepType, 1);
      jceOutputStream.write(this.eTaskType, 2);
      jceOutputStream.write(this.iValue, 3);
   }
}
