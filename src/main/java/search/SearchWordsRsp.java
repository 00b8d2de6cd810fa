/*
 * Carries the search words response in JCE at tags 0 to 3: a result code, an optional WordsList,
 * an expid string and a String-to-String flags map, all optional on read. Static templates give
 * readFrom the struct type and the map's key and value types.
 */
package search;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SearchWordsRsp extends JceStruct {
   private static final long serialVersionUID = 0L;
   /**
    * A template used only to tell the read at tag 1 to decode a WordsList struct.
    */
   public static WordsList cache_list = new WordsList();
   public static Map<String, String> cache_custom_string_flags;
   public int result;
   public WordsList list;
   public String expid;
   public Map<String, String> custom_string_flags;

   static {
      // The map template holds one entry so the map read at tag 3 learns that both its keys and
      // values are Strings.
      cache_custom_string_flags = new HashMap<>();
      cache_custom_string_flags.put("", "");
   }

   /**
    * list and custom_string_flags start null, so a default response writes only result and expid.
    */
   public SearchWordsRsp() {
      this.result = 0;
      this.list = null;
      this.expid = "";
      this.custom_string_flags = null;
   }

   public SearchWordsRsp(int result) {
      this.list = null;
      this.expid = "";
      this.custom_string_flags = null;
      this.result = result;
   }

   public SearchWordsRsp(int result, WordsList list) {
      this.expid = "";
      this.custom_string_flags = null;
      this.result = result;
      this.list = list;
   }

   public SearchWordsRsp(int result, WordsList list, String expid) {
      this.custom_string_flags = null;
      this.result = result;
      this.list = list;
      this.expid = expid;
   }

   public SearchWordsRsp(int result, WordsList list, String expid, Map<String, String> custom_string_flags) {
      this.result = result;
      this.list = list;
      this.expid = expid;
      this.custom_string_flags = custom_string_flags;
   }

   @Override
   public void readFrom(JceInputStream _is) {
      this.result = _is.read(this.result, 0, false);
      this.list = (WordsList)_is.read(cache_list, 1, false);
      this.expid = _is.readString(2, false);
      // The unchecked cast treats the decoded map as Map<String, String>, as typed by the
      // template's entry.
      this.custom_string_flags = (Map)_is.read(cache_custom_string_flags, 3, false);
   }

   @Override
   public void writeTo(JceOutputStream _os) {
      _os.write(this.result, 0);
      if (null != this.list) {
         _os.write(this.list, 1);
      }

      if (null != this.expid) {
         _os.write(this.expid, 2);
      }

      if (null != this.custom_string_flags) {
         _os.write(this.custom_string_flags, 3);
      }

   }
}
