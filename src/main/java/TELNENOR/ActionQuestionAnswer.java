/*
 * Maps Long keys to AnswerList values under JCE tag 0. writeTo skips the tag when the map is null,
 * and readFrom casts the result back through a raw Map.
 */
package TELNENOR;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class ActionQuestionAnswer extends JceStruct
{
   private static final long serialVersionUID = 0L;
   public static Map< Long, AnswerList > cache_mapAnswers = new HashMap< Long, AnswerList >();
   public Map< Long, AnswerList > mapAnswers = null;

   /**
    * Fills the shared static map with one entry, key 0 mapped to an empty AnswerList, before any
    * read hands it on.
    */
   static
   {
      Long key = 0L;
      AnswerList list = new AnswerList();
      cache_mapAnswers.put(key, list);
   }

   public ActionQuestionAnswer()
   {
   }
   public ActionQuestionAnswer(Map< Long, AnswerList > mapAnswers)
   {
      this.mapAnswers = mapAnswers;
   }

   @Override
   public void readFrom(c_2 _is)
   {
      mapAnswers = (Map)_is.h(cache_mapAnswers, 0, false);
   }
   @Override
   public void writeTo(d_2 _os)
   {
      if (null != mapAnswers)
      {
         _os.o(mapAnswers, 0);
      }
   }
}
