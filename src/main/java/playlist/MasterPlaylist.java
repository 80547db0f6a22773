package playlist;

/** An HLS master playlist: the variants and renditions a stream offers; no member is called. */
public class MasterPlaylist {
}
