/*
 * Holds one song record in public fields and moves it to and from a tagged stream by overriding
 * JceStruct's readFrom and writeTo. Each tagged field has a fixed tag number from 0 to 32, and
 * both methods visit the fields in that same ascending order, so a field's tag must stay identical
 * in both when either is edited. The constructors are a series of overloads: each sets a longer
 * prefix of the fields in tag order from its parameters and gives the rest defaults. Two static
 * lists, each seeded with one element, are shared by every instance and handed into readFrom for
 * the two list fields. writeTo makes its call unconditionally for every primitive field and for
 * tags 1 to 3, but skips the call for any later string or list field that is null.
 */
package search;

import TelsaTix.workContent;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

/**
 * Fields are declared grouped by type, not by tag, so the order to follow when adding or moving
 * one is the tag order in readFrom and writeTo. The constructor parameters use that same order:
 * parameter n of any constructor is the field with tag n minus one. For example, the 18th
 * parameter is iCommentCount, which has tag 17.
 */
public class SongInfo extends JceStruct {
    /**
     * Public, static and mutable, so one list object is shared by every SongInfo and every thread.
     * readFrom passes this same object to h for tag 7 on every call, so adding to it, clearing it
     * or reassigning it changes what all later reads of vctFriend receive.
     */
    public static ArrayList<Friend> cache_vctFriend;
    /**
     * Shared in the same way as cache_vctFriend, but used for tag 29. readFrom passes this one
     * object to h on every call when it fills ranklist, so any change to it reaches every later
     * read.
     */
    public static ArrayList<workContent> cache_ranklist;
    private static final long serialVersionUID = 0;
    /**
     * Tag 14, read with j and written with q. It is the only field whose constructor default is
     * true, so every constructor with fewer than 15 parameters leaves it true. readFrom passes its
     * current value, true on such an object, to j.
     */
    public boolean bAreaCopyright;
    /**
     * Tag 28, the second boolean, also read with j and written with q. It defaults to false, and
     * the 29-parameter constructor is the first to take it from the caller.
     */
    public boolean bHasHcUgc;
    /**
     * Tag 22, one of the two double fields, read with c and written with g. It stays 0.0 unless
     * supplied as parameter 23.
     */
    public double RankScore;
    /**
     * Tag 23, the other double, and it uses the same two calls as RankScore. Because it is
     * parameter 24, any constructor that sets it must also be given RankScore just before it.
     */
    public double UgcGenerateRate;
    /**
     * Tag 17 and parameter 18. Like every int field, readFrom passes its current value together
     * with the tag to e and stores what comes back.
     */
    public int iCommentCount;
    /**
     * Tag 18 and parameter 19. Both this field and iCommentCount are written by i with no
     * condition.
     */
    public int iFavourCount;
    /**
     * Tag 13 and parameter 14, an int. It is a separate field from the string strHasCp at tag 15,
     * and the two are set and written independently.
     */
    public int iHasCp;
    /**
     * Tag 5 and parameter 6. It defaults to 0 in every constructor with fewer than 6 parameters.
     */
    public int iIsHaveMidi;
    /**
     * Tag 21 and parameter 22. It is the last int before the two doubles in tag order.
     */
    public int iMonthSingerCount;
    /**
     * Tag 4 and parameter 5. It is the first field after the three strings that writeTo always
     * writes.
     */
    public int iMusicFileSize;
    /**
     * Tag 6 and parameter 7. It is written just before vctFriend's guarded tag 7.
     */
    public int iPlayCount;
    /**
     * Tag 0 and the first parameter of every constructor that takes any. The no-argument
     * constructor sets it to 0 explicitly.
     */
    public int iSongId;
    /**
     * Tag 25 and parameter 26. It is read with e and written with i like the other ints.
     */
    public int iStatus;
    /**
     * Tag 26 and parameter 27. Its read and write calls follow directly after iStatus.
     */
    public int iVersion;
    /**
     * A long with tag 32, the highest tag. It is read with f and written with j like the other
     * long fields, and only the 33-parameter constructor takes it from the caller.
     */
    public long iPlayinterval;
    /**
     * Tag 12 and parameter 13, and the first long in tag order. It uses f to read and j to write,
     * the same pair as tags 19, 20 and 32.
     */
    public long lSongMask;
    /**
     * Tag 19 and parameter 20, a long. It defaults to 0 in every constructor with fewer than 20
     * parameters.
     */
    public long uFingerPrint;
    /**
     * Tag 20 and parameter 21, a long. It sits between uFingerPrint and iMonthSingerCount in both
     * stream methods.
     */
    public long uUgcCount;
    /**
     * Tag 29 and parameter 30. It defaults to null, and writeTo skips tag 29 while it stays null.
     * A constructor stores the caller's list by reference, so later changes to that list show up
     * in what is written.
     */
    public ArrayList<workContent> ranklist;
    /**
     * Tag 11 and parameter 12. It is written only when non-null, so the empty-string default is
     * still written.
     */
    public String docid;
    public String searchId;
    /**
     * Tag 8 and parameter 9. It is the first string that writeTo guards with a null check.
     */
    public String strAlbumMid;
    /**
     * Tag 31 and parameter 32. It is the last string, written just before the final long.
     */
    public String strAlbumName;
    /**
     * Tag 16 and parameter 17. It is written only when non-null.
     */
    public String strCoverUrl;
    /**
     * Tag 30 and parameter 31. It is written only when non-null, right after the ranklist check.
     */
    public String strDesc;
    /**
     * Tag 10 and parameter 11. It is written only when non-null.
     */
    public String strFileMid;
    /**
     * Tag 15 and parameter 16, a string. It is distinct from the int iHasCp at tag 13.
     */
    public String strHasCp;
    /**
     * Tag 3 and parameter 4, the last string that readFrom reads with a true last argument.
     */
    public String strPriviNixMid;
    /**
     * Tag 27 and parameter 28. It is written only when non-null.
     */
    public String strOtherName;
    /**
     * Tag 9 and parameter 10. It is written only when non-null.
     */
    public String strSingerMid;
    /**
     * Tag 2 and parameter 3. It is read with true as the last argument and written with no null
     * check.
     */
    public String strSingerName;
    /**
     * Tag 1 and parameter 2, the first string in tag order. It is read with true as the last
     * argument and written with no null check.
     */
    public String strSongName;
    /**
     * Tag 24 and parameter 25. It is written only when non-null.
     */
    public String strTagList;
    /**
     * Tag 7 and parameter 8. It is the first non-primitive field that writeTo skips when null, and
     * its default is null rather than an empty list.
     */
    public ArrayList<Friend> vctFriend;

    static {
        // Runs once when the class is initialised, so both shared lists exist with exactly one
        // element each before any readFrom call passes them on.
        ArrayList<Friend> arrayList = new ArrayList<>();
        cache_vctFriend = arrayList;
        // The single element is a default-built Friend. If this list is later cleared, h receives
        // an empty list at tag 7 instead.
        arrayList.add(new Friend());
        ArrayList<workContent> arrayList2 = new ArrayList<>();
        cache_ranklist = arrayList2;
        // Same arrangement for tag 29: one default-built workContent is the only element that
        // readFrom's tag-29 call receives from this list.
        arrayList2.add(new workContent());
    }

    /**
     * Sets every tagged field to its default: zero for numbers, the empty string for strings, null
     * for both lists, true for bAreaCopyright and false for bHasHcUgc. The strings are empty
     * rather than null, so writeTo on such an object makes a call for every tag except 7 and 29,
     * which is 31 calls out of 33.
     */
    public SongInfo() {
        // Here iSongId is assigned first, while the constructors that take it assign it last. No
        // field's default depends on another field, so the order of these assignments does not
        // change the result.
        this.iSongId = 0;
        this.strSongName = "";
        this.strSingerName = "";
        this.strPriviNixMid = "";
        this.iMusicFileSize = 0;
        this.iIsHaveMidi = 0;
        this.iPlayCount = 0;
        // Null, not an empty list, so writeTo leaves tag 7 out until a list is assigned.
        this.vctFriend = null;
        this.strAlbumMid = "";
        this.strSingerMid = "";
        this.strFileMid = "";
        this.docid = "";
        this.lSongMask = 0;
        this.iHasCp = 0;
        // The only default here that is not zero, empty or false.
        this.bAreaCopyright = true;
        this.strHasCp = "";
        this.strCoverUrl = "";
        this.iCommentCount = 0;
        this.iFavourCount = 0;
        this.uFingerPrint = 0;
        this.uUgcCount = 0;
        this.iMonthSingerCount = 0;
        this.RankScore = 0.0d;
        this.UgcGenerateRate = 0.0d;
        this.strTagList = "";
        this.iStatus = 0;
        this.iVersion = 0;
        this.strOtherName = "";
        this.bHasHcUgc = false;
        // Null as well, so tag 29 is skipped by writeTo, just as tag 7 is.
        this.ranklist = null;
        this.strDesc = "";
        this.strAlbumName = "";
        this.iPlayinterval = 0;
    }

