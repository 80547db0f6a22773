package app.gift.mount;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import com.sky.marslive.model.AppBox;
import com.sky.marslive.model.HomeTab;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GiftManagerTest {

    private static AppBox gift(int id, int tab) {
        AppBox box = new AppBox();
        box.setGiftId(id);
        box.setTabid(tab);
        return box;
    }

    @Test
    public void panelTabsKeepTheServersOrderLeaveEmptyTabsOutAndEndWithTheBagOnce() {
        GiftManager manager = GiftManager.obtain(RuntimeEnvironment.getApplication());
        List<HomeTab> tabs = new ArrayList<>(List.of(new HomeTab(2, "b"), new HomeTab(1, "a"), new HomeTab(3, "c")));
        List<AppBox> gifts = new ArrayList<>(List.of(gift(10, 1), gift(20, 2), gift(11, 1)));

        LinkedHashMap<HomeTab, List<AppBox>> map = manager.groupByTabsWith(true, tabs, gifts);
        manager.groupByTabsWith(true, tabs, gifts);

        List<Integer> order = new ArrayList<>();
        for (HomeTab tab : map.keySet()) order.add(tab.getTabid());
        assertEquals(List.of(2, 1, manager.getBagTabId()), order);
        assertEquals(2, map.get(tabs.get(1)).size());
        assertEquals(4, manager.getTabList().size());
        assertEquals(20, manager.findBoxByGiftId(20).getGiftId());
    }
}
