/*
 * Wraps a list of string tokens and moves it through the JCE format as required tag 0.
 */
package solroro;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class UserOrder extends JceStruct {
   private static final long serialVersionUID = 0L;
   // Prototype list telling the reader the element type
   public static ArrayList<String> cache_vctTokens = new ArrayList<>();
   public ArrayList<String> vctTokens = null;

   static {
      // The single empty string is the sample element the reader inspects. It is shared by all
      // instances and must stay in the list.
      cache_vctTokens.add("");
   }

   public UserOrder() {
   }

   public UserOrder(ArrayList<String> vctTokens) {
      this.vctTokens = vctTokens;
   }

   public void readFrom(JceInputStream jceInputStream) {
      this.vctTokens = (ArrayList<String>)jceInputStream.readList(cache_vctTokens, 0, true);
   }

   public void writeTo(JceOutputStream jceOutputStream) {
      jceOutputStream.writeCollection(this.vctTokens, 0);
   }
}
