/*
 * Wraps a list of HisRec entries as one JCE struct under tag 0. A static one-element prototype
 * list lets readFrom tell the reader which element type to decode.
 */
package dravelin;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SocialHisRecList
   extends JceStruct
{
   private static final long serialVersionUID = 0L;
   public static ArrayList<dravelin.HisRec> cache_hisRecList;

   /**
    * Null by default, in which case writeTo emits nothing and the encoded struct is empty.
    */
   public ArrayList<dravelin.HisRec> hisRecList;

   public SocialHisRecList()
   {
      hisRecList = null;

   }

   public SocialHisRecList(ArrayList<dravelin.HisRec> hisRecList)
   {
      this.hisRecList = hisRecList;
   }

   @Override
   public void writeTo(JceOutputStream _os)
   {
      if(null != hisRecList)
      {
         _os.write(hisRecList, 0);
      }

   }

   static 
   {
      cache_hisRecList = new ArrayList<dravelin.HisRec>();

      HisRec rec = new HisRec();
      cache_hisRecList.add(rec);
   }

   @Override
   public void readFrom(JceInputStream _is)
   {
      hisRecList = (ArrayList<dravelin.HisRec>)_is.read(cache_hisRecList, 0, false);
   }

}
