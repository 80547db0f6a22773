/*
 * Base for a track group holding an id, a read-only view of its formats list and an adaptive flag.
 */
package playlist;

import manifest.TrackGroup;

import java.util.Collections;
import java.util.List;

public abstract class TrackGroupBase implements TrackGroup {

    public final String groupId;
    public final List formats;
    public final boolean adaptive;

    protected TrackGroupBase(String groupId, List formats, boolean adaptive) {
        this.groupId = groupId;
        // unmodifiableList wraps rather than copies, so later changes to the caller's list still
        // show through.
        this.formats = Collections.unmodifiableList(formats);
        this.adaptive = adaptive;
    }
}
