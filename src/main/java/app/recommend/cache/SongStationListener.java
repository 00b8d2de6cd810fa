/*
 * Adds no members to Service2; RecCacheCallback uses it as its BasePresenter type argument.
 */
package app.recommend.cache;

import services.Service2;

public interface SongStationListener extends Service2 {
}
