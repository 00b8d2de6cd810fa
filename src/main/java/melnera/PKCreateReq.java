/*
 * Bundles an id string, an operator account, a list of accounts, a UnionPKCreateParam and a list
 * of PKGroupItem as fields 0 to 4. readFrom fills every field by number, and writeTo emits only
 * the non-null ones under the same numbers, so a field left null is absent from the output. The
 * static caches are built once per class load and shared by all instances.
 */
package melnera;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import ralvora.MikeUserAccount;

public final class PKCreateReq extends JceStruct {
	public String strMikeId = "";
	public MikeUserAccount stOperator = null;
	public ArrayList<MikeUserAccount> vctUserList = null;
	public UnionPKCreateParam stCreateParams = null;
	public ArrayList<PKGroupItem> vctPKUserList = null;
	/**
	 * These four are public and static, so any change to them is seen by every later readFrom of
	 * this class.
	 */
	public static MikeUserAccount cache_stOperator;
	public static ArrayList<MikeUserAccount> cache_vctUserList;
	public static UnionPKCreateParam cache_stCreateParams;
	public static ArrayList<PKGroupItem> cache_vctPKUserList;

	public PKCreateReq() {
	}

	public PKCreateReq(String strMikeId, MikeUserAccount stOperator, ArrayList<MikeUserAccount> vctUserList, UnionPKCreateParam stCreateParams, ArrayList<PKGroupItem> vctPKUserList) {
		this.strMikeId = strMikeId;
		this.stOperator = stOperator;
		this.vctUserList = vctUserList;
		this.stCreateParams = stCreateParams;
		this.vctPKUserList = vctPKUserList;
	}

	@Override
	public void readFrom(c_2 inputStream) {
		this.strMikeId = inputStream.y(0, false);
		this.stOperator = (MikeUserAccount) inputStream.g(cache_stOperator, 1, false);
		this.vctUserList = (ArrayList) inputStream.h(cache_vctUserList, 2, false);
		this.stCreateParams = (UnionPKCreateParam) inputStream.g(cache_stCreateParams, 3, false);
		this.vctPKUserList = (ArrayList) inputStream.h(cache_vctPKUserList, 4, false);
	}

	@Override
	public void writeTo(d_2 outputStream) {
		if (this.strMikeId != null) {
			outputStream.m(this.strMikeId, 0);
		}

		if (this.stOperator != null) {
			outputStream.k(this.stOperator, 1);
		}

		if (this.vctUserList != null) {
			outputStream.n(this.vctUserList, 2);
		}

		if (this.stCreateParams != null) {
			outputStream.k(this.stCreateParams, 3);
		}

		if (this.vctPKUserList != null) {
			outputStream.n(this.vctPKUserList, 4);
		}

	}

	static {
		cache_stOperator = new MikeUserAccount();
		cache_vctUserList = new ArrayList();
		MikeUserAccount account = new MikeUserAccount();
		cache_vctUserList.add(account);
		cache_stCreateParams = new UnionPKCreateParam();
		cache_vctPKUserList = new ArrayList();
		// Each list cache gets exactly one element. Creating this PKGroupItem runs PKGroupItem's
		// static block first if it has not run yet.
		PKGroupItem item = new PKGroupItem();
		cache_vctPKUserList.add(item);
	}
}
