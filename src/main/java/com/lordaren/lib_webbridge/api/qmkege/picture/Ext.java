/*
 * Plain data holder whose two Long fields start at 0.
 */
package com.lordaren.lib_webbridge.api.qmkege.picture;

public class Ext {
	public String sycnPhotoText;
	public String id;
	public Long sycnPhotoType = 0L;
	public Long currentBusiness = 0L;

	public Ext() {
	}
}
