package ids;

/**
 * The id a TrackIdProvider creates or hands out. Nothing reads its contents yet.
 */
public final class TrackId {
}
