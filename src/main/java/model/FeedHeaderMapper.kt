package model

/** The event the party finish page posts on the app's event bus when it opens; it carries nothing. */
class FeedHeaderMapper
