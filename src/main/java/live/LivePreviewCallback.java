package live;

/**
 * What the live preview dialog reports to the room screen: the user left the preview, or started the
 * live with a share target (0 for none) and whether the location may be used.
 */
public interface LivePreviewCallback {
    void onPreviewClose();

    void onStartLive(int shareType, boolean allowLocation);
}
