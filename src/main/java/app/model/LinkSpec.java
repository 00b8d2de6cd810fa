/*
 * Holds three optional strings and two int fields, built by static factories that each fill one or
 * two of the strings and leave the others null. Every factory and query first tests one bit of
 * SwordSwitches.switches22. When that bit is set and SwordProxy marks the call as supported, it
 * returns the proxied result instead of running its local body.
 */
package app.model;

import com.tencent.base.util.e;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class LinkSpec {
   public String primary;
   public String secondary;
   public String tertiary;
   public int count;
   public int flags;

   /**
    * Stores the three references as given, nulls included; count and flags keep the int default 0.
    */
   public LinkSpec(String primary, String secondary, String tertiary) {
      this.primary = primary;
      this.secondary = secondary;
      this.tertiary = tertiary;
   }

   // Each method first asks the Sword patch switches whether a replacement implementation handles the call.
   public static LinkSpec ofPrimary(String value) {
      SwordProxyResult res;
      // Bit 1 of switches22[60] gates this factory; the null check on the array comes first, so a
      // missing array falls through to the local constructor.
      if (SwordSwitches.switches22 != null && (SwordSwitches.switches22[60] >> 1 & 1) > 0 && (res = SwordProxy.proxyOneArg(value, (Object)null, 50882)).isSupported) {
         return (LinkSpec)res.result;
      } else {
         return new LinkSpec(value, (String)null, (String)null);
      }
   }

   public static LinkSpec ofSecondary(String value) {
      SwordProxyResult res;
      if (SwordSwitches.switches22 != null && (SwordSwitches.switches22[60] >> 3 & 1) > 0 && (res = SwordProxy.proxyOneArg(value, (Object)null, 50884)).isSupported) {
         return (LinkSpec)res.result;
      } else {
         return new LinkSpec((String)null, value, (String)null);
      }
   }

   public static LinkSpec ofSecondaryTertiary(String value, String tertiary) {
      SwordProxyResult res;
      if (SwordSwitches.switches22 != null && (SwordSwitches.switches22[60] >> 6 & 1) > 0 && (res = SwordProxy.proxyMoreArgs(new Object[]{value, tertiary}, (Object)null, 50887)).isSupported) {
         return (LinkSpec)res.result;
      } else {
         return new LinkSpec((String)null, value, tertiary);
      }
   }

   public boolean isPrimaryOnly() {
      SwordProxyResult res;
      if (SwordSwitches.switches22 != null && (SwordSwitches.switches22[61] >> 0 & 1) > 0 && (res = SwordProxy.proxyOneArg((Object)null, this, 50889)).isSupported) {
         return (Boolean)res.result;
      } else {
         // By De Morgan this equals !e.b(primary) && e.b(secondary): true only when e.b returns
         // false for primary and true for secondary.
         return !(e.b(this.primary) || !e.b(this.secondary));
      }
   }

   public boolean hasSecondary() {
      SwordProxyResult res;
      if (SwordSwitches.switches22 != null && (SwordSwitches.switches22[61] >> 4 & 1) > 0 && (res = SwordProxy.proxyOneArg((Object)null, this, 50893)).isSupported) {
         return (Boolean)res.result;
      } else {
         return !e.b(this.secondary);
      }
   }
}
