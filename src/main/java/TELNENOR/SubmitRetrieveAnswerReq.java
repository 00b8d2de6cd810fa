/*
 * Bundles a submission made of the account info, an ActionQuestionAnswer, a TxSubmitInfo and an
 * IdentifySubmit, each a nested JCE struct under tags 0 to 3. The fields default to null and
 * writeTo omits null ones, so only the parts that were set are encoded. Decoding uses the static
 * cache_ instances as type prototypes for each nested struct.
 */
package TELNENOR;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class SubmitRetrieveAnswerReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * These prototypes are created once at class load and are shared by every instance of this
     * class on each decode.
     */
    public static RetrieveAccountInfo cache_stAccountInfo = new RetrieveAccountInfo();
    public static ActionQuestionAnswer cache_stActionAnswer = new ActionQuestionAnswer();
    public static TxSubmitInfo cache_stTxSubmit = new TxSubmitInfo();
    public static IdentifySubmit cache_stIdentifySubmit = new IdentifySubmit();
    public RetrieveAccountInfo stAccountInfo = null;
    public ActionQuestionAnswer stActionAnswer = null;
    public TxSubmitInfo stTxSubmit = null;
    public IdentifySubmit stIdentifySubmit = null;

    public SubmitRetrieveAnswerReq() {
    }

    public SubmitRetrieveAnswerReq(RetrieveAccountInfo stAccountInfo) {
        this.stAccountInfo = stAccountInfo;
    }

    public SubmitRetrieveAnswerReq(RetrieveAccountInfo stAccountInfo, ActionQuestionAnswer stActionAnswer) {
        this.stAccountInfo = stAccountInfo;
        this.stActionAnswer = stActionAnswer;
    }

    public SubmitRetrieveAnswerReq(RetrieveAccountInfo stAccountInfo, ActionQuestionAnswer stActionAnswer, TxSubmitInfo stTxSubmit) {
        this.stAccountInfo = stAccountInfo;
        this.stActionAnswer = stActionAnswer;
        this.stTxSubmit = stTxSubmit;
    }

    /**
     * The constructors fill the fields left to right; any part not passed stays null and is
     * therefore left out by writeTo.
     */
    public SubmitRetrieveAnswerReq(RetrieveAccountInfo stAccountInfo, ActionQuestionAnswer stActionAnswer, TxSubmitInfo stTxSubmit, IdentifySubmit stIdentifySubmit) {
        this.stAccountInfo = stAccountInfo;
        this.stActionAnswer = stActionAnswer;
        this.stTxSubmit = stTxSubmit;
        this.stIdentifySubmit = stIdentifySubmit;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream _os) {
        // Each nested struct is written as a whole under its own tag, and its inner tags restart
        // from 0 inside it, so they do not clash with the outer tags 0 to 3.
        RetrieveAccountInfo stAccountInfo = this.stAccountInfo;
        if (stAccountInfo != null) {
            _os.write(stAccountInfo, 0);
        }
        ActionQuestionAnswer stActionAnswer = this.stActionAnswer;
        if (stActionAnswer != null) {
            _os.write(stActionAnswer, 1);
        }
        TxSubmitInfo stTxSubmit = this.stTxSubmit;
        if (stTxSubmit != null) {
            _os.write(stTxSubmit, 2);
        }
        IdentifySubmit stIdentifySubmit = this.stIdentifySubmit;
        if (stIdentifySubmit != null) {
            _os.write(stIdentifySubmit, 3);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream _is) {
        this.stAccountInfo = (RetrieveAccountInfo) _is.read(cache_stAccountInfo, 0, false);
        this.stActionAnswer = (ActionQuestionAnswer) _is.read(cache_stActionAnswer, 1, false);
        this.stTxSubmit = (TxSubmitInfo) _is.read(cache_stTxSubmit, 2, false);
        this.stIdentifySubmit = (IdentifySubmit) _is.read(cache_stIdentifySubmit, 3, false);
    }
}
