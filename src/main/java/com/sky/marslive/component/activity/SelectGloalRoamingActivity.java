/*
 * Lets the user pick a country dialing code from an indexed list and returns it to the caller.
 * onCreate wires a RecyclerView adapter, an ItemDecoration and an IndexBar around one shared
 * cities list. loadCities then fills that list from a string array resource and refreshes all
 * three. Tapping an item ends the activity with result code 100 and the chosen code in the "data"
 * extra.
 */
package com.sky.marslive.component.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.sky.fmstar.R;
import com.sky.marslive.component.adapter.SelectGloalRoamAdapter;
import com.sky.marslive.component.view.ItemDecoration;
import com.sky.marslive.model.GloalRoam;

import java.util.ArrayList;
import java.util.List;

/**
 *  选择国家
 */
public class SelectGloalRoamingActivity extends AppRootActivity {

    private SelectGloalRoamAdapter adapter;

    private RecyclerView recyclerView;
    private IndexBar indexBar;
    private TextView sideBarHint;
    private ItemDecoration decoration;

    private List cities = new ArrayList<>();

    private void onItemClicked(ViewGroup group, View v, GloalRoam roam, int position) {
        selectRoam(roam);
    }

    public void selectRoam(GloalRoam roam) {
        Intent intent = new Intent();
        intent.putExtra("data", roam.getGloalNum());
        this.setResult(100, intent);
        finish();
    }

    private void loadCities() {
        cities.clear();
        List<GloalRoam> roams = new ArrayList<>();
        String[] allCity = getResources().getStringArray(R.array.cities_data);
        for (String item : allCity) {
            // Splitting at the last "+" turns an entry like "Abc+123" into name "Abc" and number
            // "+123", so the number keeps its plus sign. An entry without "+" throws, because
            // lastIndexOf returns -1.
            String name = item.substring(0, item.lastIndexOf("+"));
            String num = item.substring(item.lastIndexOf("+"), item.length());
            roams.add(new GloalRoam(name, num));
        }

        // The first seven parsed entries are repeated at the head as pinned items with type 1 and
        // index tag "↑", so they appear twice. The resource must hold at least seven entries.
        for (int i = 0; i < 7; i++) {
            cities.add(((GloalRoam) new GloalRoam(roams.get(i).getGloalName(), roams.get(i).getGloalNum()).setItemType(1).setTop(true)).setBaseIndexTag("↑"));
        }
        cities.addAll(roams);
        adapter.notifyDataSetChanged();
        //数据处理完后记得调用一下下面的方法
        indexBar.setmSourceDatas(cities).invalidate();
        //重新设置集合，更新一下
        decoration.setDatas(cities);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_select_gloal_roam);
        setTitle(R.string.gloal_roam);

        indexBar = findViewById(R.id.indexBar);
        sideBarHint = findViewById(R.id.tvSideBarHint);
        recyclerView = findViewById(R.id.rv);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);

        // The adapter and decoration get the same cities instance that loadCities clears and
        // refills, which is why it refreshes them instead of passing a new list.
        adapter = new SelectGloalRoamAdapter(cities);
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener((g, v, m, p) -> onItemClicked(g, v, (GloalRoam) m, p));

        decoration = new ItemDecoration(this, cities);
        recyclerView.addItemDecoration(decoration);
        indexBar.setmPressedShowTextView(sideBarHint).setNeedRealIndex(false).setmLayoutManager(manager);

        loadCities();
    }
}
