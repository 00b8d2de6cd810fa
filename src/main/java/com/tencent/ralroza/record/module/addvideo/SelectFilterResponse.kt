/*
 * Returns the chosen filter id and camera facing as a Parcelable, writing and reading both as
 * plain ints.
 */
package com.tencent.ralroza.record.module.addvideo

import android.os.Parcel
import android.os.Parcelable
import camera.CameraUtils

class SelectFilterResponse() : Parcelable {
    /**
     * Both fields default to -1 until they are set.
     */
    var filterId : Int = -1
    var cameraFacing : Int = -1

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "mFilterId = " + filterId + "; mCameraFacing = " + CameraUtils.facingName(cameraFacing)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write order must match createFromParcel: filterId first, then cameraFacing; swapping
        // either side mixes up the two values.
        parcel.writeInt(filterId)
        parcel.writeInt(cameraFacing)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<SelectFilterResponse> {
            override fun createFromParcel(parcel: Parcel): SelectFilterResponse {
                val response = SelectFilterResponse()
                response.filterId = parcel.readInt()
                response.cameraFacing = parcel.readInt()
                return response
            }

            override fun newArray(size: Int): Array<SelectFilterResponse?> {
                // Array slots start null for the platform to fill.
                return arrayOfNulls(size)
            }
        }
    }
}
