/*
 * Wraps a single image string so it can pass through a Parcel, and builds a MailBaseMsgImg from a
 * CellImageV2. toProto reads four values from the CellImageV2: image, width, height and thumbnail
 * URL. The parcel form carries only img, so a CellImg holds none of the size data. Each method
 * defers to SwordProxy when its bit in SwordSwitches.switches15 is set and the proxy result is
 * marked isSupported.
 */
package com.tencent.ralroza.mailservice_interface.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import com.tencent.wesing.mailservice_interface.model.CellImageV2;

import cytetro.MailBaseMsgImg;

public class CellImg implements Parcelable{
    public String img;

    public CellImg(){

    }

    /**
     * Takes a CellImageV2, not a CellImg. A null argument yields a new message with none of the
     * four fields set; it never returns null on the plain path.
     */
    public static MailBaseMsgImg toProto(CellImageV2 cellImageV2){
        byte[] switches15 = SwordSwitches.switches15;
        if(switches15 != null && (switches15[111] >> 2 & 1) > 0){
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(cellImageV2,null,34491);
            if(proxyResult.isSupported){
                return (MailBaseMsgImg)proxyResult.result;
            }
        }
        MailBaseMsgImg msgImg = new MailBaseMsgImg();
        if(cellImageV2 != null){
            // Values come through the CellImageV2 getters; thumbnail_url is the only renamed
            // field.
            msgImg.img = cellImageV2.getImg();
            msgImg.width = cellImageV2.getWidth();
            msgImg.height = cellImageV2.getHeight();
            msgImg.thumbnail_url = cellImageV2.getThumbnailUrl();
        }
        return msgImg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        byte[] switches15 = SwordSwitches.switches15;
        if(switches15 != null && (switches15[107] >> 5 & 1) > 0){
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{dest,flags},this,34462);
            if(proxyResult.isSupported){
                return;
            }
        }
        // The only parcelled field; createFromParcel reads it back with a single readString.
        dest.writeString(img);
    }

    public static final Parcelable.Creator<CellImg> CREATOR = new Parcelable.Creator<CellImg>(){
        @Override
        public CellImg createFromParcel(Parcel source) {
            byte[] switches15 = SwordSwitches.switches15;
            if(switches15 != null && (switches15[106] >> 4 & 1) > 0){
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(source,this,34453);
                if(proxyResult.isSupported){
                    return (CellImg) proxyResult.result;
                }
            }
            // Built with the no-argument constructor, then img is filled from the parcel.
            CellImg cellImg = new CellImg();
            cellImg.img = source.readString();
            return cellImg;
        }

        @Override
        public CellImg[] newArray(int size) {
            return new CellImg[size];
        }
    };
}
