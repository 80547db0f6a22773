/*
 * Hands four GloalRoam rows to IndexBar.setmSourceDatas, which reorders the list in place and
 * gives each row a suspension tag. The pinned row, marked TOP and top with tag "↑", must stay
 * first, and the rest follow by letter. "Brazil" comes before "philippines", which gets "P"
 * despite its lower case, and "1 Test", starting with a digit, goes last under "#".
 */
package com.sky.marslive.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GloalRoamIndexTest {

    @Test
    public void pinnedRowsStayFirstAndTheRestAreFiledByLetter() {
        List<GloalRoam> cities = new ArrayList<>();
        // The cast is needed because the chained setters return a wider type; assertSame later
        // checks that this very object stays first.
        GloalRoam pinned = (GloalRoam) new GloalRoam("Vietnam", "+84").setItemType(GloalRoam.TOP).setTop(true).setBaseIndexTag("↑");
        cities.add(pinned);
        cities.add(new GloalRoam("philippines", "+63"));
        cities.add(new GloalRoam("1 Test", "+1"));
        cities.add(new GloalRoam("Brazil", "+55"));

        // The IndexBar only processes the list; it is never attached or shown.
        new IndexBar(RuntimeEnvironment.getApplication()).setmSourceDatas(cities);

        assertSame(pinned, cities.get(0));
        assertEquals("↑", cities.get(0).getSuspensionTag());
        assertEquals("Brazil", cities.get(1).getGloalName());
        assertEquals("P", cities.get(2).getSuspensionTag());
        assertEquals("#", cities.get(3).getSuspensionTag());
    }
}
