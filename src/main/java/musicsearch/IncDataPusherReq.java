/*
 * Carries a business id string, a list of JSON document strings and an int flag under tags 0 to 2.
 * writeTo omits a null id or null list but always writes the flag. readFrom fills the list by
 * passing a static placeholder holding one empty string.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class IncDataPusherReq extends JceStruct {
   private static final long serialVersionUID = 0L;
   public String business_id;
   public ArrayList<String> json_docs;
   public int is_send_proxy;
   public static ArrayList<String> cache_json_docs = new ArrayList();

   /**
    * The no-argument constructor starts business_id as an empty string, but the other constructors
    * accept null, and writeTo then leaves tag 0 out.
    */
   public IncDataPusherReq() {
      this.business_id = "";
      this.json_docs = null;
      this.is_send_proxy = 0;
   }

   public IncDataPusherReq(String business_id) {
      this.json_docs = null;
      this.is_send_proxy = 0;
      this.business_id = business_id;
   }

   public IncDataPusherReq(String business_id, ArrayList<String> json_docs) {
      this.is_send_proxy = 0;
      this.business_id = business_id;
      this.json_docs = json_docs;
   }

   public IncDataPusherReq(String business_id, ArrayList<String> json_docs, int is_send_proxy) {
      this.business_id = business_id;
      this.json_docs = json_docs;
      this.is_send_proxy = is_send_proxy;
   }

   @Override
   public void readFrom(c_2 _is) {
      // business_id is read by tag alone with no current value passed, unlike is_send_proxy at tag
      // 2.
      this.business_id = _is.y(0, false);
      this.json_docs = (ArrayList)_is.h(cache_json_docs, 1, false);
      this.is_send_proxy = _is.e(this.is_send_proxy, 2, false);
   }

   @Override
   public void writeTo(d_2 _os) {
      if (this.business_id != null) {
         _os.m(this.business_id, 0);
      }

      if (this.json_docs != null) {
         _os.n(this.json_docs, 1);
      }

      // is_send_proxy is a primitive and is written on every call, even when zero.
      _os.i(this.is_send_proxy, 2);
   }

   static {
      cache_json_docs.add("");
   }
}
