/*
 * Contract for a tracker that loads and refreshes HLS playlists. start takes a URI, a parser and a
 * listener told when the primary playlist refreshes. Callers then read the master playlist and
 * per-URI snapshots, and ask for refreshes. PlaylistListener callbacks report changes and can
 * exclude a playlist for a time. The two exception types carry the URI of the affected playlist.
 */
package playlist;

import android.net.Uri;

import loader.ParsingLoader;

import upstream.DataSource;

import java.io.IOException;

import source.EventDispatcher;

public interface HlsPlaylistTracker {

    interface TrackerFactory {
        HlsPlaylistTracker createTracker(DataSource dataSource, EventDispatcher eventDispatcher, SourceFactory sourceFactory);
    }

    interface PrimaryPlaylistListener {
        void onPrimaryPlaylistRefreshed(PlaylistSnapshot snapshot);
    }

    interface PlaylistListener {
        void onPlaylistChanged();

        boolean excludePlaylist(Uri url, long exclusionDurationMs);
    }

    /**
     * A checked IOException that keeps the playlist URI, so a caller can tell which playlist
     * failed.
     */
    final class PlaylistStuckException extends IOException {
        public final Uri playlistUri;

        public PlaylistStuckException(Uri url) {
            this.playlistUri = url;
        }
    }

    final class PlaylistResetException extends IOException {
        public final Uri playlistUri;

        public PlaylistResetException(Uri url) {
            this.playlistUri = url;
        }
    }

    void addListener(PlaylistListener listener);

    long getInitialStartTimeUs();

    MasterPlaylist getMasterPlaylist();

    PlaylistSnapshot getPlaylistSnapshot(Uri url, boolean isMaster);

    boolean isLive();

    boolean isSnapshotValid(Uri url);

    void maybeThrowPlaylistRefreshError();

    void refreshPlaylist(Uri url);

    void removeListener(PlaylistListener listener);

    void start(Uri url, ParsingLoader.Parser paramsParser, PrimaryPlaylistListener listener);

    void stop();

    void stopPlaylistRefresh(Uri url);
}
