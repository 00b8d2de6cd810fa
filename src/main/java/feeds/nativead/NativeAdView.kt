/*
 * Declares a native ad view as a feed item over untyped data.
 */
package feeds.nativead

import feed2.FeedItem

interface NativeAdView: FeedItem<Any>
