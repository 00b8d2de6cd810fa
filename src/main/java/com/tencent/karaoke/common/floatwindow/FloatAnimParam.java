/*
 * Holds a size (width and height) and four edge positions (left, right, top and bottom) and passes
 * them through a Parcel. writeToParcel and the Parcel constructor must agree on the order of the
 * six ints, and CREATOR delegates to that constructor. writeToParcel, createFromParcel and
 * toString can each be replaced by a SwordProxy result when their switch bit is set.
 */
package com.tencent.karaoke.common.floatwindow;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class FloatAnimParam implements Parcelable {
    public int width;
    public int height;
    public int left;
    public int right;
    public int top;
    public int bottom;

    /**
     * Leaves all six fields at 0 for callers to fill in directly.
     */
    public FloatAnimParam() {

    }

    /**
     * Reads six ints in the order width, height, left, right, top, bottom, matching writeToParcel.
     * Because it is public, it can also be called outside CREATOR, and then no switch check
     * happens.
     */
    public FloatAnimParam(Parcel in) {
        width = in.readInt();
        height = in.readInt();
        left = in.readInt();
        right = in.readInt();
        top = in.readInt();
        bottom = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        byte[] switches23 = SwordSwitches.switches23;
        // Because b >> 0 is just b, this tests the lowest bit of byte 113: any odd value, such as
        // 5, routes to the proxy, and any even value runs the body.
        if (switches23 != null && (switches23[113] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{dest, flags}, this, 53705).isSupported) {
            return;
        }
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(left);
        dest.writeInt(right);
        dest.writeInt(top);
        dest.writeInt(bottom);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FloatAnimParam> CREATOR = new Creator<FloatAnimParam>() {
        @Override
        public FloatAnimParam createFromParcel(Parcel in) {
            byte[] switches23 = SwordSwitches.switches23;
            if (switches23 != null && (switches23[112] >> 5 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(in, this, 53702);
                if (result.isSupported) {
                    return (FloatAnimParam) result.result;
                }
            }
            // Delegates to the Parcel constructor, which advances the parcel by exactly six ints.
            return new FloatAnimParam(in);
        }

        @Override
        public FloatAnimParam[] newArray(int size) {
            return new FloatAnimParam[size];
        }
    };

    @Override
    public String toString() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[114] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 53713);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        // Lists all six fields in declaration order, the same order used for the Parcel.
        return "FloatAnimParam{" +
                "width=" + width +
                ", height=" + height +
                ", left=" + left +
                ", right=" + right +
                ", top=" + top +
                ", bottom=" + bottom +
                '}';
    }
}