    /**
     * Gives the same defaults as the no-argument constructor, except that iSongId comes from the
     * caller. It is assigned after all the defaults and no other line sets it.
     */
    public SongInfo(int iSongId) {
        this.strSongName = "";
        this.strSingerName = "";
        this.strPriviNixMid = "";
        this.iMusicFileSize = 0;
        this.iIsHaveMidi = 0;
        this.iPlayCount = 0;
        this.vctFriend = null;
        this.strAlbumMid = "";
        this.strSingerMid = "";
        this.strFileMid = "";
        this.docid = "";
        this.lSongMask = 0;
        this.iHasCp = 0;
        this.bAreaCopyright = true;
        this.strHasCp = "";
        this.strCoverUrl = "";
        this.iCommentCount = 0;
        this.iFavourCount = 0;
        this.uFingerPrint = 0;
        this.uUgcCount = 0;
        this.iMonthSingerCount = 0;
        this.RankScore = 0.0d;
        this.UgcGenerateRate = 0.0d;
        this.strTagList = "";
        this.iStatus = 0;
        this.iVersion = 0;
        this.strOtherName = "";
        this.bHasHcUgc = false;
        this.ranklist = null;
        this.strDesc = "";
        this.strAlbumName = "";
        this.iPlayinterval = 0;
        this.iSongId = iSongId;
    }

    /**
     * Adds strSongName, tag 1. A null argument is stored as given, because no constructor replaces
     * a null with a default.
     */
    public SongInfo(int iSongId, String strSongName) {
        this.strSingerName = "";
        this.strPriviNixMid = "";
        this.iMusicFileSize = 0;
        this.iIsHaveMidi = 0;
        this.iPlayCount = 0;
        this.vctFriend = null;
        this.strAlbumMid = "";
        this.strSingerMid = "";
        this.strFileMid = "";
        this.docid = "";
        this.lSongMask = 0;
        this.iHasCp = 0;
        this.bAreaCopyright = true;
        this.strHasCp = "";
        this.strCoverUrl = "";
        this.iCommentCount = 0;
        this.iFavourCount = 0;
        this.uFingerPrint = 0;
        this.uUgcCount = 0;
        this.iMonthSingerCount = 0;
        this.RankScore = 0.0d;
        this.UgcGenerateRate = 0.0d;
        this.strTagList = "";
        this.iStatus = 0;
        this.iVersion = 0;
        this.strOtherName = "";
        this.bHasHcUgc = false;
        this.ranklist = null;
        this.strDesc = "";
        this.strAlbumName = "";
        this.iPlayinterval = 0;
        this.iSongId = iSongId;
        this.strSongName = strSongName;
    }

    /**
     * Adds strSingerName, tag 2. This is the longest overload before the one that also takes tag
     * 3.
     */
    public SongInfo(int iSongId, String strSongName, String strSingerName) {
        this.strPriviNixMid = "";
        this.iMusicFileSize = 0;
        this.iIsHaveMidi = 0;
        this.iPlayCount = 0;
        this.vctFriend = null;
        this.strAlbumMid = "";
        this.strSingerMid = "";
        this.strFileMid = "";
        this.docid = "";
        this.lSongMask = 0;
        this.iHasCp = 0;
        this.bAreaCopyright = true;
        this.strHasCp = "";
        this.strCoverUrl = "";
        this.iCommentCount = 0;
        this.iFavourCount = 0;
        this.uFingerPrint = 0;
        this.uUgcCount = 0;
        this.iMonthSingerCount = 0;
        this.RankScore = 0.0d;
        this.UgcGenerateRate = 0.0d;
        this.strTagList = "";
        this.iStatus = 0;
        this.iVersion = 0;
        this.strOtherName = "";
        this.bHasHcUgc = false;
        this.ranklist = null;
        this.strDesc = "";
        this.strAlbumName = "";
        this.iPlayinterval = 0;
        this.iSongId = iSongId;
        this.strSongName = strSongName;
        this.strSingerName = strSingerName;
    }

    /**
     * Adds strPriviNixMid, tag 3, the last of the strings that writeTo always writes.
     */
    public SongInfo(int iSongId, String strSongName, String strSingerName, String strPriviNixMid) {
        this.iMusicFileSize = 0;
        this.iIsHaveMidi = 0;
        this.iPlayCount = 0;
        this.vctFriend = null;
        this.strAlbumMid = "";
        this.strSingerMid = "";
        this.strFileMid = "";
        this.docid = "";
        this.lSongMask = 0;
        this.iHasCp = 0;
        this.bAreaCopyright = true;
        this.strHasCp = "";
        this.strCoverUrl = "";
        this.iCommentCount = 0;
        this.iFavourCount = 0;
        this.uFingerPrint = 0;
        this.uUgcCount = 0;
        this.iMonthSingerCount = 0;
        this.RankScore = 0.0d;
        this.UgcGenerateRate = 0.0d;
        this.strTagList = "";
        this.iStatus = 0;
        this.iVersion = 0;
        this.strOtherName = "";
        this.bHasHcUgc = false;
        this.ranklist = null;
        this.strDesc = "";
        this.strAlbumName = "";
        this.iPlayinterval = 0;
        this.iSongId = iSongId;
        this.strSongName = strSongName;
        this.strSingerName = strSingerName;
        this.strPriviNixMid = strPriviNixMid;
    }

    /**
     * The first overload that sets a field past the three strings that writeTo always writes,
     * namely iMusicFileSize at tag 4. Every field from tag 5 up keeps its default.
     */
    public SongInfo(int iSongId, String strSongName, String strSingerName, String strPriviNixMid, int iMusicFileSize) {
        this.iIsHaveMidi = 0;
        this.iPlayCount = 0;
        this.vctFriend = null;
        this.strAlbumMid = "";
        this.strSingerMid = "";
        this.strFileMid = "";
        this.docid = "";
        this.lSongMask = 0;
        this.iHasCp = 0;
        this.bAreaCopyright = true;
        this.strHasCp = "";
        this.strCoverUrl = "";
        this.iCommentCount = 0;
        this.iFavourCount = 0;
        this.uFingerPrint = 0;
        this.uUgcCount = 0;
        this.iMonthSingerCount = 0;
        this.RankScore = 0.0d;
        this.UgcGenerateRate = 0.0d;
        this.strTagList = "";
        this.iStatus = 0;
        this.iVersion = 0;
        this.strOtherName = "";
        this.bHasHcUgc = false;
        this.ranklist = null;
        this.strDesc = "";
        this.strAlbumName = "";
        this.iPlayinterval = 0;
        this.iSongId = iSongId;
        this.strSongName = strSongName;
        this.strSingerName = strSingerName;
        this.strPriviNixMid = strPriviNixMid;
        this.iMusicFileSize = iMusicFileSize;
    }

    /**
     * Adds iIsHaveMidi, tag 5. Only the defaults from iPlayCount onward remain.
     */
    public SongInfo(int iSongId, String strSongName, String strSingerName, String strPriviNixMid, int iMusicFileSize, int iIsHaveMidi) {
        this.iPlayCount = 0;
        this.vctFriend = null;
        this.strAlbumMid = "";
        this.strSingerMid = "";
        this.strFileMid = "";
        this.docid = "";
        this.lSongMask = 0;
        this.iHasCp = 0;
        this.bAreaCopyright = true;
        this.strHasCp = "";
        this.strCoverUrl = "";
        this.iCommentCount = 0;
        this.iFavourCount = 0;
        this.uFingerPrint = 0;
        this.uUgcCount = 0;
        this.iMonthSingerCount = 0;
        this.RankScore = 0.0d;
        this.UgcGenerateRate = 0.0d;
        this.strTagList = "";
        this.iStatus = 0;
        this.iVersion = 0;
        this.strOtherName = "";
        this.bHasHcUgc = false;
        this.ranklist = null;
        this.strDesc = "";
        this.strAlbumName = "";
        this.iPlayinterval = 0;
        this.iSongId = iSongId;
        this.strSongName = strSongName;
        this.strSingerName = strSingerName;
        this.strPriviNixMid = strPriviNixMid;
        this.iMusicFileSize = iMusicFileSize;
        this.iIsHaveMidi = iIsHaveMidi;
    }

    /**
     * Adds iPlayCount, tag 6. It is the longest overload that still leaves vctFriend null, so
     * objects built with 7 or fewer parameters always skip tag 7 in writeTo.
     */
    public SongInfo(int iSongId, String strSongName, String strSingerName, String strPriviNixMid, int iMusicFileSize, int iIsHaveMidi, int iPlayCount) {
        this.vctFriend = null;
        this.strAlbumMid = "";
        this.strSingerMid = "";
        this.strFileMid = "";
        this.docid = "";
        this.lSongMask = 0;
        this.iHasCp = 0;
        this.bAreaCopyright = true;
        this.strHasCp = "";
        this.strCoverUrl = "";
        this.iCommentCount = 0;
        this.iFavourCount = 0;
        this.uFingerPrint = 0;
        this.uUgcCount = 0;
        this.iMonthSingerCount = 0;
        this.RankScore = 0.0d;
        this.UgcGenerateRate = 0.0d;
        this.strTagList = "";
        this.iStatus = 0;
        this.iVersion = 0;
        this.strOtherName = "";
        this.bHasHcUgc = false;
        this.ranklist = null;
        this.strDesc = "";
        this.strAlbumName = "";
        this.iPlayinterval = 0;
        this.iSongId = iSongId;
        this.strSongName = strSongName;
        this.strSingerName = strSingerName;
        this.strPriviNixMid = strPriviNixMid;
        this.iMusicFileSize = iMusicFileSize;
        this.iIsHaveMidi = iIsHaveMidi;
        this.iPlayCount = iPlayCount;
    }

