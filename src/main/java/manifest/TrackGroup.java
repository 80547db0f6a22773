package manifest;

/** A group of tracks of a media manifest (playlist.TrackGroupBase is one). */
public interface TrackGroup {
}
