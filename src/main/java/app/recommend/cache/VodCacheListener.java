/*
 * Adds no members to Service2; VodCacheCallback uses it as its BasePresenter type argument.
 */
package app.recommend.cache;

import services.Service2;

public interface VodCacheListener extends Service2 {
}
