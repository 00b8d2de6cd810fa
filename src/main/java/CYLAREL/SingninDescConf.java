/*
 * SingninDescConf pairs a key string with a list of SigninDescConfItem and converts them to and
 * from a JceStruct stream under numbers 0 and 1. writeTo skips either one when it is null.
 */
package CYLAREL;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class SingninDescConf extends JceStruct {
   public String confKey;
   public ArrayList<SigninDescConfItem> descs;
   private static final long serialVersionUID = 0L;
   /**
    * Filled with one default SigninDescConfItem at class load and passed to readFrom for number 1.
    */
   public static ArrayList<SigninDescConfItem> cache_descs = new ArrayList<>();

   public SingninDescConf() {
      this.confKey = "";
      this.descs = null;
   }

   /**
    * descs stays null here, so writeTo writes only confKey under number 0.
    */
   public SingninDescConf(String confKey) {
      this.descs = null;
      this.confKey = confKey;
   }

   public SingninDescConf(String confKey, ArrayList<SigninDescConfItem> descs) {
      this.confKey = confKey;
      this.descs = descs;
   }

   @Override
   public void writeTo(d_2 outputStream) {
      if (this.confKey != null) {
         outputStream.m(this.confKey, 0);
      }

      if (this.descs != null) {
         outputStream.n(this.descs, 1);
      }

   }

   @Override
   public void readFrom(c_2 inputStream) {
      this.confKey = inputStream.y(0, false);
      // The unchecked cast relies on h returning an ArrayList when given cache_descs.
      this.descs = (ArrayList) inputStream.h(cache_descs, 1, false);
   }

   static {
      cache_descs.add(new SigninDescConfItem());
   }
}
