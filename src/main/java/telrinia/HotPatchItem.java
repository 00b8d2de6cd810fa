/*
 * Holds six string fields for one patch entry and converts them to and from the JCE tagged binary
 * format, with each field under its own tag from 0 to 5 in declaration order. readFrom and writeTo
 * must use the same tag for a field, because a value written under one tag is recovered only by
 * reading that tag. PatchUpgradeInfo decodes lists of these items.
 */
package telrinia;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class HotPatchItem extends JceStruct
{
	private static final long serialVersionUID = 0L;
	/**
	 * Every string starts empty rather than null, so a freshly built item writes all six tags.
	 */
	public String strPatchUrl = "";
	public String strOrigPackageMd5 = "";
	public String strNewPackageMd5 = "";
	public String strNewPackageQua = "";
	public String strOrigPackageVersion = "";
	public String strNewPackageVersion = "";

	public HotPatchItem() {}

	public HotPatchItem(String strPatchUrl)
	{
		this.strPatchUrl = strPatchUrl;
	}
	/**
	 * Each longer overload sets one more field in tag order, and any field not passed keeps its
	 * empty-string default.
	 */
	public HotPatchItem(String strPatchUrl, String strOrigPackageMd5) { this.strPatchUrl = strPatchUrl; this.strOrigPackageMd5 = strOrigPackageMd5; } 
	public HotPatchItem(String strPatchUrl, String strOrigPackageMd5, String strNewPackageMd5) { this.strPatchUrl = strPatchUrl; this.strOrigPackageMd5 = strOrigPackageMd5; this.strNewPackageMd5 = strNewPackageMd5; } 
	public HotPatchItem(String strPatchUrl, String strOrigPackageMd5, String strNewPackageMd5, String strNewPackageQua) { this.strPatchUrl = strPatchUrl; this.strOrigPackageMd5 = strOrigPackageMd5; this.strNewPackageMd5 = strNewPackageMd5; this.strNewPackageQua = strNewPackageQua; } 
	public HotPatchItem(String strPatchUrl, String strOrigPackageMd5, String strNewPackageMd5, String strNewPackageQua, String strOrigPackageVersion) { this.strPatchUrl = strPatchUrl; this.strOrigPackageMd5 = strOrigPackageMd5; this.strNewPackageMd5 = strNewPackageMd5; this.strNewPackageQua = strNewPackageQua; this.strOrigPackageVersion = strOrigPackageVersion; } 
	public HotPatchItem(String strPatchUrl, String strOrigPackageMd5, String strNewPackageMd5, String strNewPackageQua, String strOrigPackageVersion, String strNewPackageVersion) { this.strPatchUrl = strPatchUrl; this.strOrigPackageMd5 = strOrigPackageMd5; this.strNewPackageMd5 = strNewPackageMd5; this.strNewPackageQua = strNewPackageQua; this.strOrigPackageVersion = strOrigPackageVersion; this.strNewPackageVersion = strNewPackageVersion; } 
	/**
	 * Each tag is read as optional, so a missing tag raises no error, and readString then gives
	 * null in place of the empty default. For example, input holding only tags 0 and 1 leaves the
	 * last four fields null.
	 */
	public void readFrom(JceInputStream pater) { this.strPatchUrl = pater.readString(0, false); this.strOrigPackageMd5 = pater.readString(1, false); this.strNewPackageMd5 = pater.readString(2, false); this.strNewPackageQua = pater.readString(3, false); this.strOrigPackageVersion = pater.readString(4, false); this.strNewPackageVersion = pater.readString(5, false); } 
	/**
	 * A null field is skipped instead of written, so reading the output back gives null for it
	 * again. Fields go out in ascending tag order.
	 */
	public void writeTo(JceOutputStream paramJceOutputStream) { if (this.strPatchUrl != null) paramJceOutputStream.write(this.strPatchUrl, 0); if (this.strOrigPackageMd5 != null) paramJceOutputStream.write(this.strOrigPackageMd5, 1); if (this.strNewPackageMd5 != null) paramJceOutputStream.write(this.strNewPackageMd5, 2); if (this.strNewPackageQua != null) paramJceOutputStream.write(this.strNewPackageQua, 3); if (this.strOrigPackageVersion != null) paramJceOutputStream.write(this.strOrigPackageVersion, 4); if (this.strNewPackageVersion != null) paramJceOutputStream.write(this.strNewPackageVersion, 5); }
}
