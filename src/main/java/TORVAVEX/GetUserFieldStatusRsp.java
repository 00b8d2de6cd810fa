/*
 * Carries a reply mapping uids to UserFieldStatus structs at JCE tag 0, where the map is optional
 * on both read and write.
 */
package TORVAVEX;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetUserFieldStatusRsp extends JceStruct
{
private static final long serialVersionUID = 0L;

public Map<Long,UserFieldStatus> mapUserFieldStatus = null;
   
   public GetUserFieldStatusRsp()
	{
	   this.mapUserFieldStatus = null;
	}
   
   public GetUserFieldStatusRsp(Map<Long,UserFieldStatus> mapUserFieldStatus)
	 {
		 this.mapUserFieldStatus = mapUserFieldStatus;
	 }
   
   /**
    * The optional tag 0 is decoded using the Long and UserFieldStatus types of the sample map.
    */
   @Override
   public void readFrom(JceInputStream _is)	
   {
   	this.mapUserFieldStatus = (Map<Long,UserFieldStatus>) _is.read(cache_mapUserFieldStatus, 0, false);   	
   }

   /**
    * A null map writes nothing at all, and readFrom accepts that empty encoding because the tag is
    * optional.
    */
   @Override
   public void writeTo(JceOutputStream _os)
   {
	   if (this.mapUserFieldStatus != null)
	   {
		   _os.write(this.mapUserFieldStatus, 0);
	   }
   	
   }
   
   /**
    * The sample map is seeded below with one 0 to empty UserFieldStatus entry and is used only for
    * type information.
    */
   public static Map<Long, UserFieldStatus> cache_mapUserFieldStatus = new HashMap<Long, UserFieldStatus>();

   
   static {
   	Long key = Long.valueOf(0);
   	UserFieldStatus status = new UserFieldStatus();
   	cache_mapUserFieldStatus.put(key, status);
   }
   
}
