package playlist;

/** A loaded state of an HLS media playlist, handed to HlsPlaylistTracker listeners; no member is called. */
public class PlaylistSnapshot {
}
