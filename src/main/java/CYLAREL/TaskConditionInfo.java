/*
 * TaskConditionInfo holds a task id, a list of CKVConditionItem conditions, a timestamp and a
 * one-byte status, and converts them to and from a JceStruct stream with numbers 0 to 3 in the
 * same order in both directions. writeTo can skip only the list, when it is null; the other three
 * fields are always passed.
 */
package CYLAREL;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class TaskConditionInfo extends JceStruct {
   public long taskId;
   public ArrayList<CKVConditionItem> taskConditions;
   public long modifyTimestamp;
   /**
    * A byte, so it is written with f and read with b, rather than the calls used for the long
    * fields taskId and modifyTimestamp.
    */
   public byte taskStatus;
   private static final long serialVersionUID = 0L;
   /**
    * Holds one default CKVConditionItem after class load and is passed to readFrom for number 1.
    */
   public static ArrayList<CKVConditionItem> cache_taskConditions = new ArrayList<>();

   /**
    * taskConditions starts null, so an object from this constructor writes only numbers 0, 2 and
    * 3.
    */
   public TaskConditionInfo() {
      this.taskId = 0L;
      this.taskConditions = null;
      this.modifyTimestamp = 0L;
      this.taskStatus = 0;
   }

   public TaskConditionInfo(long taskId) {
      this.taskConditions = null;
      this.modifyTimestamp = 0L;
      this.taskStatus = 0;
      this.taskId = taskId;
   }

   public TaskConditionInfo(long taskId, ArrayList<CKVConditionItem> taskConditions) {
      this.modifyTimestamp = 0L;
      this.taskStatus = 0;
      this.taskId = taskId;
      this.taskConditions = taskConditions;
   }

   public TaskConditionInfo(long taskId, ArrayList<CKVConditionItem> taskConditions, long modifyTimestamp) {
      this.taskStatus = 0;
      this.taskId = taskId;
      this.taskConditions = taskConditions;
      this.modifyTimestamp = modifyTimestamp;
   }

   public TaskConditionInfo(long taskId, ArrayList<CKVConditionItem> taskConditions, long modifyTimestamp, byte taskStatus) {
      this.taskId = taskId;
      this.taskConditions = taskConditions;
      this.modifyTimestamp = modifyTimestamp;
      this.taskStatus = taskStatus;
   }

   @Override
   public void writeTo(d_2 outputStream) {
      outputStream.j(this.taskId, 0);
      if (this.taskConditions != null) {
         outputStream.n(this.taskConditions, 1);
      }

      outputStream.j(this.modifyTimestamp, 2);
      outputStream.f(this.taskStatus, 3);
   }

   @Override
   public void readFrom(c_2 inputStream) {
      this.taskId = inputStream.f(this.taskId, 0, false);
      // Unchecked cast of what h returns when given cache_taskConditions.
      this.taskConditions = (ArrayList) inputStream.h(cache_taskConditions, 1, false);
      this.modifyTimestamp = inputStream.f(this.modifyTimestamp, 2, false);
      // The current taskStatus is passed in, as with the two long reads above.
      this.taskStatus = inputStream.b(this.taskStatus, 3, false);
   }

   static {
      cache_taskConditions.add(new CKVConditionItem());
   }
}