    /**
     * Stores the caller's vctFriend by reference, with no copy, so later changes to that list
     * reach what writeTo passes to n at tag 7. Passing null keeps tag 7 out of the output.
     */
    public SongInfo(int iSongId, String strSongName, String strSingerName, String strPriviNixMid, int iMusicFileSize, int iIsHaveMidi, int iPlayCount, ArrayList<Friend> vctFriend) {
        this.strAlbumMid = "";
        this.strSingerMid = "";
        this.strFileMid = "";
        this.docid = "";
        this.lSongMask = 0;
        this.iHasCp = 0;
        this.bAreaCopyright = true;
        this.strHasCp = "";
        this.strCoverUrl = "";
        this.iCommentCount = 0;
        this.iFavourCount = 0;
        this.uFingerPrint = 0;
        this.uUgcCount = 0;
        this.iMonthSingerCount = 0;
        this.RankScore = 0.0d;
        this.UgcGenerateRate = 0.0d;
        this.strTagList = "";
        this.iStatus = 0;
        this.iVersion = 0;
        this.strOtherName = "";
        this.bHasHcUgc = false;
        this.ranklist = null;
        this.strDesc = "";
        this.strAlbumName = "";
        this.iPlayinterval = 0;
        this.iSongId = iSongId;
        this.strSongName = strSongName;
        this.strSingerName = strSingerName;
        this.strPriviNixMid = strPriviNixMid;
        this.iMusicFileSize = iMusicFileSize;
        this.iIsHaveMidi = iIsHaveMidi;
        this.iPlayCount = iPlayCount;
        this.vctFriend = vctFriend;
    }

    /**
     * Adds strAlbumMid, tag 8. Passing null makes writeTo skip tag 8, while the empty-string
     * default is written.
     */
    public SongInfo(int iSongId, String strSongName, String strSingerName, String strPriviNixMid, int iMusicFileSize, int iIsHaveMidi, int iPlayCount, ArrayList<Friend> vctFriend, String strAlbumMid) {
        this.strSingerMid = "";
        this.strFileMid = "";
        this.docid = "";
        this.lSongMask = 0;
        this.iHasCp = 0;
        this.bAreaCopyright = true;
        this.strHasCp = "";
        this.strCoverUrl = "";
        this.iCommentCount = 0;
        this.iFavourCount = 0;
        this.uFingerPrint = 0;
        this.uUgcCount = 0;
        this.iMonthSingerCount = 0;
        this.RankScore = 0.0d;
        this.UgcGenerateRate = 0.0d;
        this.strTagList = "";
        this.iStatus = 0;
        this.iVersion = 0;
        this.strOtherName = "";
        this.bHasHcUgc = false;
        this.ranklist = null;
        this.strDesc = "";
        this.strAlbumName = "";
        this.iPlayinterval = 0;
        this.iSongId = iSongId;
        this.strSongName = strSongName;
        this.strSingerName = strSingerName;
        this.strPriviNixMid = strPriviNixMid;
        this.iMusicFileSize = iMusicFileSize;
        this.iIsHaveMidi = iIsHaveMidi;
        this.iPlayCount = iPlayCount;
        this.vctFriend = vctFriend;
        this.strAlbumMid = strAlbumMid;
    }

    /**
     * Adds strSingerMid, tag 9. All parameters from here on follow the same tag-plus-one position
     * rule.
     */
    public SongInfo(int iSongId, String strSongName, String strSingerName, String strPriviNixMid, int iMusicFileSize, int iIsHaveMidi, int iPlayCount, ArrayList<Friend> vctFriend, String strAlbumMid, String strSingerMid) {
        this.strFileMid = "";
        this.docid = "";
        this.lSongMask = 0;
        this.iHasCp = 0;
        this.bAreaCopyright = true;
        this.strHasCp = "";
        this.strCoverUrl = "";
        this.iCommentCount = 0;
        this.iFavourCount = 0;
        this.uFingerPrint = 0;
        this.uUgcCount = 0;
        this.iMonthSingerCount = 0;
        this.RankScore = 0.0d;
        this.UgcGenerateRate = 0.0d;
        this.strTagList = "";
        this.iStatus = 0;
        this.iVersion = 0;
        this.strOtherName = "";
        this.bHasHcUgc = false;
        this.ranklist = null;
        this.strDesc = "";
        this.strAlbumName = "";
        this.iPlayinterval = 0;
        this.iSongId = iSongId;
        this.strSongName = strSongName;
        this.strSingerName = strSingerName;
        this.strPriviNixMid = strPriviNixMid;
        this.iMusicFileSize = iMusicFileSize;
        this.iIsHaveMidi = iIsHaveMidi;
        this.iPlayCount = iPlayCount;
        this.vctFriend = vctFriend;
        this.strAlbumMid = strAlbumMid;
        this.strSingerMid = strSingerMid;
    }

    /**
     * Adds strFileMid, tag 10. It is guarded against null in writeTo like the other later strings.
     */
    public SongInfo(int iSongId, String strSongName, String strSingerName, String strPriviNixMid, int iMusicFileSize, int iIsHaveMidi, int iPlayCount, ArrayList<Friend> vctFriend, String strAlbumMid, String strSingerMid, String strFileMid) {
        this.docid = "";
        this.lSongMask = 0;
        this.iHasCp = 0;
        this.bAreaCopyright = true;
        this.strHasCp = "";
        this.strCoverUrl = "";
        this.iCommentCount = 0;
        this.iFavourCount = 0;
        this.uFingerPrint = 0;
        this.uUgcCount = 0;
        this.iMonthSingerCount = 0;
        this.RankScore = 0.0d;
        this.UgcGenerateRate = 0.0d;
        this.strTagList = "";
        this.iStatus = 0;
        this.iVersion = 0;
        this.strOtherName = "";
        this.bHasHcUgc = false;
        this.ranklist = null;
        this.strDesc = "";
        this.strAlbumName = "";
        this.iPlayinterval = 0;
        this.iSongId = iSongId;
        this.strSongName = strSongName;
        this.strSingerName = strSingerName;
        this.strPriviNixMid = strPriviNixMid;
        this.iMusicFileSize = iMusicFileSize;
        this.iIsHaveMidi = iIsHaveMidi;
        this.iPlayCount = iPlayCount;
        this.vctFriend = vctFriend;
        this.strAlbumMid = strAlbumMid;
        this.strSingerMid = strSingerMid;
        this.strFileMid = strFileMid;
    }

    /**
     * Adds docid, tag 11, which is the last string before the first long field.
     */
    public SongInfo(int iSongId, String strSongName, String strSingerName, String strPriviNixMid, int iMusicFileSize, int iIsHaveMidi, int iPlayCount, ArrayList<Friend> vctFriend, String strAlbumMid, String strSingerMid, String strFileMid, String docid) {
        this.lSongMask = 0;
        this.iHasCp = 0;
        this.bAreaCopyright = true;
        this.strHasCp = "";
        this.strCoverUrl = "";
        this.iCommentCount = 0;
        this.iFavourCount = 0;
        this.uFingerPrint = 0;
        this.uUgcCount = 0;
        this.iMonthSingerCount = 0;
        this.RankScore = 0.0d;
        this.UgcGenerateRate = 0.0d;
        this.strTagList = "";
        this.iStatus = 0;
        this.iVersion = 0;
        this.strOtherName = "";
        this.bHasHcUgc = false;
        this.ranklist = null;
        this.strDesc = "";
        this.strAlbumName = "";
        this.iPlayinterval = 0;
        this.iSongId = iSongId;
        this.strSongName = strSongName;
        this.strSingerName = strSingerName;
        this.strPriviNixMid = strPriviNixMid;
        this.iMusicFileSize = iMusicFileSize;
        this.iIsHaveMidi = iIsHaveMidi;
        this.iPlayCount = iPlayCount;
        this.vctFriend = vctFriend;
        this.strAlbumMid = strAlbumMid;
        this.strSingerMid = strSingerMid;
        this.strFileMid = strFileMid;
        this.docid = docid;
    }

    /**
     * Adds lSongMask, tag 12, the first long. Every field after it still takes its default.
     */
    public SongInfo(int iSongId, String strSongName, String strSingerName, String strPriviNixMid, int iMusicFileSize, int iIsHaveMidi, int iPlayCount, ArrayList<Friend> vctFriend, String strAlbumMid, String strSingerMid, String strFileMid, String docid, long lSongMask) {
        this.iHasCp = 0;
        this.bAreaCopyright = true;
        this.strHasCp = "";
        this.strCoverUrl = "";
        this.iCommentCount = 0;
        this.iFavourCount = 0;
        this.uFingerPrint = 0;
        this.uUgcCount = 0;
        this.iMonthSingerCount = 0;
        this.RankScore = 0.0d;
        this.UgcGenerateRate = 0.0d;
        this.strTagList = "";
        this.iStatus = 0;
        this.iVersion = 0;
        this.strOtherName = "";
        this.bHasHcUgc = false;
        this.ranklist = null;
        this.strDesc = "";
        this.strAlbumName = "";
        this.iPlayinterval = 0;
        this.iSongId = iSongId;
        this.strSongName = strSongName;
        this.strSingerName = strSingerName;
        this.strPriviNixMid = strPriviNixMid;
        this.iMusicFileSize = iMusicFileSize;
        this.iIsHaveMidi = iIsHaveMidi;
        this.iPlayCount = iPlayCount;
        this.vctFriend = vctFriend;
        this.strAlbumMid = strAlbumMid;
        this.strSingerMid = strSingerMid;
        this.strFileMid = strFileMid;
        this.docid = docid;
        this.lSongMask = lSongMask;
    }

