/*
 * Models a structured image-and-text mail cell and converts it to and from a
 * MailBaseMsgStructureImageText message and an Android Parcel. The cell holds a header title,
 * title, description, image and jump links, a thumbnail type, a business type and a string map of
 * extra data. toProto turns a null cell into an empty message, while fromProto turns a null
 * message into null. Every method except describeContents checks its bit in
 * SwordSwitches.switches15 and returns the SwordProxy result when it is marked isSupported. The
 * extra-data map is handed over by reference in both message directions, so the cell and the
 * message end up holding the same map object.
 */
package com.tencent.ralroza.mailservice_interface.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.Map;

import cytetro.MailBaseMsgStructureImageText;

public class CellImgTxt implements  Parcelable {

    public String headTitle;//头标题
    public String title;//标题
    public String desc;//描述
    public String imgUrl;//图片url
    public String jumpUrl;//跳转url
    public int thumbType;// 图片打码类型
    /**
     * May be null. The parcel round trip always yields a new map (or null), but the message
     * mapping shares the instance.
     */
    public Map<String, String> extendData;//扩展数据map,跟协议一致
    public int businessType;// 业务类型

    /**
     * Non-null on the plain path: a null cell gives a new message with every field left at its
     * default.
     */
    public static MailBaseMsgStructureImageText toProto(CellImgTxt imageText) {
        byte[] switches15 = SwordSwitches.switches15;
        if(switches15 != null && (switches15[110] >> 2 & 1) > 0){
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(imageText,null,34483);
            if(proxyResult.isSupported){
                return (MailBaseMsgStructureImageText) proxyResult.result;
            }
        }
        MailBaseMsgStructureImageText imageTextData = new MailBaseMsgStructureImageText();
        if (imageText != null) {
            // Names switch from camel case to snake case here, for example headTitle to head_title
            // and thumbType to thumb_type.
            imageTextData.head_title = imageText.headTitle;
            imageTextData.title = imageText.title;
            imageTextData.desc = imageText.desc;
            imageTextData.img_url = imageText.imgUrl;
            imageTextData.jump_url = imageText.jumpUrl;
            imageTextData.thumb_type = imageText.thumbType;
            // The same Map instance is assigned, so a later change made through either object
            // shows in both.
            imageTextData.extend_data = imageText.extendData;
            imageTextData.business_type = imageText.businessType;
        }
        return imageTextData;
    }

    /**
     * The null check comes after the proxy test, so a proxy with isSupported can still return a
     * value for a null message.
     */
    public static CellImgTxt fromProto(MailBaseMsgStructureImageText mailBaseMsgStructureImageText){
        byte[] switches15 = SwordSwitches.switches15;
        if(switches15 != null && (switches15[109] >> 1 & 1) > 0){
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(mailBaseMsgStructureImageText,null,34474);
            if(proxyResult.isSupported){
                return (CellImgTxt)proxyResult.result;
            }
        }
        if(mailBaseMsgStructureImageText == null){
            return null;
        }
        CellImgTxt cellImgTxt = new CellImgTxt();
        cellImgTxt.headTitle = mailBaseMsgStructureImageText.head_title;
        cellImgTxt.title = mailBaseMsgStructureImageText.title;
        cellImgTxt.desc = mailBaseMsgStructureImageText.desc;
        cellImgTxt.imgUrl = mailBaseMsgStructureImageText.img_url;
        cellImgTxt.jumpUrl = mailBaseMsgStructureImageText.jump_url;
        cellImgTxt.thumbType = mailBaseMsgStructureImageText.thumb_type;
        // The map is shared with the message rather than copied.
        cellImgTxt.extendData = mailBaseMsgStructureImageText.extend_data;
        cellImgTxt.businessType = mailBaseMsgStructureImageText.business_type;
        return cellImgTxt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        byte[] switches15 = SwordSwitches.switches15;
        if(switches15 != null && (switches15[108] >> 0 & 1) > 0){
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{dest,flags},this,34465);
            if(proxyResult.isSupported){
                return;
            }
        }
        // Positional layout: headTitle, title, desc, imgUrl and jumpUrl as strings, then
        // thumbType, the map and businessType. createFromParcel must read in exactly this order.
        dest.writeString(headTitle);
        dest.writeString(title);
        dest.writeString(desc);
        dest.writeString(imgUrl);
        dest.writeString(jumpUrl);
        dest.writeInt(thumbType);
        // Written between the two ints. The matching read must be a map read at this same
        // position, or businessType is read from the wrong bytes.
        dest.writeMap(extendData);
        dest.writeInt(businessType);
    }

    public static final Creator<CellImgTxt> CREATOR = new Creator<CellImgTxt>() {

        @Override
        public CellImgTxt createFromParcel(Parcel source) {
            byte[] switches15 = SwordSwitches.switches15;
            if(switches15 != null && (switches15[107] >> 1 & 1) > 0){
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(source,this,34458);
                if(proxyResult.isSupported){
                    return (CellImgTxt) proxyResult.result;
                }
            }
            CellImgTxt imgTxt = new CellImgTxt();
            // Same order as writeToParcel: five strings, then one int.
            imgTxt.headTitle = source.readString();
            imgTxt.title = source.readString();
            imgTxt.desc = source.readString();
            imgTxt.imgUrl = source.readString();
            imgTxt.jumpUrl = source.readString();
            imgTxt.thumbType = source.readInt();
            // 读出新的map，避免向未初始化的字段写入
            imgTxt.extendData = source.readHashMap(getClass().getClassLoader());
            // Read last, after the map, matching the final writeInt.
            imgTxt.businessType = source.readInt();
            return imgTxt;
        }

        @Override
        public CellImgTxt[] newArray(int size) {
            // Slots start as null.
            return new CellImgTxt[size];
        }
    };
}
