/*
 * JCE record for a system message: text at tag 0, an int useMultiLang at tag 1, a MultiLangText at
 * tag 2 and a string-to-string map at tag 10. Tags 3 to 9 are unused, so both readFrom and writeTo
 * jump from 2 to 10.
 */
package taltalix;

import com.qq.taf.jce.JceStruct;

import renvenex.MultiLangText;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class MsgSystemMsg extends JceStruct {
   private static final long serialVersionUID = 0L;
   public String text = "";
   public int useMultiLang = 0;
   public MultiLangText multiLangText = null;
   public Map<String, String> multiLangTextResult = null;
   /**
    * Static samples shared by every instance and handed to the tag-2 and tag-10 reads in readFrom.
    */
   public static MultiLangText cache_multiLangText = new MultiLangText();
   public static Map<String, String> cache_multiLangTextResult;

   public MsgSystemMsg() {
   }

   public MsgSystemMsg(String text) {
      this.text = text;
   }

   public MsgSystemMsg(String text, int useMultiLang) {
      this.text = text;
      this.useMultiLang = useMultiLang;
   }

   public MsgSystemMsg(String text, int useMultiLang, MultiLangText multiLangText) {
      this.text = text;
      this.useMultiLang = useMultiLang;
      this.multiLangText = multiLangText;
   }

   public MsgSystemMsg(String text, int useMultiLang, MultiLangText multiLangText, Map<String, String> multiLangTextResult) {
      this.text = text;
      this.useMultiLang = useMultiLang;
      this.multiLangText = multiLangText;
      this.multiLangTextResult = multiLangTextResult;
   }

   public void readFrom(c_2 _is) {
      this.text = _is.y(0, false);
      this.useMultiLang = _is.e(this.useMultiLang, 1, false);
      this.multiLangText = (MultiLangText)_is.g(cache_multiLangText, 2, false);
      this.multiLangTextResult = (Map)_is.h(cache_multiLangTextResult, 10, false);
   }

   public void writeTo(d_2 _os) {
      if (this.text != null) {
         _os.m(this.text, 0);
      }

      // useMultiLang is always written; text, multiLangText and the result map are skipped when
      // null.
      _os.i(this.useMultiLang, 1);
      if (this.multiLangText != null) {
         _os.k(this.multiLangText, 2);
      }

      if (this.multiLangTextResult != null) {
         _os.o(this.multiLangTextResult, 10);
      }

   }

   static {
      // Filled once at class load, so the map passed to the tag-10 read holds one entry.
      cache_multiLangTextResult = new HashMap();
      cache_multiLangTextResult.put("", "");
   }
}