    /**
     * Adds iHasCp, tag 13. bAreaCopyright is still forced to true.
     */
    public SongInfo(int iSongId, String strSongName, String strSingerName, String strPriviNixMid, int iMusicFileSize, int iIsHaveMidi, int iPlayCount, ArrayList<Friend> vctFriend, String strAlbumMid, String strSingerMid, String strFileMid, String docid, long lSongMask, int iHasCp) {
        this.bAreaCopyright = true;
        this.strHasCp = "";
        this.strCoverUrl = "";
        this.iCommentCount = 0;
        this.iFavourCount = 0;
        this.uFingerPrint = 0;
        this.uUgcCount = 0;
        this.iMonthSingerCount = 0;
        this.RankScore = 0.0d;
        this.UgcGenerateRate = 0.0d;
        this.strTagList = "";
        this.iStatus = 0;
        this.iVersion = 0;
        this.strOtherName = "";
        this.bHasHcUgc = false;
        this.ranklist = null;
        this.strDesc = "";
        this.strAlbumName = "";
        this.iPlayinterval = 0;
        this.iSongId = iSongId;
        this.strSongName = strSongName;
        this.strSingerName = strSingerName;
        this.strPriviNixMid = strPriviNixMid;
        this.iMusicFileSize = iMusicFileSize;
        this.iIsHaveMidi = iIsHaveMidi;
        this.iPlayCount = iPlayCount;
        this.vctFriend = vctFriend;
        this.strAlbumMid = strAlbumMid;
        this.strSingerMid = strSingerMid;
        this.strFileMid = strFileMid;
        this.docid = docid;
        this.lSongMask = lSongMask;
        this.iHasCp = iHasCp;
    }

    /**
     * The shortest overload that takes bAreaCopyright, tag 14, from the caller, so it is the
     * shortest way to build an object with that field false. Every longer overload requires it
     * too.
     */
    public SongInfo(int iSongId, String strSongName, String strSingerName, String strPriviNixMid, int iMusicFileSize, int iIsHaveMidi, int iPlayCount, ArrayList<Friend> vctFriend, String strAlbumMid, String strSingerMid, String strFileMid, String docid, long lSongMask, int iHasCp, boolean bAreaCopyright) {
        this.strHasCp = "";
        this.strCoverUrl = "";
        this.iCommentCount = 0;
        this.iFavourCount = 0;
        this.uFingerPrint = 0;
        this.uUgcCount = 0;
        this.iMonthSingerCount = 0;
        this.RankScore = 0.0d;
        this.UgcGenerateRate = 0.0d;
        this.strTagList = "";
        this.iStatus = 0;
        this.iVersion = 0;
        this.strOtherName = "";
        this.bHasHcUgc = false;
        this.ranklist = null;
        this.strDesc = "";
        this.strAlbumName = "";
        this.iPlayinterval = 0;
        this.iSongId = iSongId;
        this.strSongName = strSongName;
        this.strSingerName = strSingerName;
        this.strPriviNixMid = strPriviNixMid;
        this.iMusicFileSize = iMusicFileSize;
        this.iIsHaveMidi = iIsHaveMidi;
        this.iPlayCount = iPlayCount;
        this.vctFriend = vctFriend;
        this.strAlbumMid = strAlbumMid;
        this.strSingerMid = strSingerMid;
        this.strFileMid = strFileMid;
        this.docid = docid;
        this.lSongMask = lSongMask;
        this.iHasCp = iHasCp;
        this.bAreaCopyright = bAreaCopyright;
    }

    /**
     * Adds strHasCp, tag 15. The fields from strCoverUrl onward still take their defaults.
     */
    public SongInfo(int iSongId, String strSongName, String strSingerName, String strPriviNixMid, int iMusicFileSize, int iIsHaveMidi, int iPlayCount, ArrayList<Friend> vctFriend, String strAlbumMid, String strSingerMid, String strFileMid, String docid, long lSongMask, int iHasCp, boolean bAreaCopyright, String strHasCp) {
        this.strCoverUrl = "";
        this.iCommentCount = 0;
        this.iFavourCount = 0;
        this.uFingerPrint = 0;
        this.uUgcCount = 0;
        this.iMonthSingerCount = 0;
        this.RankScore = 0.0d;
        this.UgcGenerateRate = 0.0d;
        this.strTagList = "";
        this.iStatus = 0;
        this.iVersion = 0;
        this.strOtherName = "";
        this.bHasHcUgc = false;
        this.ranklist = null;
        this.strDesc = "";
        this.strAlbumName = "";
        this.iPlayinterval = 0;
        this.iSongId = iSongId;
        this.strSongName = strSongName;
        this.strSingerName = strSingerName;
        this.strPriviNixMid = strPriviNixMid;
        this.iMusicFileSize = iMusicFileSize;
        this.iIsHaveMidi = iIsHaveMidi;
        this.iPlayCount = iPlayCount;
        this.vctFriend = vctFriend;
        this.strAlbumMid = strAlbumMid;
        this.strSingerMid = strSingerMid;
        this.strFileMid = strFileMid;
        this.docid = docid;
        this.lSongMask = lSongMask;
        this.iHasCp = iHasCp;
        this.bAreaCopyright = bAreaCopyright;
        this.strHasCp = strHasCp;
    }

    /**
     * Adds strCoverUrl, tag 16. A null here is carried through to writeTo's check on tag 16.
     */
    public SongInfo(int iSongId, String strSongName, String strSingerName, String strPriviNixMid, int iMusicFileSize, int iIsHaveMidi, int iPlayCount, ArrayList<Friend> vctFriend, String strAlbumMid, String strSingerMid, String strFileMid, String docid, long lSongMask, int iHasCp, boolean bAreaCopyright, String strHasCp, String strCoverUrl) {
        this.iCommentCount = 0;
        this.iFavourCount = 0;
        this.uFingerPrint = 0;
        this.uUgcCount = 0;
        this.iMonthSingerCount = 0;
        this.RankScore = 0.0d;
        this.UgcGenerateRate = 0.0d;
        this.strTagList = "";
        this.iStatus = 0;
        this.iVersion = 0;
        this.strOtherName = "";
        this.bHasHcUgc = false;
        this.ranklist = null;
        this.strDesc = "";
        this.strAlbumName = "";
        this.iPlayinterval = 0;
        this.iSongId = iSongId;
        this.strSongName = strSongName;
        this.strSingerName = strSingerName;
        this.strPriviNixMid = strPriviNixMid;
        this.iMusicFileSize = iMusicFileSize;
        this.iIsHaveMidi = iIsHaveMidi;
        this.iPlayCount = iPlayCount;
        this.vctFriend = vctFriend;
        this.strAlbumMid = strAlbumMid;
        this.strSingerMid = strSingerMid;
        this.strFileMid = strFileMid;
        this.docid = docid;
        this.lSongMask = lSongMask;
        this.iHasCp = iHasCp;
        this.bAreaCopyright = bAreaCopyright;
        this.strHasCp = strHasCp;
        this.strCoverUrl = strCoverUrl;
    }

    /**
     * Adds iCommentCount, tag 17, the first of a run of counters.
     */
    public SongInfo(int iSongId, String strSongName, String strSingerName, String strPriviNixMid, int iMusicFileSize, int iIsHaveMidi, int iPlayCount, ArrayList<Friend> vctFriend, String strAlbumMid, String strSingerMid, String strFileMid, String docid, long lSongMask, int iHasCp, boolean bAreaCopyright, String strHasCp, String strCoverUrl, int iCommentCount) {
        this.iFavourCount = 0;
        this.uFingerPrint = 0;
        this.uUgcCount = 0;
        this.iMonthSingerCount = 0;
        this.RankScore = 0.0d;
        this.UgcGenerateRate = 0.0d;
        this.strTagList = "";
        this.iStatus = 0;
        this.iVersion = 0;
        this.strOtherName = "";
        this.bHasHcUgc = false;
        this.ranklist = null;
        this.strDesc = "";
        this.strAlbumName = "";
        this.iPlayinterval = 0;
        this.iSongId = iSongId;
        this.strSongName = strSongName;
        this.strSingerName = strSingerName;
        this.strPriviNixMid = strPriviNixMid;
        this.iMusicFileSize = iMusicFileSize;
        this.iIsHaveMidi = iIsHaveMidi;
        this.iPlayCount = iPlayCount;
        this.vctFriend = vctFriend;
        this.strAlbumMid = strAlbumMid;
        this.strSingerMid = strSingerMid;
        this.strFileMid = strFileMid;
        this.docid = docid;
        this.lSongMask = lSongMask;
        this.iHasCp = iHasCp;
        this.bAreaCopyright = bAreaCopyright;
        this.strHasCp = strHasCp;
        this.strCoverUrl = strCoverUrl;
        this.iCommentCount = iCommentCount;
    }

    /**
     * Adds iFavourCount, tag 18. The longs at tags 19 and 20 still default to 0.
     */
    public SongInfo(int iSongId, String strSongName, String strSingerName, String strPriviNixMid, int iMusicFileSize, int iIsHaveMidi, int iPlayCount, ArrayList<Friend> vctFriend, String strAlbumMid, String strSingerMid, String strFileMid, String docid, long lSongMask, int iHasCp, boolean bAreaCopyright, String strHasCp, String strCoverUrl, int iCommentCount, int iFavourCount) {
        this.uFingerPrint = 0;
        this.uUgcCount = 0;
        this.iMonthSingerCount = 0;
        this.RankScore = 0.0d;
        this.UgcGenerateRate = 0.0d;
        this.strTagList = "";
        this.iStatus = 0;
        this.iVersion = 0;
        this.strOtherName = "";
        this.bHasHcUgc = false;
        this.ranklist = null;
        this.strDesc = "";
        this.strAlbumName = "";
        this.iPlayinterval = 0;
        this.iSongId = iSongId;
        this.strSongName = strSongName;
        this.strSingerName = strSingerName;
        this.strPriviNixMid = strPriviNixMid;
        this.iMusicFileSize = iMusicFileSize;
        this.iIsHaveMidi = iIsHaveMidi;
        this.iPlayCount = iPlayCount;
        this.vctFriend = vctFriend;
        this.strAlbumMid = strAlbumMid;
        this.strSingerMid = strSingerMid;
        this.strFileMid = strFileMid;
        this.docid = docid;
        this.lSongMask = lSongMask;
        this.iHasCp = iHasCp;
        this.bAreaCopyright = bAreaCopyright;
        this.strHasCp = strHasCp;
        this.strCoverUrl = strCoverUrl;
        this.iCommentCount = iCommentCount;
        this.iFavourCount = iFavourCount;
    }

