package app.gift.mount;

/**
 * The URL the anchor's live is pushed to. LiveNewFt sets it (as StreamUrlHolder.url) when the push
 * starts; the PK screens push the mixed stream to the same URL.
 */
public final class RtmpConfig {
    public static String pushUrl = "";

    private RtmpConfig() {
    }
}
