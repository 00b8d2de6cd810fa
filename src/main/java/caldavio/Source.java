/*
 * Describes one data source configuration as a JCE struct: identity and platform strings, a
 * request type and definition, the request fields and the result parsing parameters. readFrom and
 * writeTo share tags 0 through 9 field by field, and the static cache_ objects give the reader a
 * prototype for the nested struct and for the element types of the two lists.
 */
package caldavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class Source extends JceStruct
{
	//ID
	public long lId;
	//平台ID
	public String strPlatform;
	//角色类型
	public String strRoleType;
	//名称
	public String strName;
	//描述
	public String strDesc;
	//请求类型
	public int emReqType;
	//请求参数定义
	public emSourceRequestDefine emReqDefine;
	//请求字段定义
	public ArrayList<Field> vecReqFields;
	//结果类型
	public int emResultType;
	//结果字段解析数组
	public ArrayList<ResultParam> vecRes;

	/**
	 * Object fields start as null, so writeTo leaves tags 6, 7 and 9 out for a default instance.
	 */
	public Source()
	{
		lId = 0L;
		strPlatform = "";
		strRoleType = "";
		strName = "";
		strDesc = "";
		emReqType = 0;
		emReqDefine = null;
		vecReqFields = null;
		emResultType = 0;
		vecRes = null;
	}

	public Source(long lId_, String strPlatform_, String strRoleType_, String strName_, String strDesc_, int emReqType_, emSourceRequestDefine emReqDefine_, ArrayList<Field> vecReqFields_, int emResultType_, ArrayList<ResultParam> vecRes_)
	{
		lId = lId_;
		strPlatform = strPlatform_;
		strRoleType = strRoleType_;
		strName = strName_;
		strDesc = strDesc_;
		emReqType = emReqType_;
		emReqDefine = emReqDefine_;
		vecReqFields = vecReqFields_;
		emResultType = emResultType_;
		vecRes = vecRes_;
	}

	public static int cache_emReqType = 0;

	/**
	 * Prototype instance that tells the reader which struct type to decode at tag 6.
	 */
	public static emSourceRequestDefine cache_emReqDefine = new emSourceRequestDefine();

	/**
	 * One default Field element marks tag 7 as a list of Field when decoding.
	 */
	public static ArrayList<Field> cache_vecReqFields = new ArrayList();
	static
	{
		Field field = new Field();

		cache_vecReqFields.add(field);
	}

	public static int cache_emResultType = 0;

	public static ArrayList<ResultParam> cache_vecRes = new ArrayList();
	static
	{
		ResultParam param = new ResultParam();

		cache_vecRes.add(param);
	}

	/**
	 * Reads each tag as optional, so a sender that omits fields leaves primitives at their current
	 * values instead of causing a failure.
	 */
	@Override
	public void readFrom(JceInputStream inputStream)
	{
		this.lId = inputStream.read(this.lId, 0, false);

		this.strPlatform = inputStream.readString(1, false);

		this.strRoleType = inputStream.readString(2, false);

		this.strName = inputStream.readString(3, false);

		this.strDesc = inputStream.readString(4, false);

		this.emReqType = inputStream.read(this.emReqType, 5, false);

		this.emReqDefine = ((emSourceRequestDefine)inputStream.read(cache_emReqDefine, 6, false));

		this.vecReqFields = ((ArrayList)inputStream.read(cache_vecReqFields, 7, false));

		this.emResultType = inputStream.read(this.emResultType, 8, false);

		this.vecRes = ((ArrayList)inputStream.read(cache_vecRes, 9, false));
	}

	/**
	 * Null references are skipped, while lId, emReqType and emResultType are always written, even
	 * when they are zero.
	 */
	@Override
	public void writeTo(JceOutputStream outputStream)
	{
		outputStream.write(this.lId, 0);
		if (this.strPlatform != null) {
			outputStream.write(this.strPlatform, 1);
		}
		if (this.strRoleType != null) {
			outputStream.write(this.strRoleType, 2);
		}
		if (this.strName != null) {
			outputStream.write(this.strName, 3);
		}
		if (this.strDesc != null) {
			outputStream.write(this.strDesc, 4);
		}
		outputStream.write(this.emReqType, 5);
		if (this.emReqDefine != null) {
			outputStream.write(this.emReqDefine, 6);
		}
		if (this.vecReqFields != null) {
			outputStream.write(this.vecReqFields, 7);
		}
		outputStream.write(this.emResultType, 8);
		if (this.vecRes != null) {
			outputStream.write(this.vecRes, 9);
		}
	}
}
