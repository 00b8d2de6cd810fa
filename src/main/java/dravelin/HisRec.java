/*
 * Holds one history record of a user id and a rectime long, written and read as JCE tags 0 and 1;
 * both fields are always emitted.
 */
package dravelin;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class HisRec
   extends JceStruct
{
   private static final long serialVersionUID = 0L;

   public long uid;

   public long rectime;

   public HisRec()
   {
      uid = 0L;

      rectime = 0L;

   }

   public HisRec(long uid)
   {
      rectime = 0L;

      this.uid = uid;
   }

   /**
    * Stores both values as given; SocialHisRecList decodes lists of this type.
    */
   public HisRec(long uid, long rectime)
   {
      this.uid = uid;
      this.rectime = rectime;
   }

   @Override
   public void writeTo(JceOutputStream _os)
   {
      _os.write(uid, 0);

      _os.write(rectime, 1);

   }

   @Override
   public void readFrom(JceInputStream _is)
   {
      uid = _is.read(uid, 0, false);

      rectime = _is.read(rectime, 1, false);
   }

}
