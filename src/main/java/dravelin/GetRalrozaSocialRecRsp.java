/*
 * Holds a response record of a user id and a list of RecUIDInfo entries, serialized under tags 0
 * and 1. A static one-element prototype list tells the JCE reader which element type to decode for
 * tag 1.
 */
package dravelin;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetRalrozaSocialRecRsp
   extends JceStruct
{
   private static final long serialVersionUID = 0L;
   /**
    * Shared prototype built once in the static block; readFrom passes it in place of the field, so
    * it must keep its one RecUIDInfo element.
    */
   public static ArrayList<dravelin.RecUIDInfo> cache_recUIDList;

   public long uid;

   public ArrayList<dravelin.RecUIDInfo> recUIDList;

   public GetRalrozaSocialRecRsp()
   {
      uid = 0L;

      recUIDList = null;

   }

   public GetRalrozaSocialRecRsp(long uid)
   {
      recUIDList = null;

      this.uid = uid;
   }

   public GetRalrozaSocialRecRsp(long uid, ArrayList<dravelin.RecUIDInfo> recUIDList)
   {
      this.uid = uid;
      this.recUIDList = recUIDList;
   }

   @Override
   public void writeTo(JceOutputStream _os)
   {
      _os.write(uid, 0);

      if(null != recUIDList)
      {
         _os.write(recUIDList, 1);
      }

   }

   static 
   {
      cache_recUIDList = new ArrayList<dravelin.RecUIDInfo>();

      RecUIDInfo info = new RecUIDInfo();
      cache_recUIDList.add(info);
   }

   @Override
   public void readFrom(JceInputStream _is)
   {
      uid = _is.read(uid, 0, false);

      recUIDList = (ArrayList<dravelin.RecUIDInfo>)_is.read(cache_recUIDList, 1, false);
   }

}
