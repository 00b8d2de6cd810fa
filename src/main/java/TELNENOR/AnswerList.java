/*
 * Wraps a list of answer strings as JCE tag 0, which writeTo emits only when the list is non-null.
 */
package TELNENOR;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class AnswerList extends JceStruct
{
   private static final long serialVersionUID = 0L;
   public static ArrayList<String> cache_vecAnswers;
   public ArrayList<String> vecAnswers = null;

   /**
    * Seeds the shared static list with one empty string at class load, before readFrom hands it to
    * the tag 0 read.
    */
   static
   {
      cache_vecAnswers = new ArrayList<String>();
      cache_vecAnswers.add("");
   }

   public AnswerList()
   {
   }
   public AnswerList(ArrayList<String> vecAnswers)
   {
      this.vecAnswers = vecAnswers;
   }

   @Override
   public void readFrom(c_2 _is)
   {
      vecAnswers = (ArrayList<String>)_is.h(cache_vecAnswers, 0, false);
   }
   @Override
   public void writeTo(d_2 _os)
   {
      if (null != vecAnswers)
      {
         _os.n(vecAnswers, 0);
      }
   }
}
