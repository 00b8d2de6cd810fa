/*
 * Response to the gift promotion stage request: uUid, two timestamps, two KB amounts, uStageNum, a
 * list of YearEndGiftPromotionStage entries and iCountryId, under tags 0 to 7. Each constructor
 * overload adds the next field in tag order, while the field declarations follow a different
 * order. To see the wire layout, use the tag numbers in readFrom and writeTo. The list is read
 * through the shared static cache_vecGiftPromotionStageInfo and written only when non-null.
 */
package galridex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import selritix.YearEndGiftPromotionStage;

public class GetYearEndGiftPromotionStageRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Shared across instances; the static block at the end of the class fills it with one default
     * YearEndGiftPromotionStage.
     */
    public static ArrayList<YearEndGiftPromotionStage> cache_vecGiftPromotionStageInfo = new ArrayList<>();
    /**
     * Only the eight-argument constructor assigns this, and it sits at tag 7, after the list.
     */
    public int iCountryId = 0;
    public long uRechageKBNum = 0;
    public long uRemainKBNum = 0;
    public long uStageNum = 0;
    public long uSvrTimeStamp = 0;
    public long uTimeStamp = 0;
    public long uUid = 0;
    public ArrayList<YearEndGiftPromotionStage> vecGiftPromotionStageInfo = null;

    public GetYearEndGiftPromotionStageRsp() {
    }

    public GetYearEndGiftPromotionStageRsp(long uUid) {
        this.uUid = uUid;
    }

    public GetYearEndGiftPromotionStageRsp(long uUid, long uTimeStamp) {
        this.uUid = uUid;
        this.uTimeStamp = uTimeStamp;
    }

    public GetYearEndGiftPromotionStageRsp(long uUid, long uTimeStamp, long uRemainKBNum) {
        this.uUid = uUid;
        this.uTimeStamp = uTimeStamp;
        this.uRemainKBNum = uRemainKBNum;
    }

    public GetYearEndGiftPromotionStageRsp(long uUid, long uTimeStamp, long uRemainKBNum, long uRechageKBNum) {
        this.uUid = uUid;
        this.uTimeStamp = uTimeStamp;
        this.uRemainKBNum = uRemainKBNum;
        this.uRechageKBNum = uRechageKBNum;
    }

    public GetYearEndGiftPromotionStageRsp(long uUid, long uTimeStamp, long uRemainKBNum, long uRechageKBNum, long uSvrTimeStamp) {
        this.uUid = uUid;
        this.uTimeStamp = uTimeStamp;
        this.uRemainKBNum = uRemainKBNum;
        this.uRechageKBNum = uRechageKBNum;
        this.uSvrTimeStamp = uSvrTimeStamp;
    }

    public GetYearEndGiftPromotionStageRsp(long uUid, long uTimeStamp, long uRemainKBNum, long uRechageKBNum, long uSvrTimeStamp, long uStageNum) {
        this.uUid = uUid;
        this.uTimeStamp = uTimeStamp;
        this.uRemainKBNum = uRemainKBNum;
        this.uRechageKBNum = uRechageKBNum;
        this.uSvrTimeStamp = uSvrTimeStamp;
        this.uStageNum = uStageNum;
    }

    public GetYearEndGiftPromotionStageRsp(long uUid, long uTimeStamp, long uRemainKBNum, long uRechageKBNum, long uSvrTimeStamp, long uStageNum, ArrayList<YearEndGiftPromotionStage> vecGiftPromotionStageInfo) {
        this.uUid = uUid;
        this.uTimeStamp = uTimeStamp;
        this.uRemainKBNum = uRemainKBNum;
        this.uRechageKBNum = uRechageKBNum;
        this.uSvrTimeStamp = uSvrTimeStamp;
        this.uStageNum = uStageNum;
        this.vecGiftPromotionStageInfo = vecGiftPromotionStageInfo;
    }

    public GetYearEndGiftPromotionStageRsp(long uUid, long uTimeStamp, long uRemainKBNum, long uRechageKBNum, long uSvrTimeStamp, long uStageNum, ArrayList<YearEndGiftPromotionStage> vecGiftPromotionStageInfo, int iCountryId) {
        this.uUid = uUid;
        this.uTimeStamp = uTimeStamp;
        this.uRemainKBNum = uRemainKBNum;
        this.uRechageKBNum = uRechageKBNum;
        this.uSvrTimeStamp = uSvrTimeStamp;
        this.uStageNum = uStageNum;
        this.vecGiftPromotionStageInfo = vecGiftPromotionStageInfo;
        this.iCountryId = iCountryId;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.uUid = jceInputStream.f(this.uUid, 0, false);
        this.uTimeStamp = jceInputStream.f(this.uTimeStamp, 1, false);
        this.uRemainKBNum = jceInputStream.f(this.uRemainKBNum, 2, false);
        this.uRechageKBNum = jceInputStream.f(this.uRechageKBNum, 3, false);
        this.uSvrTimeStamp = jceInputStream.f(this.uSvrTimeStamp, 4, false);
        this.uStageNum = jceInputStream.f(this.uStageNum, 5, false);
        // Tag 6 is read between the scalar tags 5 and 7, matching its position in writeTo.
        this.vecGiftPromotionStageInfo = (ArrayList) jceInputStream.h(cache_vecGiftPromotionStageInfo, 6, false);
        this.iCountryId = jceInputStream.e(this.iCountryId, 7, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.j(this.uUid, 0);
        jceOutputStream.j(this.uTimeStamp, 1);
        jceOutputStream.j(this.uRemainKBNum, 2);
        jceOutputStream.j(this.uRechageKBNum, 3);
        jceOutputStream.j(this.uSvrTimeStamp, 4);
        jceOutputStream.j(this.uStageNum, 5);
        ArrayList<YearEndGiftPromotionStage> arrayList = this.vecGiftPromotionStageInfo;
        // A null list is skipped, but iCountryId is still written afterwards, so the output can go
        // straight from tag 5 to tag 7.
        if (arrayList != null) {
            jceOutputStream.n(arrayList, 6);
        }
        jceOutputStream.i(this.iCountryId, 7);
    }

    static {
        // Runs after the cache field's initialiser, giving the list its single element before any
        // readFrom call.
        cache_vecGiftPromotionStageInfo.add(new YearEndGiftPromotionStage());
    }
}
