/*
 * Holds the result of a token request as six tagged fields and converts them to and from the JCE
 * binary format. readFrom and writeTo use the same tags, 0 through 5, so a struct written by one
 * side can be read back by the other. Each constructor fills a longer prefix of the fields in tag
 * order and leaves the rest at their zero or "" defaults.
 */
package PluginService;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ServiceGetTokenRsp extends JceStruct {
   private static final long serialVersionUID = 0;
   public long uiAppkeyExpireIn = 0;
   public long uiExpireTime = 0;
   public long uiOpenkeyExpireIn = 0;
   public long uiUid = 0;
   public int iResult = 0;
   public String strToken = "";

   public ServiceGetTokenRsp() {
   }

   public ServiceGetTokenRsp(int iResult) {
      this.iResult = iResult;
   }

   public ServiceGetTokenRsp(int iResult, long uiUid) {
      this.iResult = iResult;
      this.uiUid = uiUid;
   }

   public ServiceGetTokenRsp(int iResult, long uiUid, String strToken) {
      this.iResult = iResult;
      this.uiUid = uiUid;
      this.strToken = strToken;
   }

   public ServiceGetTokenRsp(int iResult, long uiUid, String strToken, long uiExpireTime) {
      this.iResult = iResult;
      this.uiUid = uiUid;
      this.strToken = strToken;
      this.uiExpireTime = uiExpireTime;
   }

   public ServiceGetTokenRsp(int iResult, long uiUid, String strToken, long uiExpireTime, long uiOpenkeyExpireIn) {
      this.iResult = iResult;
      this.uiUid = uiUid;
      this.strToken = strToken;
      this.uiExpireTime = uiExpireTime;
      this.uiOpenkeyExpireIn = uiOpenkeyExpireIn;
   }

   public ServiceGetTokenRsp(int iResult, long uiUid, String strToken, long uiExpireTime, long uiOpenkeyExpireIn, long uiAppkeyExpireIn) {
      this.iResult = iResult;
      this.uiUid = uiUid;
      this.strToken = strToken;
      this.uiExpireTime = uiExpireTime;
      this.uiOpenkeyExpireIn = uiOpenkeyExpireIn;
      this.uiAppkeyExpireIn = uiAppkeyExpireIn;
   }

   @Override
   public void readFrom(JceInputStream jceInputStream) {
      // Every tag is read with the required flag set to false, and each numeric read is given the
      // field's current value as its fallback argument.
      this.iResult = jceInputStream.read(this.iResult, 0, false);
      this.uiUid = jceInputStream.read(this.uiUid, 1, false);
      this.strToken = jceInputStream.readString(2, false);
      this.uiExpireTime = jceInputStream.read(this.uiExpireTime, 3, false);
      this.uiOpenkeyExpireIn = jceInputStream.read(this.uiOpenkeyExpireIn, 4, false);
      this.uiAppkeyExpireIn = jceInputStream.read(this.uiAppkeyExpireIn, 5, false);
   }

   @Override
   public void writeTo(JceOutputStream jceOutputStream) {
      // The numeric fields are written on every call, even when zero, while strToken is skipped if
      // null. A struct built with a null token therefore carries no tag 2.
      jceOutputStream.write(this.iResult, 0);
      jceOutputStream.write(this.uiUid, 1);
      if (this.strToken != null) {
         jceOutputStream.write(this.strToken, 2);
      }
      jceOutputStream.write(this.uiExpireTime, 3);
      jceOutputStream.write(this.uiOpenkeyExpireIn, 4);
      jceOutputStream.write(this.uiAppkeyExpireIn, 5);
   }
}
