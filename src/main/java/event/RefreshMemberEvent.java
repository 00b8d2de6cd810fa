package event;

/** Posted when a party's member list changed and its pages should load it again. */
public class RefreshMemberEvent {
}
