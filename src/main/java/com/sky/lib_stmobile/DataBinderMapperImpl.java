/*
 * Data-binding mapper for a module that has no bound layouts. Its tables are empty except BR id 0,
 * which maps to "_all", so getLayoutId always yields 0 and both getDataBinder methods end up
 * returning null. Binding lookups therefore rely on the base-adapters mapper returned from
 * collectDependencies.
 */
package com.sky.lib_stmobile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

    @Override
    public String convertBrIdToString(int id) {
        // Only id 0 is present; any other id returns null.
        String tmpVal = BrIdNames.names.get(id);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Adds the base-adapters mapper so its bindings stay reachable through this module's
        // mapper.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, and tagRequired is empty, so every call
        // takes the else branch and returns null.
        int localizedLayoutId = tagRequired.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        } else {
            return null;
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
                                         int layoutId) {
        // Rejects null or empty input before views[0] is read.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = tagRequired.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        } else {
            return null;
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIds.layoutIds.get(tag);
        // A tag missing from the map gives 0, which also avoids unboxing a null Integer.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Empty, so no layout id ever requires a tag.
     */
    private static final SparseIntArray tagRequired = new SparseIntArray(0);

    private static class BrIdNames {
        static final SparseArray<String> names = new SparseArray<String>(1);
        static {
            names.put(0, "_all");
        }
    }

    private static class LayoutIds {
        static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
    }
}
