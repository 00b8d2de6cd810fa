/*
 * Converts JceStruct instances to and from byte arrays, using UTF-8 string encoding on both sides.
 * Each method first checks one bit of a shared switch array; when that bit is set and the proxy
 * reports the call supported, the proxy's result is returned and the local code is skipped.
 * decodeStruct creates an instance and delegates to fillStruct.
 */
package jce;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class JceEncoder {
   public static <T extends JceStruct> T fillStruct(T struct, byte[] data) {
      byte[] switches = SwordSwitches.switches23;
      if(switches != null && (switches[95] >> 4 & 1) > 0) {
         SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{struct, data}, (Object)null, 53565);
         if(proxyResult.isSupported) {
            return (T)proxyResult.result;
         }
      }

      // Null or empty input returns null without touching the struct; a read failure is logged as
      // a warning and also returns null, though fields read before the failure stay set on the
      // passed struct.
      if(data != null && data.length != 0) {
         try {
            JceInputStream input = new JceInputStream(data);
            input.setEncoding("utf8");
            struct.readFrom(input);
            return struct;
         } catch (Exception e) {
            LogUtil.w("JceEncoder", e);
            return null;
         }
      } else {
         return null;
      }
   }

   public static <T extends JceStruct> T decodeStruct(Class<T> structClass, byte[] data) {
      byte[] switches = SwordSwitches.switches23;
      if(switches != null && (switches[91] >> 4 & 1) > 0) {
         SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{structClass, data}, (Object)null, 53533);
         if(proxyResult.isSupported) {
            return (T)proxyResult.result;
         }
      }

      if(data != null && data.length != 0) {
         try {
            // newInstance needs an accessible no-argument constructor; if creation fails, the
            // exception is logged and null is returned.
            return fillStruct(structClass.newInstance(), data);
         } catch (Exception e) {
            LogUtil.w("JceEncoder", e);
            return null;
         }
      } else {
         return null;
      }
   }

   public static byte[] encodeStruct(JceStruct struct) {
      byte[] switches = SwordSwitches.switches23;
      if(switches != null && (switches[96] >> 6 & 1) > 0) {
         SwordProxyResult proxyResult = SwordProxy.proxyOneArg(struct, (Object)null, 53575);
         if(proxyResult.isSupported) {
            return (byte[])proxyResult.result;
         }
      }

      // struct must be non-null, and exceptions from writeTo are not caught here but propagate to
      // the caller.
      JceOutputStream output = new JceOutputStream();
      output.setEncoding("utf8");
      struct.writeTo(output);
      return output.toByteArray();
   }
}
