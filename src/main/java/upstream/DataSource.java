package upstream;

/** A source of media bytes for the HLS playlist tracker (playlist.HlsPlaylistTracker); no member is called. */
public interface DataSource {
}
