/*
 * Holds a room id, a user id, a rank, a report type, a total score, a mike song id, a list of
 * integer scores and a show id as a JceStruct. readFrom and writeTo walk tags 0 to 7 in the same
 * order, so each tag pairs the same field in both directions. The static cache_vecScore, seeded
 * with one zero, is passed to the stream when tag 6 is read. Reference fields are written only
 * when non-null, while the int and long fields are always written.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class KtvRoomSingScoreData extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public String strRoomId = "";
	public long uUid = 0L;
	public int iScoreRank = 0;
	public long uReportType = 0L;
	public int iTotalScore = 0;
	public String strMikeSongId = "";

	/**
	 * Defaults to null, unlike the string fields, so a freshly built instance writes no tag 6
	 * until a list is set.
	 */
	public ArrayList<Integer> vecScore = null;
	public String strShowId = "";

	/**
	 * Declared after the instance fields but initialized at class load, before any instance
	 * exists; the static block below then adds its single zero element.
	 */
	public static ArrayList<Integer> cache_vecScore = new ArrayList();

	static {
		cache_vecScore.add(Integer.valueOf(0));
	}

	@Override
	public void readFrom(JceInputStream inputStream)
	{
		// Int fields and long fields go through different stream calls in both methods, so
		// changing a field's type means changing its call in readFrom and writeTo alike.
		this.strRoomId = inputStream.y(0, false);
		this.uUid = inputStream.f(this.uUid, 1, false);
		this.iScoreRank = inputStream.e(this.iScoreRank, 2, false);
		this.uReportType = inputStream.f(this.uReportType, 3, false);
		this.iTotalScore = inputStream.e(this.iTotalScore, 4, false);
		this.strMikeSongId = inputStream.y(5, false);
		this.vecScore = ((ArrayList)inputStream.h(cache_vecScore, 6, false));
		this.strShowId = inputStream.y(7, false);
	}

	@Override
	public void writeTo(JceOutputStream outputStream)
	{
		if (this.strRoomId != null) {
			outputStream.m(this.strRoomId, 0);
		}
		outputStream.j(this.uUid, 1);
		outputStream.i(this.iScoreRank, 2);
		outputStream.j(this.uReportType, 3);
		outputStream.i(this.iTotalScore, 4);
		if (this.strMikeSongId != null) {
			outputStream.m(this.strMikeSongId, 5);
		}
		if (this.vecScore != null) {
			outputStream.n(this.vecScore, 6);
		}
		if (this.strShowId != null)
			outputStream.m(this.strShowId, 7);
	}

	public KtvRoomSingScoreData() {
	}

	/**
	 * Each constructor sets a leading run of fields in tag order and leaves the rest at their
	 * defaults; the three-argument form, for example, leaves uReportType at 0 and vecScore null.
	 */
	public KtvRoomSingScoreData(String strRoomId) {
		this.strRoomId = strRoomId;
	}

	public KtvRoomSingScoreData(String strRoomId, long uUid) {
		this.strRoomId = strRoomId;
		this.uUid = uUid;
	}

	public KtvRoomSingScoreData(String strRoomId, long uUid, int iScoreRank) {
		this.strRoomId = strRoomId;
		this.uUid = uUid;
		this.iScoreRank = iScoreRank;
	}

	public KtvRoomSingScoreData(String strRoomId, long uUid, int iScoreRank, long uReportType) {
		this.strRoomId = strRoomId;
		this.uUid = uUid;
		this.iScoreRank = iScoreRank;
		this.uReportType = uReportType;
	}

	public KtvRoomSingScoreData(String strRoomId, long uUid, int iScoreRank, long uReportType, int iTotalScore) {
		this.strRoomId = strRoomId;
		this.uUid = uUid;
		this.iScoreRank = iScoreRank;
		this.uReportType = uReportType;
		this.iTotalScore = iTotalScore;
	}

	public KtvRoomSingScoreData(String strRoomId, long uUid, int iScoreRank, long uReportType, int iTotalScore, String strMikeSongId) {
		this.strRoomId = strRoomId;
		this.uUid = uUid;
		this.iScoreRank = iScoreRank;
		this.uReportType = uReportType;
		this.iTotalScore = iTotalScore;
		this.strMikeSongId = strMikeSongId;
	}

	public KtvRoomSingScoreData(String strRoomId, long uUid, int iScoreRank, long uReportType, int iTotalScore, String strMikeSongId, ArrayList<Integer> vecScore) {
		this.strRoomId = strRoomId;
		this.uUid = uUid;
		this.iScoreRank = iScoreRank;
		this.uReportType = uReportType;
		this.iTotalScore = iTotalScore;
		this.strMikeSongId = strMikeSongId;
		this.vecScore = vecScore;
	}

	public KtvRoomSingScoreData(String strRoomId, long uUid, int iScoreRank, long uReportType, int iTotalScore, String strMikeSongId, ArrayList<Integer> vecScore, String strShowId) {
		this.strRoomId = strRoomId;
		this.uUid = uUid;
		this.iScoreRank = iScoreRank;
		this.uReportType = uReportType;
		this.iTotalScore = iTotalScore;
		this.strMikeSongId = strMikeSongId;
		this.vecScore = vecScore;
		this.strShowId = strShowId;
	}
}
