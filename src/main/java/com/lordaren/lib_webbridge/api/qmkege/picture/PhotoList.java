/*
 * Plain data holder for one photo's ids, URL, local path, colour and size; every Long field starts
 * at 0.
 */
package com.lordaren.lib_webbridge.api.qmkege.picture;

public class PhotoList {
	public String strFileId;
	public String picture_url;
	public String picture_local_path;
	public String paletteColor;
	public Long width = 0L;
	public Long height = 0L;
	public Long uBizId = 0L;
	public Long uType = 0L;
	public Long sycnPhotoType = 0L;
	public PhotoList() {
	}
}
