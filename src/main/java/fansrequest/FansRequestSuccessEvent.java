package fansrequest;

/** Posted on the event bus once a fan's paid song request has been added to the show's list. */
public class FansRequestSuccessEvent {
}
