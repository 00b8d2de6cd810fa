/*
 * Holds a list response as a JCE struct with eight tagged fields, 0 to 7, none of them required: a
 * list of UserInfo records, a limit, a tip text, a result code, a passback string, a has-more
 * value, a total count and a list of user ids. writeTo emits the fields in ascending tag order and
 * skips null strings and lists. readFrom reads the same tags back. The static cache lists are
 * filled once in the static block and give readObject the element type of the two lists.
 */
package alvafen;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetAnonymousListRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Null until set by a constructor or by readFrom; while it is null, writeTo omits tag 0.
     */
    public ArrayList<UserInfo> vctFriList = null;
    public long uMaxLimit = 0L;
    public String strTips = "";
    public int iResult = 0;
    public String strPassback = "";
    public long uHasMore = 0L;
    public long uTotalNum = 0L;
    public ArrayList<Long> vctAllUser = null;
    /**
     * Shared by every instance and used in this class only as the type template for tag 0; it
     * needs its single UserInfo sample element, which the static block adds.
     */
    public static ArrayList<UserInfo> cache_vctFriList = new ArrayList<>();
    /**
     * Assigned in the static block and given one 0L sample there, which marks the elements at tag
     * 7 as Long.
     */
    public static ArrayList<Long> cache_vctAllUser;

    public GetAnonymousListRsp() {
    }

    /**
     * Each longer constructor sets one more field, in tag order; fields that are not passed keep
     * their declared defaults.
     */
    public GetAnonymousListRsp(final ArrayList<UserInfo> vctFriList) {
         this.vctFriList = vctFriList;
    }

    public GetAnonymousListRsp(final ArrayList<UserInfo> vctFriList, final long uMaxLimit) {
         this.vctFriList = vctFriList;
         this.uMaxLimit = uMaxLimit;
    }

    public GetAnonymousListRsp(final ArrayList<UserInfo> vctFriList, final long uMaxLimit, final String strTips) {
         this.vctFriList = vctFriList;
         this.uMaxLimit = uMaxLimit;
         this.strTips = strTips;
    }

    public GetAnonymousListRsp(final ArrayList<UserInfo> vctFriList, final long uMaxLimit, final String strTips,
            final int iResult) {
         this.vctFriList = vctFriList;
         this.uMaxLimit = uMaxLimit;
         this.strTips = strTips;
         this.iResult = iResult;
    }

    public GetAnonymousListRsp(final ArrayList<UserInfo> vctFriList, final long uMaxLimit, final String strTips, final int iResult, final String strPassback) {
         this.vctFriList = vctFriList;
         this.uMaxLimit = uMaxLimit;
         this.strTips = strTips;
         this.iResult = iResult;
         this.strPassback = strPassback;
    }

    public GetAnonymousListRsp(final ArrayList<UserInfo> vctFriList, final long uMaxLimit, final String strTips, final int iResult, final String strPassback, final long uHasMore) {
         this.vctFriList = vctFriList;
         this.uMaxLimit = uMaxLimit;
         this.strTips = strTips;
         this.iResult = iResult;
         this.strPassback = strPassback;
         this.uHasMore = uHasMore;
    }

    public GetAnonymousListRsp(final ArrayList<UserInfo> vctFriList, final long uMaxLimit, final String strTips, final int iResult, final String strPassback, final long uHasMore, final long uTotalNum) {
         this.vctFriList = vctFriList;
         this.uMaxLimit = uMaxLimit;
         this.strTips = strTips;
         this.iResult = iResult;
         this.strPassback = strPassback;
         this.uHasMore = uHasMore;
         this.uTotalNum = uTotalNum;
    }

    public GetAnonymousListRsp(final ArrayList<UserInfo> vctFriList, final long uMaxLimit, final String strTips, final int iResult, final String strPassback, final long uHasMore, final long uTotalNum, final ArrayList<Long> vctAllUser) {
         this.vctFriList = vctFriList;
         this.uMaxLimit = uMaxLimit;
         this.strTips = strTips;
         this.iResult = iResult;
         this.strPassback = strPassback;
         this.uHasMore = uHasMore;
         this.uTotalNum = uTotalNum;
         this.vctAllUser = vctAllUser;
    }

    @Override
    public void readFrom(final JceInputStream inputStream) {
        // readObject returns an untyped value, so this unchecked cast relies on the data at tag 0
        // matching the template's element type.
        this.vctFriList = (ArrayList<UserInfo>) inputStream.readObject(cache_vctFriList, 0, false);
        this.uMaxLimit = inputStream.readLong(this.uMaxLimit, 1, false);
        // String reads take no fallback argument, unlike the numeric reads, which pass the current
        // field value back for when a tag is absent.
        this.strTips = inputStream.readString(2, false);
        this.iResult = inputStream.readInt(this.iResult, 3, false);
        this.strPassback = inputStream.readString(4, false);
        this.uHasMore = inputStream.readLong(this.uHasMore, 5, false);
        this.uTotalNum = inputStream.readLong(this.uTotalNum, 6, false);
        this.vctAllUser = (ArrayList<Long>) inputStream.readObject(cache_vctAllUser, 7, false);
    }

    @Override
    public void writeTo(final JceOutputStream outputStream) {
        // Null strings and lists are skipped, while the numeric fields are always written, so only
        // the reference fields can be missing from the output.
        if (this.vctFriList != null) {
            outputStream.writeCollection(this.vctFriList, 0);
        }
        outputStream.writeLong(this.uMaxLimit, 1);
        if (this.strTips != null) {
            outputStream.writeString(this.strTips, 2);
        }
        outputStream.writeInt(this.iResult, 3);
        if (this.strPassback != null) {
            outputStream.writeString(this.strPassback, 4);
        }
        outputStream.writeLong(this.uHasMore, 5);
        outputStream.writeLong(this.uTotalNum, 6);
        if (this.vctAllUser != null) {
            outputStream.writeCollection(this.vctAllUser, 7);
        }
    }

    static {
        // One sample element in each cache list is enough for readObject to learn the element
        // type.
        cache_vctFriList.add(new UserInfo());
        cache_vctAllUser = new ArrayList<>();
        cache_vctAllUser.add(0L);
    }
}
