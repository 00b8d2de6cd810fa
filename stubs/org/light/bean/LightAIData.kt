// Stand-in for the light SDK's AI detection result of a frame (a native effects renderer).
package org.light.bean

class LightAIData {
    class Classifier(val classifiers: List<String?>?)

    class KeyPoints(val aiPoints: FloatArray?)

    var aiClassifiers: List<Classifier>? = null
    var aiResult: Any? = null
    var aiKeyPoints: List<KeyPoints>? = null
}
