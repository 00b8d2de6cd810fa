/*
 * Groups four nested parts, a HistoryAccountQuestion, a TxQuestion, a list of ActionQuestion and
 * an ActionQuestionAnswer, each under its own JCE tag from 0 to 3. All four fields start null and
 * writeTo skips any that are still null, so a message can carry any subset of them. readFrom
 * relies on the static cache_ prototypes, which tell the JCE reader which struct, or which list
 * element type, to decode at each tag.
 */
package TELNENOR;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class RetrieveQuestion extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static HistoryAccountQuestion cache_stHistoryQuestion = new HistoryAccountQuestion();
    public static TxQuestion cache_stTxQuestion = new TxQuestion();
    /**
     * The list prototype gets one element in the static block because the reader takes a list's
     * element type from its first entry, and an empty prototype would give it no element type.
     */
    public static ArrayList<ActionQuestion> cache_vecActionQuestions = new ArrayList<>();
    public static ActionQuestionAnswer cache_rightAnswer;
    public HistoryAccountQuestion stHistoryQuestion = null;
    public TxQuestion stTxQuestion = null;
    public ArrayList<ActionQuestion> vecActionQuestions = null;
    public ActionQuestionAnswer rightAnswer = null;

    public RetrieveQuestion() {
    }

    public RetrieveQuestion(HistoryAccountQuestion stHistoryQuestion) {
        this.stHistoryQuestion = stHistoryQuestion;
    }

    public RetrieveQuestion(HistoryAccountQuestion stHistoryQuestion, TxQuestion stTxQuestion) {
        this.stHistoryQuestion = stHistoryQuestion;
        this.stTxQuestion = stTxQuestion;
    }

    public RetrieveQuestion(HistoryAccountQuestion stHistoryQuestion, TxQuestion stTxQuestion, ArrayList<ActionQuestion> vecActionQuestions) {
        this.stHistoryQuestion = stHistoryQuestion;
        this.stTxQuestion = stTxQuestion;
        this.vecActionQuestions = vecActionQuestions;
    }

    public RetrieveQuestion(HistoryAccountQuestion stHistoryQuestion, TxQuestion stTxQuestion, ArrayList<ActionQuestion> vecActionQuestions, ActionQuestionAnswer rightAnswer) {
        this.stHistoryQuestion = stHistoryQuestion;
        this.stTxQuestion = stTxQuestion;
        this.vecActionQuestions = vecActionQuestions;
        this.rightAnswer = rightAnswer;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream _os) {
        HistoryAccountQuestion stHistoryQuestion = this.stHistoryQuestion;
        if (stHistoryQuestion != null) {
            _os.write(stHistoryQuestion, 0);
        }
        TxQuestion stTxQuestion = this.stTxQuestion;
        if (stTxQuestion != null) {
            _os.write(stTxQuestion, 1);
        }
        ArrayList<ActionQuestion> vecActionQuestions = this.vecActionQuestions;
        if (vecActionQuestions != null) {
            _os.write(vecActionQuestions, 2);
        }
        ActionQuestionAnswer rightAnswer = this.rightAnswer;
        if (rightAnswer != null) {
            _os.write(rightAnswer, 3);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream _is) {
        // The cache objects only describe the expected type; the decoded value comes back from
        // read and is cast to the field's type.
        this.stHistoryQuestion = (HistoryAccountQuestion) _is.read(cache_stHistoryQuestion, 0, false);
        this.stTxQuestion = (TxQuestion) _is.read(cache_stTxQuestion, 1, false);
        this.vecActionQuestions = (ArrayList) _is.read(cache_vecActionQuestions, 2, false);
        this.rightAnswer = (ActionQuestionAnswer) _is.read(cache_rightAnswer, 3, false);
    }

    static {
        // Static initialisation runs before any readFrom call, so the list prototype already holds
        // its element and cache_rightAnswer is non-null when first used.
        ActionQuestion tmp = new ActionQuestion();
        cache_vecActionQuestions.add(tmp);
        cache_rightAnswer = new ActionQuestionAnswer();
    }
}
