/*
 * Holds response fields and serializes them as a JceStruct under tags 0 to 10, in declaration
 * order: strings, a byte array, a list of strings, several ints and a boolean. readFrom assigns
 * every field from its input stream call. writeTo always writes the ints and the boolean and skips
 * any field that is null. Two static cache objects are built once when the class loads and are
 * passed to the readFrom calls for the byte array and the list, so all instances share them.
 */
package bratarel;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class PriviNixGetUrlRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
	/**
	 * Shared by every instance and filled once in the static block. It is the first argument of
	 * the tag-2 read, so reassigning or changing it affects every later readFrom.
	 */
	public static byte[] cache_privinix_upload_key;
	/**
	 * Has the same role for the tag-7 read of vBadCdnList. It holds one element, an empty string.
	 */
	public static ArrayList<String> cache_vBadCdnList;
	public String accompany_url;
	public String song_url;
	public byte[] privinix_upload_key;
	public String mv_url;
	public int iDownloadPolicy;
	/**
	 * Defaults to true in every constructor that does not take it as an argument, whereas the ints
	 * default to 0.
	 */
	public boolean bIsEncrypted;
	public int iTimeoutMs;
	/**
	 * Written only when non-null. Only the constructors that take it as an argument can set it;
	 * otherwise it stays null and tag 7 is left out.
	 */
	public ArrayList<String> vBadCdnList;
	public int accompany_code_rate;
	public int song_code_rate;
	public String file_sha;
	
	/**
	 * Runs once at class initialization, before any readFrom call can use the caches. It builds a
	 * one-element byte array and a one-element list.
	 */
	static
	{
		cache_privinix_upload_key = new byte[1];
		cache_privinix_upload_key[0] = (byte)0;
		cache_vBadCdnList = new ArrayList<String>();
		cache_vBadCdnList.add("");
	}
	
	/**
	 * privinix_upload_key and vBadCdnList start as null, unlike the string fields, so a default
	 * response leaves fields 2 and 7 out of writeTo. bIsEncrypted starts as true.
	 */
	public PriviNixGetUrlRsp()
	{
		this.accompany_url = "";
		this.song_url = "";
		this.privinix_upload_key = null;
		this.mv_url = "";
		this.iDownloadPolicy = 0;
		this.bIsEncrypted = true;
		this.iTimeoutMs = 0;
		this.vBadCdnList = null;
		this.accompany_code_rate = 0;
		this.song_code_rate = 0;
		this.file_sha = "";
	}
	
	/**
	 * Keeps the array and list arguments by reference, so later changes the caller makes to them
	 * show in this object.
	 */
	public PriviNixGetUrlRsp(String accompany_url, String song_url, byte[] privinix_upload_key, String mv_url, int iDownloadPolicy, boolean bIsEncrypted, int iTimeoutMs, ArrayList<String> vBadCdnList, int accompany_code_rate, int song_code_rate, String file_sha)
	{
		this.accompany_url = accompany_url;
		this.song_url = song_url;
		this.privinix_upload_key = privinix_upload_key;
		this.mv_url = mv_url;
		this.iDownloadPolicy = iDownloadPolicy;
		this.bIsEncrypted = bIsEncrypted;
		this.iTimeoutMs = iTimeoutMs;
		this.vBadCdnList = vBadCdnList;
		this.accompany_code_rate = accompany_code_rate;
		this.song_code_rate = song_code_rate;
		this.file_sha = file_sha;
	}
	
	/**
	 * Tags match writeTo. The byte array and list reads take the static caches as their first
	 * argument, and the int and boolean reads take the field's current value. The String reads
	 * take only the tag and false.
	 */
	@Override
	public void readFrom(c_2 jceInputStream)
	{
		this.accompany_url = jceInputStream.y(0, false);
		this.song_url = jceInputStream.y(1, false);
		this.privinix_upload_key = jceInputStream.k(cache_privinix_upload_key, 2, false);
		this.mv_url = jceInputStream.y(3, false);
		this.iDownloadPolicy = jceInputStream.e(this.iDownloadPolicy, 4, false);
		this.bIsEncrypted = jceInputStream.j(this.bIsEncrypted, 5, false);
		this.iTimeoutMs = jceInputStream.e(this.iTimeoutMs, 6, false);
		// The result is cast to the raw ArrayList type to fit the ArrayList<String> field, and
		// Java checks no element types at this cast.
		this.vBadCdnList = (ArrayList)jceInputStream.h(cache_vBadCdnList, 7, false);
		this.accompany_code_rate = jceInputStream.e(this.accompany_code_rate, 8, false);
		this.song_code_rate = jceInputStream.e(this.song_code_rate, 9, false);
		this.file_sha = jceInputStream.y(10, false);
	}
	
	/**
	 * For example, a default response writes tags 0, 1, 3, 4, 5, 6, 8, 9 and 10. Tags 2 and 7
	 * appear only once the array or the list is non-null.
	 */
	@Override
	public void writeTo(d_2 jceOutputStream)
	{
		if (null != this.accompany_url)
		{
			jceOutputStream.m(this.accompany_url, 0);
		}
		if (null != this.song_url)
		{
			jceOutputStream.m(this.song_url, 1);
		}
		if (null != this.privinix_upload_key)
		{
			jceOutputStream.r(this.privinix_upload_key, 2);
		}
		if (null != this.mv_url)
		{
			jceOutputStream.m(this.mv_url, 3);
		}
		jceOutputStream.i(this.iDownloadPolicy, 4);
		// The boolean is always written, so false goes out as well as the default true.
		jceOutputStream.q(this.bIsEncrypted, 5);
		jceOutputStream.i(this.iTimeoutMs, 6);
		if (null != this.vBadCdnList)
		{
			jceOutputStream.n(this.vBadCdnList, 7);
		}
		jceOutputStream.i(this.accompany_code_rate, 8);
		jceOutputStream.i(this.song_code_rate, 9);
		if (null != this.file_sha)
		{
			jceOutputStream.m(this.file_sha, 10);
		}
	}
	
	/**
	 * From here on, each constructor takes a longer prefix of the fields. Fields it does not take
	 * get the same defaults as the no-argument constructor: null for the array and the list, and
	 * true for bIsEncrypted.
	 */
	public PriviNixGetUrlRsp(String accompany_url)
	{
		this.song_url = "";
		this.privinix_upload_key = null;
		this.mv_url = "";
		this.iDownloadPolicy = 0;
		this.bIsEncrypted = true;
		this.iTimeoutMs = 0;
		this.vBadCdnList = null;
		this.accompany_code_rate = 0;
		this.song_code_rate = 0;
		this.file_sha = "";
		this.accompany_url = accompany_url;
	}
	public PriviNixGetUrlRsp(String accompany_url,String song_url)
	{
		this.privinix_upload_key = null;
		this.mv_url = "";
		this.iDownloadPolicy = 0;
		this.bIsEncrypted = true;
		this.iTimeoutMs = 0;
		this.vBadCdnList = null;
		this.accompany_code_rate = 0;
		this.song_code_rate = 0;
		this.file_sha = "";
		this.accompany_url = accompany_url;
		this.song_url = song_url;
	}
	/**
	 * The first partial constructor where privinix_upload_key can be non-null. Passing null keeps
	 * tag 2 out of writeTo.
	 */
	public PriviNixGetUrlRsp(String accompany_url,String song_url,byte[] privinix_upload_key)
	{
		this.mv_url = "";
		this.iDownloadPolicy = 0;
		this.bIsEncrypted = true;
		this.iTimeoutMs = 0;
		this.vBadCdnList = null;
		this.accompany_code_rate = 0;
		this.song_code_rate = 0;
		this.file_sha = "";
		this.accompany_url = accompany_url;
		this.song_url = song_url;
		this.privinix_upload_key = privinix_upload_key;
	}
	public PriviNixGetUrlRsp(String accompany_url,String song_url,byte[] privinix_upload_key,String mv_url)
	{
		this.iDownloadPolicy = 0;
		this.bIsEncrypted = true;
		this.iTimeoutMs = 0;
		this.vBadCdnList = null;
		this.accompany_code_rate = 0;
		this.song_code_rate = 0;
		this.file_sha = "";
		this.accompany_url = accompany_url;
		this.song_url = song_url;
		this.privinix_upload_key = privinix_upload_key;
		this.mv_url = mv_url;
	}
	public PriviNixGetUrlRsp(String accompany_url,String song_url,byte[] privinix_upload_key,String mv_url,int iDownloadPolicy)
	{
		this.bIsEncrypted = true;
		this.iTimeoutMs = 0;
		this.vBadCdnList = null;
		this.accompany_code_rate = 0;
		this.song_code_rate = 0;
		this.file_sha = "";
		this.accompany_url = accompany_url;
		this.song_url = song_url;
		this.privinix_upload_key = privinix_upload_key;
		this.mv_url = mv_url;
		this.iDownloadPolicy = iDownloadPolicy;
	}
	/**
	 * From here on, bIsEncrypted comes from the argument instead of defaulting to true.
	 */
	public PriviNixGetUrlRsp(String accompany_url,String song_url,byte[] privinix_upload_key,String mv_url,int iDownloadPolicy,boolean bIsEncrypted)
	{
		this.iTimeoutMs = 0;
		this.vBadCdnList = null;
		this.accompany_code_rate = 0;
		this.song_code_rate = 0;
		this.file_sha = "";
		this.accompany_url = accompany_url;
		this.song_url = song_url;
		this.privinix_upload_key = privinix_upload_key;
		this.mv_url = mv_url;
		this.iDownloadPolicy = iDownloadPolicy;
		this.bIsEncrypted = bIsEncrypted;
	}
	public PriviNixGetUrlRsp(String accompany_url,String song_url,byte[] privinix_upload_key,String mv_url,int iDownloadPolicy,boolean bIsEncrypted,int iTimeoutMs)
	{
		this.vBadCdnList = null;
		this.accompany_code_rate = 0;
		this.song_code_rate = 0;
		this.file_sha = "";
		this.accompany_url = accompany_url;
		this.song_url = song_url;
		this.privinix_upload_key = privinix_upload_key;
		this.mv_url = mv_url;
		this.iDownloadPolicy = iDownloadPolicy;
		this.bIsEncrypted = bIsEncrypted;
		this.iTimeoutMs = iTimeoutMs;
	}
	/**
	 * The first partial constructor that can set vBadCdnList, which it stores by reference.
	 */
	public PriviNixGetUrlRsp(String accompany_url,String song_url,byte[] privinix_upload_key,String mv_url,int iDownloadPolicy,boolean bIsEncrypted,int iTimeoutMs,ArrayList<String> vBadCdnList)
	{
		this.accompany_code_rate = 0;
		this.song_code_rate = 0;
		this.file_sha = "";
		this.accompany_url = accompany_url;
		this.song_url = song_url;
		this.privinix_upload_key = privinix_upload_key;
		this.mv_url = mv_url;
		this.iDownloadPolicy = iDownloadPolicy;
		this.bIsEncrypted = bIsEncrypted;
		this.iTimeoutMs = iTimeoutMs;
		this.vBadCdnList = vBadCdnList;
	}
	public PriviNixGetUrlRsp(String accompany_url,String song_url,byte[] privinix_upload_key,String mv_url,int iDownloadPolicy,boolean bIsEncrypted,int iTimeoutMs,ArrayList<String> vBadCdnList,int accompany_code_rate)
	{
		this.song_code_rate = 0;
		this.file_sha = "";
		this.accompany_url = accompany_url;
		this.song_url = song_url;
		this.privinix_upload_key = privinix_upload_key;
		this.mv_url = mv_url;
		this.iDownloadPolicy = iDownloadPolicy;
		this.bIsEncrypted = bIsEncrypted;
		this.iTimeoutMs = iTimeoutMs;
		this.vBadCdnList = vBadCdnList;
		this.accompany_code_rate = accompany_code_rate;
	}
	/**
	 * Takes every field except file_sha, which becomes an empty string and so is still written as
	 * tag 10.
	 */
	public PriviNixGetUrlRsp(String accompany_url,String song_url,byte[] privinix_upload_key,String mv_url,int iDownloadPolicy,boolean bIsEncrypted,int iTimeoutMs,ArrayList<String> vBadCdnList,int accompany_code_rate,int song_code_rate)
	{
		this.file_sha = "";
		this.accompany_url = accompany_url;
		this.song_url = song_url;
		this.privinix_upload_key = privinix_upload_key;
		this.mv_url = mv_url;
		this.iDownloadPolicy = iDownloadPolicy;
		this.bIsEncrypted = bIsEncrypted;
		this.iTimeoutMs = iTimeoutMs;
		this.vBadCdnList = vBadCdnList;
		this.accompany_code_rate = accompany_code_rate;
		this.song_code_rate = song_code_rate;
	}
}
