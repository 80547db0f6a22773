/*
 * Supplies TrackId values through a create method that takes a boolean and through a plain getter.
 */
package tracking;

import ids.TrackId;

public interface TrackIdProvider {

    TrackId createId(boolean isNew);

    TrackId getId();

}
