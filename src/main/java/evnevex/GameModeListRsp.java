/*
 * Returns the list of game modes for a game, together with its name and an asset ID, as a JCE
 * struct with tags 0 to 2. readFrom decodes the list using the static cache_vctGameMode as a
 * sample. writeTo skips the list and the name when they are null, but always writes uAssetId.
 */
package evnevex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import norberix.GameMode;

public final class GameModeListRsp extends JceStruct
{
	public ArrayList<GameMode> vctGameMode;
	public String strGameName;
	public long uAssetId;

	public GameModeListRsp()
	{
		vctGameMode = null;
		strGameName = "";
		uAssetId = 0;
	}

	public GameModeListRsp(ArrayList<GameMode> vctGameMode, String strGameName, long uAssetId)
	{
		this.vctGameMode = vctGameMode;
		this.strGameName = strGameName;
		this.uAssetId = uAssetId;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		this.vctGameMode = (ArrayList<GameMode>) jceInputStream.read(cache_vctGameMode, 0, false);
		this.strGameName = jceInputStream.readString(1, false);
		this.uAssetId = jceInputStream.read(this.uAssetId, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		if (null != this.vctGameMode)
		{
			jceOutputStream.write(this.vctGameMode, 0);
		}
		if (null != this.strGameName)
		{
			jceOutputStream.write(this.strGameName, 1);
		}
		jceOutputStream.write(this.uAssetId, 2);
	}

	public static ArrayList<GameMode> cache_vctGameMode;
	static
	{
		// The one default GameMode in the sample list tells the decoder which element type to
		// build for each entry under tag 0.
		cache_vctGameMode = new ArrayList<GameMode>();
		GameMode mode = new GameMode();
		cache_vctGameMode.add(mode);
	}
}