    /**
     * Adds uFingerPrint, tag 19. It is a long, so the caller's value is not narrowed.
     */
    public SongInfo(int iSongId, String strSongName, String strSingerName, String strPriviNixMid, int iMusicFileSize, int iIsHaveMidi, int iPlayCount, ArrayList<Friend> vctFriend, String strAlbumMid, String strSingerMid, String strFileMid, String docid, long lSongMask, int iHasCp, boolean bAreaCopyright, String strHasCp, String strCoverUrl, int iCommentCount, int iFavourCount, long uFingerPrint) {
        this.uUgcCount = 0;
        this.iMonthSingerCount = 0;
        this.RankScore = 0.0d;
        this.UgcGenerateRate = 0.0d;
        this.strTagList = "";
        this.iStatus = 0;
        this.iVersion = 0;
        this.strOtherName = "";
        this.bHasHcUgc = false;
        this.ranklist = null;
        this.strDesc = "";
        this.strAlbumName = "";
        this.iPlayinterval = 0;
        this.iSongId = iSongId;
        this.strSongName = strSongName;
        this.strSingerName = strSingerName;
        this.strPriviNixMid = strPriviNixMid;
        this.iMusicFileSize = iMusicFileSize;
        this.iIsHaveMidi = iIsHaveMidi;
        this.iPlayCount = iPlayCount;
        this.vctFriend = vctFriend;
        this.strAlbumMid = strAlbumMid;
        this.strSingerMid = strSingerMid;
        this.strFileMid = strFileMid;
        this.docid = docid;
        this.lSongMask = lSongMask;
        this.iHasCp = iHasCp;
        this.bAreaCopyright = bAreaCopyright;
        this.strHasCp = strHasCp;
        this.strCoverUrl = strCoverUrl;
        this.iCommentCount = iCommentCount;
        this.iFavourCount = iFavourCount;
        this.uFingerPrint = uFingerPrint;
    }

    /**
     * Adds uUgcCount, tag 20, another long.
     */
    public SongInfo(int iSongId, String strSongName, String strSingerName, String strPriviNixMid, int iMusicFileSize, int iIsHaveMidi, int iPlayCount, ArrayList<Friend> vctFriend, String strAlbumMid, String strSingerMid, String strFileMid, String docid, long lSongMask, int iHasCp, boolean bAreaCopyright, String strHasCp, String strCoverUrl, int iCommentCount, int iFavourCount, long uFingerPrint, long uUgcCount) {
        this.iMonthSingerCount = 0;
        this.RankScore = 0.0d;
        this.UgcGenerateRate = 0.0d;
        this.strTagList = "";
        this.iStatus = 0;
        this.iVersion = 0;
        this.strOtherName = "";
        this.bHasHcUgc = false;
        this.ranklist = null;
        this.strDesc = "";
        this.strAlbumName = "";
        this.iPlayinterval = 0;
        this.iSongId = iSongId;
        this.strSongName = strSongName;
        this.strSingerName = strSingerName;
        this.strPriviNixMid = strPriviNixMid;
        this.iMusicFileSize = iMusicFileSize;
        this.iIsHaveMidi = iIsHaveMidi;
        this.iPlayCount = iPlayCount;
        this.vctFriend = vctFriend;
        this.strAlbumMid = strAlbumMid;
        this.strSingerMid = strSingerMid;
        this.strFileMid = strFileMid;
        this.docid = docid;
        this.lSongMask = lSongMask;
        this.iHasCp = iHasCp;
        this.bAreaCopyright = bAreaCopyright;
        this.strHasCp = strHasCp;
        this.strCoverUrl = strCoverUrl;
        this.iCommentCount = iCommentCount;
        this.iFavourCount = iFavourCount;
        this.uFingerPrint = uFingerPrint;
        this.uUgcCount = uUgcCount;
    }

    /**
     * Adds iMonthSingerCount, tag 21. Both doubles still default to 0.0.
     */
    public SongInfo(int iSongId, String strSongName, String strSingerName, String strPriviNixMid, int iMusicFileSize, int iIsHaveMidi, int iPlayCount, ArrayList<Friend> vctFriend, String strAlbumMid, String strSingerMid, String strFileMid, String docid, long lSongMask, int iHasCp, boolean bAreaCopyright, String strHasCp, String strCoverUrl, int iCommentCount, int iFavourCount, long uFingerPrint, long uUgcCount, int iMonthSingerCount) {
        this.RankScore = 0.0d;
        this.UgcGenerateRate = 0.0d;
        this.strTagList = "";
        this.iStatus = 0;
        this.iVersion = 0;
        this.strOtherName = "";
        this.bHasHcUgc = false;
        this.ranklist = null;
        this.strDesc = "";
        this.strAlbumName = "";
        this.iPlayinterval = 0;
        this.iSongId = iSongId;
        this.strSongName = strSongName;
        this.strSingerName = strSingerName;
        this.strPriviNixMid = strPriviNixMid;
        this.iMusicFileSize = iMusicFileSize;
        this.iIsHaveMidi = iIsHaveMidi;
        this.iPlayCount = iPlayCount;
        this.vctFriend = vctFriend;
        this.strAlbumMid = strAlbumMid;
        this.strSingerMid = strSingerMid;
        this.strFileMid = strFileMid;
        this.docid = docid;
        this.lSongMask = lSongMask;
        this.iHasCp = iHasCp;
        this.bAreaCopyright = bAreaCopyright;
        this.strHasCp = strHasCp;
        this.strCoverUrl = strCoverUrl;
        this.iCommentCount = iCommentCount;
        this.iFavourCount = iFavourCount;
        this.uFingerPrint = uFingerPrint;
        this.uUgcCount = uUgcCount;
        this.iMonthSingerCount = iMonthSingerCount;
    }

    /**
     * Adds RankScore, tag 22, while UgcGenerateRate stays 0.0.
     */
    public SongInfo(int iSongId, String strSongName, String strSingerName, String strPriviNixMid, int iMusicFileSize, int iIsHaveMidi, int iPlayCount, ArrayList<Friend> vctFriend, String strAlbumMid, String strSingerMid, String strFileMid, String docid, long lSongMask, int iHasCp, boolean bAreaCopyright, String strHasCp, String strCoverUrl, int iCommentCount, int iFavourCount, long uFingerPrint, long uUgcCount, int iMonthSingerCount, double RankScore) {
        this.UgcGenerateRate = 0.0d;
        this.strTagList = "";
        this.iStatus = 0;
        this.iVersion = 0;
        this.strOtherName = "";
        this.bHasHcUgc = false;
        this.ranklist = null;
        this.strDesc = "";
        this.strAlbumName = "";
        this.iPlayinterval = 0;
        this.iSongId = iSongId;
        this.strSongName = strSongName;
        this.strSingerName = strSingerName;
        this.strPriviNixMid = strPriviNixMid;
        this.iMusicFileSize = iMusicFileSize;
        this.iIsHaveMidi = iIsHaveMidi;
        this.iPlayCount = iPlayCount;
        this.vctFriend = vctFriend;
        this.strAlbumMid = strAlbumMid;
        this.strSingerMid = strSingerMid;
        this.strFileMid = strFileMid;
        this.docid = docid;
        this.lSongMask = lSongMask;
        this.iHasCp = iHasCp;
        this.bAreaCopyright = bAreaCopyright;
        this.strHasCp = strHasCp;
        this.strCoverUrl = strCoverUrl;
        this.iCommentCount = iCommentCount;
        this.iFavourCount = iFavourCount;
        this.uFingerPrint = uFingerPrint;
        this.uUgcCount = uUgcCount;
        this.iMonthSingerCount = iMonthSingerCount;
        this.RankScore = RankScore;
    }

    /**
     * Adds UgcGenerateRate, tag 23, so both doubles now come from the caller.
     */
    public SongInfo(int iSongId, String strSongName, String strSingerName, String strPriviNixMid, int iMusicFileSize, int iIsHaveMidi, int iPlayCount, ArrayList<Friend> vctFriend, String strAlbumMid, String strSingerMid, String strFileMid, String docid, long lSongMask, int iHasCp, boolean bAreaCopyright, String strHasCp, String strCoverUrl, int iCommentCount, int iFavourCount, long uFingerPrint, long uUgcCount, int iMonthSingerCount, double RankScore, double UgcGenerateRate) {
        this.strTagList = "";
        this.iStatus = 0;
        this.iVersion = 0;
        this.strOtherName = "";
        this.bHasHcUgc = false;
        this.ranklist = null;
        this.strDesc = "";
        this.strAlbumName = "";
        this.iPlayinterval = 0;
        this.iSongId = iSongId;
        this.strSongName = strSongName;
        this.strSingerName = strSingerName;
        this.strPriviNixMid = strPriviNixMid;
        this.iMusicFileSize = iMusicFileSize;
        this.iIsHaveMidi = iIsHaveMidi;
        this.iPlayCount = iPlayCount;
        this.vctFriend = vctFriend;
        this.strAlbumMid = strAlbumMid;
        this.strSingerMid = strSingerMid;
        this.strFileMid = strFileMid;
        this.docid = docid;
        this.lSongMask = lSongMask;
        this.iHasCp = iHasCp;
        this.bAreaCopyright = bAreaCopyright;
        this.strHasCp = strHasCp;
        this.strCoverUrl = strCoverUrl;
        this.iCommentCount = iCommentCount;
        this.iFavourCount = iFavourCount;
        this.uFingerPrint = uFingerPrint;
        this.uUgcCount = uUgcCount;
        this.iMonthSingerCount = iMonthSingerCount;
        this.RankScore = RankScore;
        this.UgcGenerateRate = UgcGenerateRate;
    }

