// Stand-in for the TopOn (anythink) ad SDK's ad error; ads are not served here.
package com.anythink.core.api;

public class AdError {
}
