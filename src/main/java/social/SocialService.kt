package social

/**
 * The service that builds the message tab's social page: the nearby presenter, whose getFragment
 * hands back the page (ServiceRegistry builds it with NearbyServiceFactory).
 */
typealias SocialService = app.dorrolia.DorroLiaPresenter