    /**
     * Adds strTagList, tag 24. Passing null makes writeTo skip tag 24.
     */
    public SongInfo(int iSongId, String strSongName, String strSingerName, String strPriviNixMid, int iMusicFileSize, int iIsHaveMidi, int iPlayCount, ArrayList<Friend> vctFriend, String strAlbumMid, String strSingerMid, String strFileMid, String docid, long lSongMask, int iHasCp, boolean bAreaCopyright, String strHasCp, String strCoverUrl, int iCommentCount, int iFavourCount, long uFingerPrint, long uUgcCount, int iMonthSingerCount, double RankScore, double UgcGenerateRate, String strTagList) {
        this.iStatus = 0;
        this.iVersion = 0;
        this.strOtherName = "";
        this.bHasHcUgc = false;
        this.ranklist = null;
        this.strDesc = "";
        this.strAlbumName = "";
        this.iPlayinterval = 0;
        this.iSongId = iSongId;
        this.strSongName = strSongName;
        this.strSingerName = strSingerName;
        this.strPriviNixMid = strPriviNixMid;
        this.iMusicFileSize = iMusicFileSize;
        this.iIsHaveMidi = iIsHaveMidi;
        this.iPlayCount = iPlayCount;
        this.vctFriend = vctFriend;
        this.strAlbumMid = strAlbumMid;
        this.strSingerMid = strSingerMid;
        this.strFileMid = strFileMid;
        this.docid = docid;
        this.lSongMask = lSongMask;
        this.iHasCp = iHasCp;
        this.bAreaCopyright = bAreaCopyright;
        this.strHasCp = strHasCp;
        this.strCoverUrl = strCoverUrl;
        this.iCommentCount = iCommentCount;
        this.iFavourCount = iFavourCount;
        this.uFingerPrint = uFingerPrint;
        this.uUgcCount = uUgcCount;
        this.iMonthSingerCount = iMonthSingerCount;
        this.RankScore = RankScore;
        this.UgcGenerateRate = UgcGenerateRate;
        this.strTagList = strTagList;
    }

    /**
     * Adds iStatus, tag 25. iVersion still defaults to 0.
     */
    public SongInfo(int iSongId, String strSongName, String strSingerName, String strPriviNixMid, int iMusicFileSize, int iIsHaveMidi, int iPlayCount, ArrayList<Friend> vctFriend, String strAlbumMid, String strSingerMid, String strFileMid, String docid, long lSongMask, int iHasCp, boolean bAreaCopyright, String strHasCp, String strCoverUrl, int iCommentCount, int iFavourCount, long uFingerPrint, long uUgcCount, int iMonthSingerCount, double RankScore, double UgcGenerateRate, String strTagList, int iStatus) {
        this.iVersion = 0;
        this.strOtherName = "";
        this.bHasHcUgc = false;
        this.ranklist = null;
        this.strDesc = "";
        this.strAlbumName = "";
        this.iPlayinterval = 0;
        this.iSongId = iSongId;
        this.strSongName = strSongName;
        this.strSingerName = strSingerName;
        this.strPriviNixMid = strPriviNixMid;
        this.iMusicFileSize = iMusicFileSize;
        this.iIsHaveMidi = iIsHaveMidi;
        this.iPlayCount = iPlayCount;
        this.vctFriend = vctFriend;
        this.strAlbumMid = strAlbumMid;
        this.strSingerMid = strSingerMid;
        this.strFileMid = strFileMid;
        this.docid = docid;
        this.lSongMask = lSongMask;
        this.iHasCp = iHasCp;
        this.bAreaCopyright = bAreaCopyright;
        this.strHasCp = strHasCp;
        this.strCoverUrl = strCoverUrl;
        this.iCommentCount = iCommentCount;
        this.iFavourCount = iFavourCount;
        this.uFingerPrint = uFingerPrint;
        this.uUgcCount = uUgcCount;
        this.iMonthSingerCount = iMonthSingerCount;
        this.RankScore = RankScore;
        this.UgcGenerateRate = UgcGenerateRate;
        this.strTagList = strTagList;
        this.iStatus = iStatus;
    }

    /**
     * Adds iVersion, tag 26. strOtherName still defaults to the empty string.
     */
    public SongInfo(int iSongId, String strSongName, String strSingerName, String strPriviNixMid, int iMusicFileSize, int iIsHaveMidi, int iPlayCount, ArrayList<Friend> vctFriend, String strAlbumMid, String strSingerMid, String strFileMid, String docid, long lSongMask, int iHasCp, boolean bAreaCopyright, String strHasCp, String strCoverUrl, int iCommentCount, int iFavourCount, long uFingerPrint, long uUgcCount, int iMonthSingerCount, double RankScore, double UgcGenerateRate, String strTagList, int iStatus, int iVersion) {
        this.strOtherName = "";
        this.bHasHcUgc = false;
        this.ranklist = null;
        this.strDesc = "";
        this.strAlbumName = "";
        this.iPlayinterval = 0;
        this.iSongId = iSongId;
        this.strSongName = strSongName;
        this.strSingerName = strSingerName;
        this.strPriviNixMid = strPriviNixMid;
        this.iMusicFileSize = iMusicFileSize;
        this.iIsHaveMidi = iIsHaveMidi;
        this.iPlayCount = iPlayCount;
        this.vctFriend = vctFriend;
        this.strAlbumMid = strAlbumMid;
        this.strSingerMid = strSingerMid;
        this.strFileMid = strFileMid;
        this.docid = docid;
        this.lSongMask = lSongMask;
        this.iHasCp = iHasCp;
        this.bAreaCopyright = bAreaCopyright;
        this.strHasCp = strHasCp;
        this.strCoverUrl = strCoverUrl;
        this.iCommentCount = iCommentCount;
        this.iFavourCount = iFavourCount;
        this.uFingerPrint = uFingerPrint;
        this.uUgcCount = uUgcCount;
        this.iMonthSingerCount = iMonthSingerCount;
        this.RankScore = RankScore;
        this.UgcGenerateRate = UgcGenerateRate;
        this.strTagList = strTagList;
        this.iStatus = iStatus;
        this.iVersion = iVersion;
    }

    /**
     * Adds strOtherName, tag 27. Both bHasHcUgc and ranklist still take their defaults.
     */
    public SongInfo(int iSongId, String strSongName, String strSingerName, String strPriviNixMid, int iMusicFileSize, int iIsHaveMidi, int iPlayCount, ArrayList<Friend> vctFriend, String strAlbumMid, String strSingerMid, String strFileMid, String docid, long lSongMask, int iHasCp, boolean bAreaCopyright, String strHasCp, String strCoverUrl, int iCommentCount, int iFavourCount, long uFingerPrint, long uUgcCount, int iMonthSingerCount, double RankScore, double UgcGenerateRate, String strTagList, int iStatus, int iVersion, String strOtherName) {
        this.bHasHcUgc = false;
        this.ranklist = null;
        this.strDesc = "";
        this.strAlbumName = "";
        this.iPlayinterval = 0;
        this.iSongId = iSongId;
        this.strSongName = strSongName;
        this.strSingerName = strSingerName;
        this.strPriviNixMid = strPriviNixMid;
        this.iMusicFileSize = iMusicFileSize;
        this.iIsHaveMidi = iIsHaveMidi;
        this.iPlayCount = iPlayCount;
        this.vctFriend = vctFriend;
        this.strAlbumMid = strAlbumMid;
        this.strSingerMid = strSingerMid;
        this.strFileMid = strFileMid;
        this.docid = docid;
        this.lSongMask = lSongMask;
        this.iHasCp = iHasCp;
        this.bAreaCopyright = bAreaCopyright;
        this.strHasCp = strHasCp;
        this.strCoverUrl = strCoverUrl;
        this.iCommentCount = iCommentCount;
        this.iFavourCount = iFavourCount;
        this.uFingerPrint = uFingerPrint;
        this.uUgcCount = uUgcCount;
        this.iMonthSingerCount = iMonthSingerCount;
        this.RankScore = RankScore;
        this.UgcGenerateRate = UgcGenerateRate;
        this.strTagList = strTagList;
        this.iStatus = iStatus;
        this.iVersion = iVersion;
        this.strOtherName = strOtherName;
    }

