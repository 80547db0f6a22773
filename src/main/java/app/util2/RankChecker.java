/*
 * Decides whether the current user's grade level exceeds a threshold read from a switch value.
 */
package app.util2;

import app.gift.mount.MusicManager;

import com.sky.marslive.model.AppUser;
import com.sky.marslive.model.SwitchId;

public final class RankChecker {
    public static final RankChecker INSTANCE = new RankChecker();

    public static final boolean hasRankAccess() {
        // The switch value must parse as an integer, otherwise parseInt throws. A level equal to
        // the threshold is denied.
        final int threshold = Integer.parseInt(MusicManager.Companion.getInstance().getSwitchValue(SwitchId.RANK_LEVEL));
        return AppUser.get().getGradeLevel() > threshold;
    }

    private RankChecker() {
    }
}
