/*
 * Wraps a DBMsgInfo under tag 0 together with message id and session id strings under tags 1 and
 * 2. readFrom fills the fields in tag order, passing a shared static DBMsgInfo sample for tag 0.
 * writeTo emits each field only when it is non-null, so a missing storage object or string is left
 * out of the output.
 */
package renvenex;

import com.qq.taf.jce.JceStruct;

import prinerex.DBMsgInfo;

import o7.c_2;
import o7.d_2;

public class MsgInfo extends JceStruct {
   public static DBMsgInfo cache_storage;
   private static final long serialVersionUID = 0;
   public String msgId = "";
   public String sessionId = "";
   public DBMsgInfo storage = null;

   static {
      cache_storage = new DBMsgInfo();
   }

   public MsgInfo() {
   }

   /**
    * Both strings are reset to empty, so writeTo still emits them under tags 1 and 2 unless set to
    * null later.
    */
   public MsgInfo(DBMsgInfo storage) {
      this.msgId = "";
      this.sessionId = "";
      this.storage = storage;
   }

   public MsgInfo(DBMsgInfo storage, String msgId) {
      this.sessionId = "";
      this.storage = storage;
      this.msgId = msgId;
   }

   public MsgInfo(DBMsgInfo storage, String msgId, String sessionId) {
      this.storage = storage;
      this.msgId = msgId;
      this.sessionId = sessionId;
   }

   @Override
   public void readFrom(c_2 jceInputStream) {
      // Storage is read first under tag 0, the same order writeTo uses for it.
      this.storage = (DBMsgInfo) jceInputStream.g(cache_storage, 0, false);
      this.msgId = jceInputStream.y(1, false);
      this.sessionId = jceInputStream.y(2, false);
   }

   @Override
   public void writeTo(d_2 jceOutputStream) {
      DBMsgInfo storage = this.storage;
      if(storage != null) {
         jceOutputStream.k(storage, 0);
      }

      String msgId = this.msgId;
      if(msgId != null) {
         jceOutputStream.m(msgId, 1);
      }

      String sessionId = this.sessionId;
      if(sessionId != null) {
         jceOutputStream.m(sessionId, 2);
      }
   }
}
