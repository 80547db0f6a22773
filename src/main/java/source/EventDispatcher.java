package source;

/** Dispatches media-source load events for the HLS playlist tracker; no member is called. */
public interface EventDispatcher {
}
