/*
 * Holds a long value and an optional nested TaskState in a JCE struct. The nested struct may be
 * null, and writeTo handles that case by leaving its tag out.
 */
package lorlavia;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import garbevio.TaskState;

public class AddLoveValueRsp extends JceStruct {
   private static final long serialVersionUID = 0L;
   public long uTodayCurValue;
   public TaskState stTaskState;
   /**
    * This static template is passed to read so that the stream knows which struct type to decode
    * at tag 1. It is a single instance shared by every AddLoveValueRsp.
    */
   public static TaskState cache_stTaskState = new TaskState();

   public AddLoveValueRsp() {
      this.uTodayCurValue = 0L;
      this.stTaskState = null;
   }

   public AddLoveValueRsp(long uTodayCurValue) {
      this.stTaskState = null;
      this.uTodayCurValue = uTodayCurValue;
   }

   public AddLoveValueRsp(long uTodayCurValue, TaskState stTaskState) {
      this.uTodayCurValue = uTodayCurValue;
      this.stTaskState = stTaskState;
   }

   @Override
   public void readFrom(JceInputStream jceInputStream) {
      this.uTodayCurValue = jceInputStream.read(this.uTodayCurValue, 0, false);
      this.stTaskState = (TaskState)jceInputStream.read(cache_stTaskState, 1, false);
   }

   @Override
   public void writeTo(JceOutputStream jceOutputStream) {
      jceOutputStream.write(this.uTodayCurValue, 0);
      // When the field is null, tag 1 is left out entirely and only tag 0 is written.
      if (null != this.stTaskState) {
         jceOutputStream.write(this.stTaskState, 1);
      }
   }
}