    /**
     * Adds bHasHcUgc, tag 28. This is the only way through a constructor to set it true.
     */
    public SongInfo(int iSongId, String strSongName, String strSingerName, String strPriviNixMid, int iMusicFileSize, int iIsHaveMidi, int iPlayCount, ArrayList<Friend> vctFriend, String strAlbumMid, String strSingerMid, String strFileMid, String docid, long lSongMask, int iHasCp, boolean bAreaCopyright, String strHasCp, String strCoverUrl, int iCommentCount, int iFavourCount, long uFingerPrint, long uUgcCount, int iMonthSingerCount, double RankScore, double UgcGenerateRate, String strTagList, int iStatus, int iVersion, String strOtherName, boolean bHasHcUgc) {
        this.ranklist = null;
        this.strDesc = "";
        this.strAlbumName = "";
        this.iPlayinterval = 0;
        this.iSongId = iSongId;
        this.strSongName = strSongName;
        this.strSingerName = strSingerName;
        this.strPriviNixMid = strPriviNixMid;
        this.iMusicFileSize = iMusicFileSize;
        this.iIsHaveMidi = iIsHaveMidi;
        this.iPlayCount = iPlayCount;
        this.vctFriend = vctFriend;
        this.strAlbumMid = strAlbumMid;
        this.strSingerMid = strSingerMid;
        this.strFileMid = strFileMid;
        this.docid = docid;
        this.lSongMask = lSongMask;
        this.iHasCp = iHasCp;
        this.bAreaCopyright = bAreaCopyright;
        this.strHasCp = strHasCp;
        this.strCoverUrl = strCoverUrl;
        this.iCommentCount = iCommentCount;
        this.iFavourCount = iFavourCount;
        this.uFingerPrint = uFingerPrint;
        this.uUgcCount = uUgcCount;
        this.iMonthSingerCount = iMonthSingerCount;
        this.RankScore = RankScore;
        this.UgcGenerateRate = UgcGenerateRate;
        this.strTagList = strTagList;
        this.iStatus = iStatus;
        this.iVersion = iVersion;
        this.strOtherName = strOtherName;
        this.bHasHcUgc = bHasHcUgc;
    }

    /**
     * Adds ranklist, tag 29, stored by reference like vctFriend. It is the first overload that can
     * make writeTo emit tag 29.
     */
    public SongInfo(int iSongId, String strSongName, String strSingerName, String strPriviNixMid, int iMusicFileSize, int iIsHaveMidi, int iPlayCount, ArrayList<Friend> vctFriend, String strAlbumMid, String strSingerMid, String strFileMid, String docid, long lSongMask, int iHasCp, boolean bAreaCopyright, String strHasCp, String strCoverUrl, int iCommentCount, int iFavourCount, long uFingerPrint, long uUgcCount, int iMonthSingerCount, double RankScore, double UgcGenerateRate, String strTagList, int iStatus, int iVersion, String strOtherName, boolean bHasHcUgc, ArrayList<workContent> ranklist) {
        this.strDesc = "";
        this.strAlbumName = "";
        this.iPlayinterval = 0;
        this.iSongId = iSongId;
        this.strSongName = strSongName;
        this.strSingerName = strSingerName;
        this.strPriviNixMid = strPriviNixMid;
        this.iMusicFileSize = iMusicFileSize;
        this.iIsHaveMidi = iIsHaveMidi;
        this.iPlayCount = iPlayCount;
        this.vctFriend = vctFriend;
        this.strAlbumMid = strAlbumMid;
        this.strSingerMid = strSingerMid;
        this.strFileMid = strFileMid;
        this.docid = docid;
        this.lSongMask = lSongMask;
        this.iHasCp = iHasCp;
        this.bAreaCopyright = bAreaCopyright;
        this.strHasCp = strHasCp;
        this.strCoverUrl = strCoverUrl;
        this.iCommentCount = iCommentCount;
        this.iFavourCount = iFavourCount;
        this.uFingerPrint = uFingerPrint;
        this.uUgcCount = uUgcCount;
        this.iMonthSingerCount = iMonthSingerCount;
        this.RankScore = RankScore;
        this.UgcGenerateRate = UgcGenerateRate;
        this.strTagList = strTagList;
        this.iStatus = iStatus;
        this.iVersion = iVersion;
        this.strOtherName = strOtherName;
        this.bHasHcUgc = bHasHcUgc;
        this.ranklist = ranklist;
    }

    /**
     * Adds strDesc, tag 30. Only strAlbumName and iPlayinterval remain at their defaults.
     */
    public SongInfo(int iSongId, String strSongName, String strSingerName, String strPriviNixMid, int iMusicFileSize, int iIsHaveMidi, int iPlayCount, ArrayList<Friend> vctFriend, String strAlbumMid, String strSingerMid, String strFileMid, String docid, long lSongMask, int iHasCp, boolean bAreaCopyright, String strHasCp, String strCoverUrl, int iCommentCount, int iFavourCount, long uFingerPrint, long uUgcCount, int iMonthSingerCount, double RankScore, double UgcGenerateRate, String strTagList, int iStatus, int iVersion, String strOtherName, boolean bHasHcUgc, ArrayList<workContent> ranklist, String strDesc) {
        this.strAlbumName = "";
        this.iPlayinterval = 0;
        this.iSongId = iSongId;
        this.strSongName = strSongName;
        this.strSingerName = strSingerName;
        this.strPriviNixMid = strPriviNixMid;
        this.iMusicFileSize = iMusicFileSize;
        this.iIsHaveMidi = iIsHaveMidi;
        this.iPlayCount = iPlayCount;
        this.vctFriend = vctFriend;
        this.strAlbumMid = strAlbumMid;
        this.strSingerMid = strSingerMid;
        this.strFileMid = strFileMid;
        this.docid = docid;
        this.lSongMask = lSongMask;
        this.iHasCp = iHasCp;
        this.bAreaCopyright = bAreaCopyright;
        this.strHasCp = strHasCp;
        this.strCoverUrl = strCoverUrl;
        this.iCommentCount = iCommentCount;
        this.iFavourCount = iFavourCount;
        this.uFingerPrint = uFingerPrint;
        this.uUgcCount = uUgcCount;
        this.iMonthSingerCount = iMonthSingerCount;
        this.RankScore = RankScore;
        this.UgcGenerateRate = UgcGenerateRate;
        this.strTagList = strTagList;
        this.iStatus = iStatus;
        this.iVersion = iVersion;
        this.strOtherName = strOtherName;
        this.bHasHcUgc = bHasHcUgc;
        this.ranklist = ranklist;
        this.strDesc = strDesc;
    }

    /**
     * Adds strAlbumName, tag 31. It leaves only iPlayinterval at 0.
     */
    public SongInfo(int iSongId, String strSongName, String strSingerName, String strPriviNixMid, int iMusicFileSize, int iIsHaveMidi, int iPlayCount, ArrayList<Friend> vctFriend, String strAlbumMid, String strSingerMid, String strFileMid, String docid, long lSongMask, int iHasCp, boolean bAreaCopyright, String strHasCp, String strCoverUrl, int iCommentCount, int iFavourCount, long uFingerPrint, long uUgcCount, int iMonthSingerCount, double RankScore, double UgcGenerateRate, String strTagList, int iStatus, int iVersion, String strOtherName, boolean bHasHcUgc, ArrayList<workContent> ranklist, String strDesc, String strAlbumName) {
        this.iPlayinterval = 0;
        this.iSongId = iSongId;
        this.strSongName = strSongName;
        this.strSingerName = strSingerName;
        this.strPriviNixMid = strPriviNixMid;
        this.iMusicFileSize = iMusicFileSize;
        this.iIsHaveMidi = iIsHaveMidi;
        this.iPlayCount = iPlayCount;
        this.vctFriend = vctFriend;
        this.strAlbumMid = strAlbumMid;
        this.strSingerMid = strSingerMid;
        this.strFileMid = strFileMid;
        this.docid = docid;
        this.lSongMask = lSongMask;
        this.iHasCp = iHasCp;
        this.bAreaCopyright = bAreaCopyright;
        this.strHasCp = strHasCp;
        this.strCoverUrl = strCoverUrl;
        this.iCommentCount = iCommentCount;
        this.iFavourCount = iFavourCount;
        this.uFingerPrint = uFingerPrint;
        this.uUgcCount = uUgcCount;
        this.iMonthSingerCount = iMonthSingerCount;
        this.RankScore = RankScore;
        this.UgcGenerateRate = UgcGenerateRate;
        this.strTagList = strTagList;
        this.iStatus = iStatus;
        this.iVersion = iVersion;
        this.strOtherName = strOtherName;
        this.bHasHcUgc = bHasHcUgc;
        this.ranklist = ranklist;
        this.strDesc = strDesc;
        this.strAlbumName = strAlbumName;
    }

    /**
     * Takes every tagged field from the caller and assigns no defaults. Any null string from tag 8
     * on, or any null list, therefore reaches writeTo and drops its tag there.
     */
    public SongInfo(int iSongId, String strSongName, String strSingerName, String strPriviNixMid, int iMusicFileSize, int iIsHaveMidi, int iPlayCount, ArrayList<Friend> vctFriend, String strAlbumMid, String strSingerMid, String strFileMid, String docid, long lSongMask, int iHasCp, boolean bAreaCopyright, String strHasCp, String strCoverUrl, int iCommentCount, int iFavourCount, long uFingerPrint, long uUgcCount, int iMonthSingerCount, double RankScore, double UgcGenerateRate, String strTagList, int iStatus, int iVersion, String strOtherName, boolean bHasHcUgc, ArrayList<workContent> ranklist, String strDesc, String strAlbumName, long iPlayinterval) {
        this.iSongId = iSongId;
        this.strSongName = strSongName;
        this.strSingerName = strSingerName;
        this.strPriviNixMid = strPriviNixMid;
        this.iMusicFileSize = iMusicFileSize;
        this.iIsHaveMidi = iIsHaveMidi;
        this.iPlayCount = iPlayCount;
        this.vctFriend = vctFriend;
        this.strAlbumMid = strAlbumMid;
        this.strSingerMid = strSingerMid;
        this.strFileMid = strFileMid;
        this.docid = docid;
        this.lSongMask = lSongMask;
        this.iHasCp = iHasCp;
        this.bAreaCopyright = bAreaCopyright;
        this.strHasCp = strHasCp;
        this.strCoverUrl = strCoverUrl;
        this.iCommentCount = iCommentCount;
        this.iFavourCount = iFavourCount;
        this.uFingerPrint = uFingerPrint;
        this.uUgcCount = uUgcCount;
        this.iMonthSingerCount = iMonthSingerCount;
        this.RankScore = RankScore;
        this.UgcGenerateRate = UgcGenerateRate;
        this.strTagList = strTagList;
        this.iStatus = iStatus;
        this.iVersion = iVersion;
        this.strOtherName = strOtherName;
        this.bHasHcUgc = bHasHcUgc;
        this.ranklist = ranklist;
        this.strDesc = strDesc;
        this.strAlbumName = strAlbumName;
        this.iPlayinterval = iPlayinterval;
    }

