/*
 * Receives per-feature updates keyed by name: status codes with messages, float progress and
 * completion.
 */
package dynamic.config

interface DynamicFeatureCallback {
  fun onStatusChanged(
    featureName: String,
    status: Int,
    msg: String,
  );

  fun onFinished(featureName: String);

  fun onProgress(
    featureName: String,
    progress: Float,
  )
}
