/*
 * Plain data holder; type, bizId and picFrom start at 0.
 */
package com.lordaren.lib_webbridge.api.qmkege.picture;

public class Picture {
	public Long type = 0L;
	public String url;
	public String fileId;
	public Long bizId = 0L;
	public Long picFrom = 0L;

	public Picture() {
	}
}
