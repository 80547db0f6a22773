package vb;

import com.sky.marslive.model.LuckyDrawConfig;

/**
 * One cell of the lucky-monkey ring: the prize it shows and whether the spin focus is on it.
 */
public interface LuckyPanelItem {

    LuckyDrawConfig getData();

    void setFocus(boolean focus);
}
