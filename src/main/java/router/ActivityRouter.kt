package router

/**
 * The event (EventBus) that asks the diversion popup manager to show its debug card over the top
 * activity.
 */
class ActivityRouter
