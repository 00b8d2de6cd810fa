package app.cylevex

import services.Service2

/**
 * Empty contract; only marks the type CyleVexPresenter attaches to.
 */
interface CyleVexView : Service2 {

}
