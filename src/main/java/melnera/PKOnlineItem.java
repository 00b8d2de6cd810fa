/*
 * Pairs a PK id, as field 0, with a list of accounts, as field 1; writeTo writes each one only
 * when it is non-null.
 */
package melnera;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import ralvora.MikeUserAccount;

public final class PKOnlineItem extends JceStruct {
	public String strPKId = "";
	public ArrayList<MikeUserAccount> vctPKUser = null;
	public static ArrayList<MikeUserAccount> cache_vctPKUser;

	public PKOnlineItem() {
	}

	public PKOnlineItem(String strPKId, ArrayList<MikeUserAccount> vctPKUser) {
		this.strPKId = strPKId;
		this.vctPKUser = vctPKUser;
	}

	@Override
	public void readFrom(c_2 inputStream) {
		this.strPKId = inputStream.y(0, false);
		this.vctPKUser = (ArrayList) inputStream.h(cache_vctPKUser, 1, false);
	}

	@Override
	public void writeTo(d_2 outputStream) {
		if (this.strPKId != null) {
			outputStream.m(this.strPKId, 0);
		}

		if (this.vctPKUser != null) {
			outputStream.n(this.vctPKUser, 1);
		}

	}

	static {
		// One MikeUserAccount goes into the shared list cache, which readFrom passes to the list
		// read for field 1.
		cache_vctPKUser = new ArrayList();
		MikeUserAccount account = new MikeUserAccount();
		cache_vctPKUser.add(account);
	}
}
