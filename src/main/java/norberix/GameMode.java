/*
 * Holds a title string, a list of GameModeSelection and a key string, mapped to numbers 0, 1 and 2
 * in both readFrom and writeTo.
 */
package norberix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class GameMode extends JceStruct {
	public String strTitle;
	public java.util.ArrayList<GameModeSelection> vctSelection;
	public String strKey;
	
	
	/**
	 * Unlike the two strings, the list starts null, so a default instance writes only numbers 0
	 * and 2.
	 */
	public GameMode() {

		this.strTitle = "";

		this.vctSelection = null;

		this.strKey = "";
	}

	public GameMode(final String strTitle, final java.util.ArrayList<GameModeSelection> vctSelection, final String strKey) {

		this.strTitle = strTitle;
		this.vctSelection = vctSelection;
		this.strKey = strKey;
	}

	@Override
	public void readFrom(final c_2 inputStream)
	{
		this.strTitle = inputStream.y(0, false);
		this.vctSelection = (java.util.ArrayList<GameModeSelection>)inputStream.h(GameMode.cache_vctSelection, 1, false);
		this.strKey = inputStream.y(2, false);

	}

	@Override
	public void writeTo(final d_2 outputStream)
	{
		if (null != this.strTitle) {
			outputStream.m(this.strTitle, 0);
		}
		if (null != this.vctSelection) {
			outputStream.n(this.vctSelection, 1);
		}
		if (null != this.strKey) {
			outputStream.m(this.strKey, 2);
		}

	}

	/**
	 * The static block places one GameModeSelection here; readFrom passes this shared list for
	 * number 1, never vctSelection.
	 */
	public static java.util.ArrayList<GameModeSelection> cache_vctSelection;

	static {
		GameMode.cache_vctSelection = new java.util.ArrayList<GameModeSelection>();
		final GameModeSelection GameModeSelection = new GameModeSelection();
		GameMode.cache_vctSelection.add(GameModeSelection);
	}
}
