/*
 * Carries a reply mapping uids to phone-number strings, held in a required map at JCE tag 0.
 */
package TORVAVEX;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetPhoneNumberRsp extends JceStruct
{
private static final long serialVersionUID = 0L;

public Map<Long,String> mapPhoneNumber = null;

   public GetPhoneNumberRsp()
	{
	   this.mapPhoneNumber = null;
	}
   
   public GetPhoneNumberRsp(
			 Map<Long,String> mapPhoneNumber)
	 {
		 this.mapPhoneNumber = mapPhoneNumber;
	 }
   
   @Override
   public void readFrom(JceInputStream _is)	
   {
   	this.mapPhoneNumber = (Map<Long,String>) _is.read(cache_mapPhoneNumber, 0, true);   	
   }

   @Override
   public void writeTo(JceOutputStream _os)
   {
   	_os.write(this.mapPhoneNumber, 0);
   }
   
   /**
    * The sample map holds one 0 to empty-string entry, built in the static block below, and tells
    * readFrom the key and value types when decoding tag 0.
    */
   public static Map<Long, String> cache_mapPhoneNumber = new HashMap<Long, String>();
   static {
   	Long key = Long.valueOf(0);
   	String value = "";
   	cache_mapPhoneNumber.put(key, value);
   }
   
}
