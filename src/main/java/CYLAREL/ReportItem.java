/*
 * ReportItem holds one record made of three longs, two strings, a string list and a string map,
 * and converts it to and from a JceStruct stream. writeTo passes every field with a fixed number
 * from 0 to 6 in declaration order, and skips any reference field that is null. readFrom reads the
 * same numbers back in the same order, so a number changed in one method must be changed in the
 * other. The static caches are filled once at class load and handed to readFrom for the two
 * collection fields.
 */
package CYLAREL;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class ReportItem extends JceStruct {
   public long Id;
   public long num;
   public String value;
   public long option;
   public String uid;
   public ArrayList<String> ext;
   public Map<String, String> extMap;
   private static final long serialVersionUID = 0L;
   /**
    * Passed to readFrom for number 5. The static block puts one empty string in it before any
    * read.
    */
   public static ArrayList<String> cache_ext = new ArrayList<>();
   public static Map<String, String> cache_extMap;

   /**
    * Each constructor sets the fields it does not take to an empty string, 0 or null. Until ext
    * and extMap are given, they stay null and writeTo omits numbers 5 and 6.
    */
   public ReportItem() {
      this.Id = 0L;
      this.num = 0L;
      this.value = "";
      this.option = 0L;
      this.uid = "";
      this.ext = null;
      this.extMap = null;
   }

   public ReportItem(long id) {
      this.num = 0L;
      this.value = "";
      this.option = 0L;
      this.uid = "";
      this.ext = null;
      this.extMap = null;
      this.Id = id;
   }

   public ReportItem(long id, long num) {
      this.value = "";
      this.option = 0L;
      this.uid = "";
      this.ext = null;
      this.extMap = null;
      this.Id = id;
      this.num = num;
   }

   public ReportItem(long id, long num, String value) {
      this.option = 0L;
      this.uid = "";
      this.ext = null;
      this.extMap = null;
      this.Id = id;
      this.num = num;
      this.value = value;
   }

   public ReportItem(long id, long num, String value, long option) {
      this.uid = "";
      this.ext = null;
      this.extMap = null;
      this.Id = id;
      this.num = num;
      this.value = value;
      this.option = option;
   }

   public ReportItem(long id, long num, String value, long option, String uid) {
      this.ext = null;
      this.extMap = null;
      this.Id = id;
      this.num = num;
      this.value = value;
      this.option = option;
      this.uid = uid;
   }

   public ReportItem(long id, long num, String value, long option, String uid, ArrayList<String> ext) {
      this.extMap = null;
      this.Id = id;
      this.num = num;
      this.value = value;
      this.option = option;
      this.uid = uid;
      this.ext = ext;
   }

   public ReportItem(long id, long num, String value, long option, String uid, ArrayList<String> ext, Map<String, String> extMap) {
      this.Id = id;
      this.num = num;
      this.value = value;
      this.option = option;
      this.uid = uid;
      this.ext = ext;
      this.extMap = extMap;
   }

   @Override
   public void writeTo(d_2 outputStream) {
      // The three longs are passed even when they are 0, unlike the reference fields below, which
      // are checked for null first.
      outputStream.j(this.Id, 0);
      outputStream.j(this.num, 1);
      if (this.value != null) {
         outputStream.m(this.value, 2);
      }

      outputStream.j(this.option, 3);
      if (this.uid != null) {
         outputStream.m(this.uid, 4);
      }

      if (this.ext != null) {
         outputStream.n(this.ext, 5);
      }

      if (this.extMap != null) {
         outputStream.o(this.extMap, 6);
      }

   }

   @Override
   public void readFrom(c_2 inputStream) {
      // Numeric reads receive the field's current value as the first argument. The string and
      // collection reads below take only the number and false.
      this.Id = inputStream.f(this.Id, 0, false);
      this.num = inputStream.f(this.num, 1, false);
      this.value = inputStream.y(2, false);
      this.option = inputStream.f(this.option, 3, false);
      this.uid = inputStream.y(4, false);
      // The casts here and on the next line are unchecked. cache_ext and cache_extMap are passed
      // as the first argument of h.
      this.ext = (ArrayList) inputStream.h(cache_ext, 5, false);
      this.extMap = (Map) inputStream.h(cache_extMap, 6, false);
   }

   static {
      // Runs once when the class loads, so both caches hold one empty-string entry before any
      // readFrom call.
      cache_ext.add("");
      cache_extMap = new HashMap<>();
      cache_extMap.put("", "");
   }
}
