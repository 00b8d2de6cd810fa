/*
 * Holds one group: an id, a name, an icon, a member size, a list of accounts and a
 * String-to-String map, as fields 0 to 5. readFrom and writeTo use the same numbers. writeTo
 * always writes the two longs and skips any of the four reference fields that is null.
 */
package melnera;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

import ralvora.MikeUserAccount;

public final class PKGroupItem extends JceStruct {
	public long uGroupId = 0L;
	public String strGroupName = "";
	public String strGroupIcon = "";
	/**
	 * uMemberSize is a separate field, not computed from vctUser, so the two values can disagree.
	 */
	public long uMemberSize = 0L;
	public ArrayList<MikeUserAccount> vctUser = null;
	public Map<String, String> mapExtra = null;
	public static ArrayList<MikeUserAccount> cache_vctUser;
	public static Map<String, String> cache_mapExtra;

	public PKGroupItem() {
	}

	public PKGroupItem(long uGroupId, String strGroupName, String strGroupIcon, long uMemberSize, ArrayList<MikeUserAccount> vctUser, Map<String, String> mapExtra) {
		this.uGroupId = uGroupId;
		this.strGroupName = strGroupName;
		this.strGroupIcon = strGroupIcon;
		this.uMemberSize = uMemberSize;
		this.vctUser = vctUser;
		this.mapExtra = mapExtra;
	}

	@Override
	public void readFrom(c_2 inputStream) {
		this.uGroupId = inputStream.f(this.uGroupId, 0, false);
		this.strGroupName = inputStream.y(1, false);
		this.strGroupIcon = inputStream.y(2, false);
		this.uMemberSize = inputStream.f(this.uMemberSize, 3, false);
		this.vctUser = (ArrayList) inputStream.h(cache_vctUser, 4, false);
		// The map read uses the same h call as the list read above, but with a different cache
		// object and a cast to Map instead of ArrayList.
		this.mapExtra = (Map) inputStream.h(cache_mapExtra, 5, false);
	}

	@Override
	public void writeTo(d_2 outputStream) {
		outputStream.j(this.uGroupId, 0);
		if (this.strGroupName != null) {
			outputStream.m(this.strGroupName, 1);
		}

		if (this.strGroupIcon != null) {
			outputStream.m(this.strGroupIcon, 2);
		}

		outputStream.j(this.uMemberSize, 3);
		if (this.vctUser != null) {
			outputStream.n(this.vctUser, 4);
		}

		if (this.mapExtra != null) {
			outputStream.o(this.mapExtra, 5);
		}

	}

	static {
		cache_vctUser = new ArrayList();
		MikeUserAccount account = new MikeUserAccount();
		cache_vctUser.add(account);
		// cache_mapExtra gets a single key-value pair, so the map read in readFrom always receives
		// a non-empty template.
		cache_mapExtra = new HashMap();
		cache_mapExtra.put("", "");
	}
}
