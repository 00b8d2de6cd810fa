/*
 * Describes one question with its topic, type code, id, answer bounds and option list, and moves
 * it through JCE streams. readFrom and writeTo share tags 0 to 4 and then jump to 10 for the
 * options, leaving 5 to 9 unused. Any new field needs a tag that neither method already uses. Only
 * the two reference fields are null-checked before writing.
 */
package TELNENOR;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class ActionQuestion extends JceStruct
{
   public static int cache_eQuestionType;
   private static final long serialVersionUID = 0L;
   public String strTopic = "";
   public int eQuestionType = 0;
   public long uQuestionId = 0;
   public short sAnswerLeast = 0;
   public short sAnswerMost = 0;
   /**
    * Static, so every ActionQuestion shares this one list. The static block below seeds it with a
    * single default QuestionOption before readFrom passes it to the tag 10 read.
    */
   public static ArrayList<QuestionOption> cache_vecOptions = new ArrayList<QuestionOption>();
   public ArrayList<QuestionOption> vecOptions = null;

   static
   {
      QuestionOption option = new QuestionOption();
      cache_vecOptions.add(option);
   }

   public ActionQuestion()
   {
   }
   public ActionQuestion(String strTopic)
   {
      this.strTopic = strTopic;
   }
   public ActionQuestion(String strTopic, int eQuestionType)
   {
      this.strTopic = strTopic;
      this.eQuestionType = eQuestionType;
   }
   /**
    * Each longer constructor sets one more field, in declaration order. Fields left out keep their
    * initial values, so vecOptions stays null unless the six-argument form is used.
    */
   public ActionQuestion(String strTopic, int eQuestionType, long uQuestionId)
   {
      this.strTopic = strTopic;
      this.eQuestionType = eQuestionType;
      this.uQuestionId = uQuestionId;
   }
   public ActionQuestion(String strTopic, int eQuestionType, long uQuestionId, short sAnswerLeast)
   {
      this.strTopic = strTopic;
      this.eQuestionType = eQuestionType;
      this.uQuestionId = uQuestionId;
      this.sAnswerLeast = sAnswerLeast;
   }
   public ActionQuestion(String strTopic, int eQuestionType, long uQuestionId, short sAnswerLeast, short sAnswerMost)
   {
      this.strTopic = strTopic;
      this.eQuestionType = eQuestionType;
      this.uQuestionId = uQuestionId;
      this.sAnswerLeast = sAnswerLeast;
      this.sAnswerMost = sAnswerMost;
   }
   public ActionQuestion(String strTopic, int eQuestionType, long uQuestionId, short sAnswerLeast, short sAnswerMost, ArrayList<QuestionOption> vecOptions)
   {
      this.strTopic = strTopic;
      this.eQuestionType = eQuestionType;
      this.uQuestionId = uQuestionId;
      this.sAnswerLeast = sAnswerLeast;
      this.sAnswerMost = sAnswerMost;
      this.vecOptions = vecOptions;
   }

   @Override
   public void readFrom(c_2 _is)
   {
      strTopic = _is.y(0, false);
      eQuestionType = _is.e(eQuestionType, 1, false);
      uQuestionId = _is.f(uQuestionId, 2, false);
      sAnswerLeast = _is.i(sAnswerLeast, 3, false);
      sAnswerMost = _is.i(sAnswerMost, 4, false);
      // Tag 10 must match the tag writeTo uses for vecOptions. The cast to ArrayList is unchecked,
      // so a different list type from the stream fails only here at run time.
      vecOptions = (ArrayList<QuestionOption>)_is.h(cache_vecOptions, 10, false);
   }
   @Override
   public void writeTo(d_2 _os)
   {
      // strTopic starts as an empty string and becomes null only through a constructor given null.
      // In that case the guard drops tag 0 from the output rather than passing null on.
      if (null != strTopic)
      {
         _os.m(strTopic, 0);
      }
      _os.i(eQuestionType, 1);
      _os.j(uQuestionId, 2);
      _os.p(sAnswerLeast, 3);
      _os.p(sAnswerMost, 4);
      if (null != vecOptions)
      {
         _os.n(vecOptions, 10);
      }
   }
}
