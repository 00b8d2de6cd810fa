// Stand-in for the light SDK's face detection result (a native effects renderer).
package org.light.bean

class LightFaceData {
    class FaceFeature(val faceFeature256Points: FloatArray?)

    var mLightFaceFeatureList: List<FaceFeature>? = null
}