    /**
     * Fills this object from jceInputStream in tag order 0 to 32, replacing each tagged field with
     * what the stream call returns. Numeric and boolean reads pass the field's current value along
     * with the tag. String reads pass only the tag and a flag, and the two list reads pass a
     * shared static list instead of the field. Only tags 1 to 3 pass true as the last argument,
     * and these match the three strings that writeTo always writes.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        // Tag 0 with false. The current iSongId, 0 on a default object, is passed as the first
        // argument, and the returned int replaces it.
        this.iSongId = jceInputStream.e(this.iSongId, 0, false);
        // The first of the three calls with true. The old strSongName is not passed in, so the
        // returned value replaces it outright.
        this.strSongName = jceInputStream.y(1, true);
        this.strSingerName = jceInputStream.y(2, true);
        // The last call with true; every read after this one passes false.
        this.strPriviNixMid = jceInputStream.y(3, true);
        // The same e call shape as tag 0, used for every int field in this method.
        this.iMusicFileSize = jceInputStream.e(this.iMusicFileSize, 4, false);
        this.iIsHaveMidi = jceInputStream.e(this.iIsHaveMidi, 5, false);
        this.iPlayCount = jceInputStream.e(this.iPlayCount, 6, false);
        // The cast to a raw ArrayList is unchecked, so the element type is not verified at this
        // point. The field's previous list is not passed in and plays no part in the result.
        this.vctFriend = (ArrayList) jceInputStream.h(cache_vctFriend, 7, false);
        // Strings from tag 8 on are read the same way as tags 1 to 3, except that the last
        // argument is false.
        this.strAlbumMid = jceInputStream.y(8, false);
        this.strSingerMid = jceInputStream.y(9, false);
        this.strFileMid = jceInputStream.y(10, false);
        this.docid = jceInputStream.y(11, false);
        // f is called for each long field, at tags 12, 19, 20 and 32, with the field's current
        // value first.
        this.lSongMask = jceInputStream.f(this.lSongMask, 12, false);
        this.iHasCp = jceInputStream.e(this.iHasCp, 13, false);
        // Here j reads a boolean, while in writeTo j is called for longs. The same letter belongs
        // to two different stream classes.
        this.bAreaCopyright = jceInputStream.j(this.bAreaCopyright, 14, false);
        this.strHasCp = jceInputStream.y(15, false);
        this.strCoverUrl = jceInputStream.y(16, false);
        // Tags 17 and 18 are the next two int reads, each given its field's current value.
        this.iCommentCount = jceInputStream.e(this.iCommentCount, 17, false);
        this.iFavourCount = jceInputStream.e(this.iFavourCount, 18, false);
        // The second long read, followed directly by the third one at tag 20.
        this.uFingerPrint = jceInputStream.f(this.uFingerPrint, 19, false);
        this.uUgcCount = jceInputStream.f(this.uUgcCount, 20, false);
        this.iMonthSingerCount = jceInputStream.e(this.iMonthSingerCount, 21, false);
        // c is called only for the two double fields, at tags 22 and 23.
        this.RankScore = jceInputStream.c(this.RankScore, 22, false);
        this.UgcGenerateRate = jceInputStream.c(this.UgcGenerateRate, 23, false);
        // A string read with false, between the doubles and the next two ints.
        this.strTagList = jceInputStream.y(24, false);
        this.iStatus = jceInputStream.e(this.iStatus, 25, false);
        this.iVersion = jceInputStream.e(this.iVersion, 26, false);
        this.strOtherName = jceInputStream.y(27, false);
        // The second and last boolean read, which passes bHasHcUgc's current value, false on a
        // default object.
        this.bHasHcUgc = jceInputStream.j(this.bHasHcUgc, 28, false);
        // The same shape as the tag 7 read, but it passes cache_ranklist and casts the result for
        // ranklist.
        this.ranklist = (ArrayList) jceInputStream.h(cache_ranklist, 29, false);
        this.strDesc = jceInputStream.y(30, false);
        this.strAlbumName = jceInputStream.y(31, false);
        // Last read, at tag 32. When the set of fields changes, this method needs a matching read,
        // writeTo needs a write with the same tag, and the constructors need a parameter at
        // position tag plus one to keep the pattern in step.
        this.iPlayinterval = jceInputStream.f(this.iPlayinterval, 32, false);
    }

    /**
     * Writes the fields to jceOutputStream in ascending tag order, the same order readFrom reads
     * them. Calls for primitive fields happen with no condition. Every string from tag 8 on and
     * both lists are written only when non-null, so a null there leaves its tag out and nothing is
     * written in its place. An empty string passes the check and is written.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        // i is called for every int field, at tags 0, 4, 5, 6, 13, 17, 18, 21, 25 and 26, and none
        // of these calls is guarded.
        jceOutputStream.i(this.iSongId, 0);
        // No null guard on tags 1 to 3, unlike every later string. A null strSongName,
        // strSingerName or strPriviNixMid, whether set through a constructor or directly on the
        // public field, reaches this call unchanged.
        jceOutputStream.m(this.strSongName, 1);
        jceOutputStream.m(this.strSingerName, 2);
        jceOutputStream.m(this.strPriviNixMid, 3);
        // The int writes for tags 4 to 6 follow the three strings that have no null check.
        jceOutputStream.i(this.iMusicFileSize, 4);
        jceOutputStream.i(this.iIsHaveMidi, 5);
        jceOutputStream.i(this.iPlayCount, 6);
        // Null is the default in every constructor with fewer than 8 parameters. For such objects
        // the output goes straight from tag 6 to tag 8.
        if (this.vctFriend != null) {
            jceOutputStream.n(this.vctFriend, 7);
        }
        // Only null is left out here; the empty-string default passes the check and is written at
        // tag 8.
        if (this.strAlbumMid != null) {
            jceOutputStream.m(this.strAlbumMid, 8);
        }
        // The same guard as tag 8. A null strSingerMid drops tag 9 while the later tags are still
        // written.
        if (this.strSingerMid != null) {
            jceOutputStream.m(this.strSingerMid, 9);
        }
        // The same guard, applied to tag 10.
        if (this.strFileMid != null) {
            jceOutputStream.m(this.strFileMid, 10);
        }
        // The same guard, applied to tag 11. It is the last guarded string before the unguarded
        // long at tag 12.
        if (this.docid != null) {
            jceOutputStream.m(this.docid, 11);
        }
        // j is called for the four long fields, at tags 12, 19, 20 and 32.
        jceOutputStream.j(this.lSongMask, 12);
        jceOutputStream.i(this.iHasCp, 13);
        // q is called for both booleans, at tags 14 and 28, with no null check because they are
        // primitives.
        jceOutputStream.q(this.bAreaCopyright, 14);
        // A guarded string that follows the boolean at tag 14.
        if (this.strHasCp != null) {
            jceOutputStream.m(this.strHasCp, 15);
        }
        // A guarded string, after which a run of six primitive writes comes before the next check.
        if (this.strCoverUrl != null) {
            jceOutputStream.m(this.strCoverUrl, 16);
        }
        // The ints at tags 17 and 18 are written with no condition.
        jceOutputStream.i(this.iCommentCount, 17);
        jceOutputStream.i(this.iFavourCount, 18);
        // The longs at tags 19 and 20 are written back to back with j.
        jceOutputStream.j(this.uFingerPrint, 19);
        jceOutputStream.j(this.uUgcCount, 20);
        jceOutputStream.i(this.iMonthSingerCount, 21);
        // g is called for the two doubles, at tags 22 and 23.
        jceOutputStream.g(this.RankScore, 22);
        jceOutputStream.g(this.UgcGenerateRate, 23);
        // A guarded string between the doubles and the ints at tags 25 and 26.
        if (this.strTagList != null) {
            jceOutputStream.m(this.strTagList, 24);
        }
        // The ints at tags 25 and 26 follow with no condition.
        jceOutputStream.i(this.iStatus, 25);
        jceOutputStream.i(this.iVersion, 26);
        // A guarded string just before the second boolean.
        if (this.strOtherName != null) {
            jceOutputStream.m(this.strOtherName, 27);
        }
        // The second boolean, written with q and no condition.
        jceOutputStream.q(this.bHasHcUgc, 28);
        // Null by default in every constructor with fewer than 30 parameters, so tag 29 is usually
        // skipped unless a list was passed in or assigned to the field.
        if (this.ranklist != null) {
            jceOutputStream.n(this.ranklist, 29);
        }
        // A guarded string, written only when strDesc is non-null.
        if (this.strDesc != null) {
            jceOutputStream.m(this.strDesc, 30);
        }
        // The last guarded string, which comes right before the final unconditional long.
        if (this.strAlbumName != null) {
            jceOutputStream.m(this.strAlbumName, 31);
        }
        // Last write, tag 32, with no condition. An object from the no-argument constructor makes
        // 31 calls by this point. One with both lists and every string non-null makes all 33.
        jceOutputStream.j(this.iPlayinterval, 32);
    }
}
