/*
 * Bundles a result code, an error message and three kinds of retrieval question for JCE transport:
 * one HistoryAccountQuestion, a list of ActionQuestion and one TxQuestion. writeTo always emits
 * iCode at tag 0 and emits tags 1 to 4 only for non-null fields. readFrom asks for all five tags
 * in the same order, each with false as the final argument, and feeds the static cache_ objects
 * into the struct and list reads.
 */
package TELNENOR;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetRetrieveQuestionRsp extends JceStruct
{
   private static final long serialVersionUID = 0L;
   public int iCode = 0;
   public String strErrMsg = "";
   /**
    * The cache_ fields are static, so each is a single object shared across every response and
    * every read.
    */
   public static HistoryAccountQuestion cache_stHistoryQuestion = new HistoryAccountQuestion();
   public HistoryAccountQuestion stHistoryQuestion = null;
   public static ArrayList<ActionQuestion> cache_vecActionQuestions = new ArrayList<ActionQuestion>();
   public ArrayList<ActionQuestion> vecActionQuestions = null;
   public static TxQuestion cache_stTxQuestion;
   public TxQuestion stTxQuestion = null;

   /**
    * Runs once at class load. It puts one default ActionQuestion into the shared list and creates
    * cache_stTxQuestion here rather than at its declaration, so both exist before readFrom can
    * pass them on.
    */
   static
   {
      ActionQuestion question = new ActionQuestion();
      cache_vecActionQuestions.add(question);
      cache_stTxQuestion = new TxQuestion();
   }

   public GetRetrieveQuestionRsp()
   {
   }
   public GetRetrieveQuestionRsp(int iCode)
   {
      this.iCode = iCode;
   }
   public GetRetrieveQuestionRsp(int iCode, String strErrMsg)
   {
      this.iCode = iCode;
      this.strErrMsg = strErrMsg;
   }
   public GetRetrieveQuestionRsp(int iCode, String strErrMsg, HistoryAccountQuestion stHistoryQuestion)
   {
      this.iCode = iCode;
      this.strErrMsg = strErrMsg;
      this.stHistoryQuestion = stHistoryQuestion;
   }
   public GetRetrieveQuestionRsp(int iCode, String strErrMsg, HistoryAccountQuestion stHistoryQuestion, ArrayList<ActionQuestion> vecActionQuestions)
   {
      this.iCode = iCode;
      this.strErrMsg = strErrMsg;
      this.stHistoryQuestion = stHistoryQuestion;
      this.vecActionQuestions = vecActionQuestions;
   }
   public GetRetrieveQuestionRsp(int iCode, String strErrMsg, HistoryAccountQuestion stHistoryQuestion, ArrayList<ActionQuestion> vecActionQuestions, TxQuestion stTxQuestion)
   {
      this.iCode = iCode;
      this.strErrMsg = strErrMsg;
      this.stHistoryQuestion = stHistoryQuestion;
      this.vecActionQuestions = vecActionQuestions;
      this.stTxQuestion = stTxQuestion;
   }

   @Override
   public void readFrom(c_2 _is)
   {
      iCode = _is.e(iCode, 0, false);
      strErrMsg = _is.y(1, false);
      stHistoryQuestion = (HistoryAccountQuestion)_is.g(cache_stHistoryQuestion, 2, false);
      vecActionQuestions = (ArrayList<ActionQuestion>)_is.h(cache_vecActionQuestions, 3, false);
      stTxQuestion = (TxQuestion)_is.g(cache_stTxQuestion, 4, false);
   }
   @Override
   public void writeTo(d_2 _os)
   {
      _os.i(iCode, 0);
      if (null != strErrMsg)
      {
         _os.m(strErrMsg, 1);
      }
      // All three nested fields start as null. A response built with only iCode therefore writes
      // tags 0 and 1, because strErrMsg still holds its empty-string default.
      if (null != stHistoryQuestion)
      {
         _os.k(stHistoryQuestion, 2);
      }
      if (null != vecActionQuestions)
      {
         _os.n(vecActionQuestions, 3);
      }
      if (null != stTxQuestion)
      {
         _os.k(stTxQuestion, 4);
      }
   }
}
