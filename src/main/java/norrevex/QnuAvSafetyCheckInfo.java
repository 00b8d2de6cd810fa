/*
 * Holds a check record as a JceStruct: seven strings and one int score, under tags 0 to 7. The
 * constructors telescope. Each takes a prefix of the fields in tag order and sets every remaining
 * string to "" and the score to 0. readFrom and writeTo walk the same tags in the same ascending
 * order, so the two stay matched. Changing a tag number in one method without the other would put
 * the values into the wrong fields when read back.
 */
package norrevex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class QnuAvSafetyCheckInfo extends JceStruct
{

    /**
     * Default strings are "" rather than null, so writeTo on a fresh instance emits all eight
     * tags.
     */
    public QnuAvSafetyCheckInfo()
    {
        sSongMid = "";
        iScore = 0;
        sContent = "";
        sUgcType = "";
        sSegmentMid = "";
        sJumpSafety = "";
        sLocalUpload = "";
        sPayType = "";
    }

    public QnuAvSafetyCheckInfo(String sSongMid2)
    {
        iScore = 0;
        sContent = "";
        sUgcType = "";
        sSegmentMid = "";
        sJumpSafety = "";
        sLocalUpload = "";
        sPayType = "";
        sSongMid = sSongMid2;
    }

    public QnuAvSafetyCheckInfo(String sSongMid2, int iScore2)
    {
        sContent = "";
        sUgcType = "";
        sSegmentMid = "";
        sJumpSafety = "";
        sLocalUpload = "";
        sPayType = "";
        sSongMid = sSongMid2;
        iScore = iScore2;
    }

    public QnuAvSafetyCheckInfo(String sSongMid2, int iScore2, String sContent2)
    {
        sUgcType = "";
        sSegmentMid = "";
        sJumpSafety = "";
        sLocalUpload = "";
        sPayType = "";
        sSongMid = sSongMid2;
        iScore = iScore2;
        sContent = sContent2;
    }

    public QnuAvSafetyCheckInfo(String sSongMid2, int iScore2, String sContent2, String sUgcType2)
    {
        sSegmentMid = "";
        sJumpSafety = "";
        sLocalUpload = "";
        sPayType = "";
        sSongMid = sSongMid2;
        iScore = iScore2;
        sContent = sContent2;
        sUgcType = sUgcType2;
    }

    public QnuAvSafetyCheckInfo(String sSongMid2, int iScore2, String sContent2, String sUgcType2, String sSegmentMid2)
    {
        sJumpSafety = "";
        sLocalUpload = "";
        sPayType = "";
        sSongMid = sSongMid2;
        iScore = iScore2;
        sContent = sContent2;
        sUgcType = sUgcType2;
        sSegmentMid = sSegmentMid2;
    }

    public QnuAvSafetyCheckInfo(String sSongMid2, int iScore2, String sContent2, String sUgcType2, String sSegmentMid2, String sJumpSafety2)
    {
        sLocalUpload = "";
        sPayType = "";
        sSongMid = sSongMid2;
        iScore = iScore2;
        sContent = sContent2;
        sUgcType = sUgcType2;
        sSegmentMid = sSegmentMid2;
        sJumpSafety = sJumpSafety2;
    }

    public QnuAvSafetyCheckInfo(String sSongMid2, int iScore2, String sContent2, String sUgcType2, String sSegmentMid2, String sJumpSafety2, 
            String sLocalUpload2)
    {
        sPayType = "";
        sSongMid = sSongMid2;
        iScore = iScore2;
        sContent = sContent2;
        sUgcType = sUgcType2;
        sSegmentMid = sSegmentMid2;
        sJumpSafety = sJumpSafety2;
        sLocalUpload = sLocalUpload2;
    }

    /**
     * The full form stores all eight arguments unchanged. A null string passed here makes writeTo
     * leave out that string's tag.
     */
    public QnuAvSafetyCheckInfo(String sSongMid2, int iScore2, String sContent2, String sUgcType2, String sSegmentMid2, String sJumpSafety2, 
            String sLocalUpload2, String sPayType2)
    {
        sSongMid = sSongMid2;
        iScore = iScore2;
        sContent = sContent2;
        sUgcType = sUgcType2;
        sSegmentMid = sSegmentMid2;
        sJumpSafety = sJumpSafety2;
        sLocalUpload = sLocalUpload2;
        sPayType = sPayType2;
    }

    @Override
	public void readFrom(c_2 jceinputstream)
    {
        // Only iScore is read with its current value passed in; the seven string reads pass just
        // the tag and the false flag.
        sSongMid = jceinputstream.y(0, false);
        iScore = jceinputstream.e(iScore, 1, false);
        sContent = jceinputstream.y(2, false);
        sUgcType = jceinputstream.y(3, false);
        sSegmentMid = jceinputstream.y(4, false);
        sJumpSafety = jceinputstream.y(5, false);
        sLocalUpload = jceinputstream.y(6, false);
        sPayType = jceinputstream.y(7, false);
    }

    @Override
	public void writeTo(d_2 jceoutputstream)
    {
        // Each string is written only when non-null, and iScore at tag 1 always is. For example,
        // new QnuAvSafetyCheckInfo(null, 5) writes tags 1 through 7 and leaves out tag 0.
        if(sSongMid != null)
        {
            jceoutputstream.m(sSongMid, 0);
        }
        jceoutputstream.i(iScore, 1);
        if(sContent != null)
        {
            jceoutputstream.m(sContent, 2);
        }
        if(sUgcType != null)
        {
            jceoutputstream.m(sUgcType, 3);
        }
        if(sSegmentMid != null)
        {
            jceoutputstream.m(sSegmentMid, 4);
        }
        if(sJumpSafety != null)
        {
            jceoutputstream.m(sJumpSafety, 5);
        }
        if(sLocalUpload != null)
        {
            jceoutputstream.m(sLocalUpload, 6);
        }
        if(sPayType != null)
        {
            jceoutputstream.m(sPayType, 7);
        }
    }

    private static final long serialVersionUID = 0L;
    public String sSongMid;
    public String sJumpSafety;
    public String sUgcType;
    /**
     * The score is the only non-string field and has no range check, so any int, including
     * negatives, is stored and written as given.
     */
    public int iScore;
    public String sSegmentMid;
    public String sContent;
    public String sPayType;
    public String sLocalUpload;
}
