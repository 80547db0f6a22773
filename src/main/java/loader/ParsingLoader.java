package loader;

/** Loads a resource and parses it with a {@link Parser}. */
public interface ParsingLoader {

    /** Parses a loaded resource (an HLS playlist for playlist.HlsPlaylistTracker). */
    interface Parser {
    }
}
