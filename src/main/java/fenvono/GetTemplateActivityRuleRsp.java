/*
 * Carries an id, a list of AwardLevInfo, a time description, a list of RuleInfo and an image
 * prefix, and moves them through a JCE stream. writeTo and readFrom pair each field with the same
 * number, 0 to 4. readFrom relies on two static single-element lists built at class load.
 */
package fenvono;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 模板活动-获取活动规则 响应
 */
public class GetTemplateActivityRuleRsp extends JceStruct {
	private static final long serialVersionUID = 0;
	
	//模板活动id
	public long uTemplateActId = 0;
	//奖励等级列表
	public ArrayList<AwardLevInfo> vctAwardLevList = null;
	//活动时间文案
	public String strLocalActTimeDesc = "";
	//规则列表
	public ArrayList<RuleInfo> vctRuleList = null;
	//图片地址前缀
	public String strImgPrefix = "https://cdn.example/music/common";

	public GetTemplateActivityRuleRsp() {

	}

	/**
	 * Each constructor adds the next field in declaration order, and omitted fields keep their
	 * defaults. As a result, strImgPrefix keeps its non-empty preset unless the five-argument form
	 * is used.
	 */
	public GetTemplateActivityRuleRsp(long uTemplateActId) {
		this.uTemplateActId = uTemplateActId;
	}

	public GetTemplateActivityRuleRsp(long uTemplateActId, ArrayList<AwardLevInfo> vctAwardLevList) {
		this.uTemplateActId = uTemplateActId;
		this.vctAwardLevList = vctAwardLevList;
	}

	public GetTemplateActivityRuleRsp(long uTemplateActId, ArrayList<AwardLevInfo> vctAwardLevList, String strLocalActTimeDesc) {
		this.uTemplateActId = uTemplateActId;
		this.vctAwardLevList = vctAwardLevList;
		this.strLocalActTimeDesc = strLocalActTimeDesc;
	}

	public GetTemplateActivityRuleRsp(long uTemplateActId, ArrayList<AwardLevInfo> vctAwardLevList, String strLocalActTimeDesc, ArrayList<RuleInfo> vctRuleList) {
		this.uTemplateActId = uTemplateActId;
		this.vctAwardLevList = vctAwardLevList;
		this.strLocalActTimeDesc = strLocalActTimeDesc;
		this.vctRuleList = vctRuleList;
	}

	public GetTemplateActivityRuleRsp(long uTemplateActId, ArrayList<AwardLevInfo> vctAwardLevList, String strLocalActTimeDesc, ArrayList<RuleInfo> vctRuleList, String strImgPrefix) {
		this.uTemplateActId = uTemplateActId;
		this.vctAwardLevList = vctAwardLevList;
		this.strLocalActTimeDesc = strLocalActTimeDesc;
		this.vctRuleList = vctRuleList;
		this.strImgPrefix = strImgPrefix;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// Only the id is written unconditionally. A null list or string is left out of the stream,
		// so nothing appears under its number 1 to 4.
		_os.j(uTemplateActId, 0);
		if (null != vctAwardLevList) {
			_os.n(vctAwardLevList, 1);
		}
		if (null != strLocalActTimeDesc) {
			_os.m(strLocalActTimeDesc, 2);
		}
		if (null != vctRuleList) {
			_os.n(vctRuleList, 3);
		}
		if (null != strImgPrefix) {
			_os.m(strImgPrefix, 4);
		}
	}

	/**
	 * There is one static prototype list per list field, each seeded with a single default element
	 * and shared by all instances. readFrom passes these lists instead of the fields' current
	 * values.
	 */
	static public ArrayList<AwardLevInfo> cache_vctAwardLevList = new ArrayList<AwardLevInfo>();

	static {
		AwardLevInfo tmp = new AwardLevInfo();
		cache_vctAwardLevList.add(tmp);
	}

	static public ArrayList<RuleInfo> cache_vctRuleList = new ArrayList<RuleInfo>();

	static {
		RuleInfo tmp = new RuleInfo();
		cache_vctRuleList.add(tmp);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.uTemplateActId = _is.f(this.uTemplateActId, 0, false);
		this.vctAwardLevList = (ArrayList<AwardLevInfo>) _is.h(cache_vctAwardLevList, 1, false);
		// Strings at 2 and 4 are read with no current value passed, so preset defaults such as the
		// image prefix are not handed to the read.
		this.strLocalActTimeDesc = _is.y(2, false);
		this.vctRuleList = (ArrayList<RuleInfo>) _is.h(cache_vctRuleList, 3, false);
		this.strImgPrefix = _is.y(4, false);
	}
}
