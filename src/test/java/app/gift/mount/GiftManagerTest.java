/*
 * Robolectric tests of the gift panel. They cover how GiftManager groups gifts into tabs, how
 * GiftPanelView applies bag updates, and how GiftTabViewPager builds one page per tab. Gifts are
 * bare AppBox objects carrying only a gift id and a tab id, and bag items are PropGift wrappers
 * around a Prop with a bag id and count.
 */
package app.gift.mount;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import android.content.Context;
import android.view.ContextThemeWrapper;

import app.gift.ui.GiftPanelView;
import com.google.gson.Gson;
import com.sky.fmstar.R;
import com.sky.marslive.component.gift.GiftTabViewPager;
import com.sky.marslive.model.AppBox;
import com.sky.marslive.model.HomeTab;
import com.sky.marslive.model.Prop;
import com.sky.marslive.model.PropGift;
import com.sky.marslive.model.PropUpdate;

import java.lang.reflect.Field;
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

        // Grouping twice tests that the bag tab is not added again; the map from the first call is
        // the one inspected.
        LinkedHashMap<HomeTab, List<AppBox>> map = manager.groupByTabsWith(true, tabs, gifts);
        manager.groupByTabsWith(true, tabs, gifts);

        List<Integer> order = new ArrayList<>();
        for (HomeTab tab : map.keySet()) order.add(tab.getTabid());
        // Tab 3 has no gift and is left out. Tabs 2 and 1 keep their input order rather than being
        // sorted by id, and the bag tab comes last.
        assertEquals(List.of(2, 1, manager.getBagTabId()), order);
        // tabs.get(1) is tab 1, holding gifts 10 and 11.
        assertEquals(2, map.get(tabs.get(1)).size());
        // Checked after the second grouping call, so a bag tab added again would change this
        // count.
        assertEquals(4, manager.getTabList().size());
        // The lookup finds gift 20, which was placed under tab 2 by the grouping.
        assertEquals(20, manager.findBoxByGiftId(20).getGiftId());
    }

    private static PropGift prop(int bagId, int goodsNum) {
        Prop prop = new Prop();
        prop.setBagId(bagId);
        prop.setGoodsNum(goodsNum);
        return new PropGift(prop);
    }

    @Test
    public void aBagUpdateForAnItemNotInThePanelLeavesTheEarlierItemAloneAndReloadsTheBag() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        PropGift hug = prop(1, 3), kiss = prop(2, 5);
        GiftManager manager = GiftManager.obtain(context);
        // The manager's bag is filled first so that the empty list at the end shows a reload
        // happened.
        manager.replaceBagList(List.of(hug, kiss));
        GiftPanelView panel = new GiftPanelView(context, List.of(hug, kiss), (view, position) -> { }, null);

        // Bag id 1 is in the panel, so hug's count changes from 3 to 4 in place.
        panel.updateProp(new Gson().fromJson("{\"bagid\":1,\"GoodsNum\":4}", PropUpdate.class));
        // Bag id 9 matches no item: kiss keeps 5, and the manager's bag list is emptied for a
        // reload.
        panel.updateProp(new Gson().fromJson("{\"bagid\":9,\"GoodsNum\":7}", PropUpdate.class));

        assertEquals(4, hug.getGoodsNum());
        assertEquals(5, kiss.getGoodsNum());
        assertEquals(0, manager.getBagList().size()); // the reload empties the bag until it comes back
    }

    @Test
    public void aTabWithNoGiftsGetsAnEmptyPageSoTheLaterTabsKeepTheirOwnPages() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        List<HomeTab> tabs = List.of(new HomeTab(1, "a"), new HomeTab(2, "b"), new HomeTab(3, "c"));
        LinkedHashMap<HomeTab, List<AppBox>> map = new LinkedHashMap<>();
        map.put(tabs.get(0), new ArrayList<>(List.of(gift(10, 1))));
        // Tab 2 gets no entry, which is the case under test.
        map.put(tabs.get(2), new ArrayList<>(List.of(gift(30, 3))));
        GiftTabViewPager pager = new GiftTabViewPager(context, null);

        pager.setGiftData(map, tabs);

        // pageList is private, so it is read by reflection.
        Field field = GiftTabViewPager.class.getDeclaredField("pageList");
        field.setAccessible(true);
        List<?> pages = (List<?>) field.get(pager);
        assertEquals(tabs.size(), pages.size());
        // Each page carries the tab at its index, so tab 3 stays on the third page instead of
        // sliding into the empty tab's slot.
        for (int i = 0; i < tabs.size(); i++) assertEquals(tabs.get(i), ((GiftPanelView) pages.get(i)).getMTab());
    }
}
