/*
 * Wraps a list of SeedBoxWin results. The constructor keeps the given list reference, so later
 * changes to that list show through the getter.
 */
package com.sky.marslive.model;

import java.util.List;

public class SeedBoxRollList {
    private List<SeedBoxWin> luckyBoxWins;

    public SeedBoxRollList(List<SeedBoxWin> luckyBoxWins) {
        this.luckyBoxWins = luckyBoxWins;
    }

    public List<SeedBoxWin> getLuckyBoxWins() {
        return luckyBoxWins;
    }
}
