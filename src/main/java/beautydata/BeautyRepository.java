/*
 * Builds maps keyed by BeautyType from what BeautyConfig stores, reading the preferences again on
 * each call; types with group code 301 yield style indexes and style panel entries, all other
 * types yield basic strengths. The filter list comes from files on disk and is cached, while the
 * filter selection and strength maps are held here and handed out as the same objects for callers
 * to fill.
 */
package beautydata;

import com.sky.lib_stmobile.view.widget.BeautyType;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;

import app.beauty.BeautyWidgetRef;
import app.beauty.ResourceItem;
import support.ResourceInit;

/** Reads the stored beauty settings ({@link BeautyConfig}) as the maps the panels and engine use. */
public class BeautyRepository {

    private static BeautyRepository instance;

    private final EnumMap<BeautyType, List<ResourceItem>> filterContentListMap = new EnumMap<>(BeautyType.class);
    private final EnumMap<BeautyType, Integer> filterSelectedIndexMap = new EnumMap<>(BeautyType.class);
    private final EnumMap<BeautyType, Float> filterStrengthMap = new EnumMap<>(BeautyType.class);

    public static synchronized BeautyRepository getInstance() {
        if (instance == null) instance = new BeautyRepository();
        return instance;
    }

    /** The stored strength of every basic item that has one. */
    public EnumMap<BeautyType, Float> getBasicStrengthMap() {
        EnumMap<BeautyType, Float> map = new EnumMap<>(BeautyType.class);
        for (BeautyType type : BeautyType.values()) {
            // Group code 301 is skipped so only basic items remain; a type never set is left out
            // rather than given a default value.
            if (type.groupCode() == 301) continue;
            Float strength = BeautyConfig.getInstance().getStrength(type);
            if (strength != null) map.put(type, strength);
        }
        return map;
    }

    /** The chosen style of each style type; -2 where none was chosen. */
    public EnumMap<BeautyType, Integer> getStyleStrengthMap() {
        EnumMap<BeautyType, Integer> map = new EnumMap<>(BeautyType.class);
        for (BeautyType type : BeautyType.values()) {
            // Nothing is filtered here, so callers of this map must handle the -2 default
            // themselves.
            if (type.groupCode() == 301) map.put(type, BeautyConfig.getInstance().getStyleIndex(type));
        }
        return map;
    }

    /** The chosen style of each style type that has one. */
    public EnumMap<BeautyType, Integer> getStyleSelectedIndexMap() {
        EnumMap<BeautyType, Integer> map = new EnumMap<>(BeautyType.class);
        for (BeautyType type : BeautyType.values()) {
            int index = BeautyConfig.getInstance().getStyleIndex(type);
            // The index >= 0 test drops the -2 default, so only types with a real choice appear.
            if (type.groupCode() == 301 && index >= 0) map.put(type, index);
        }
        return map;
    }

    public EnumMap<BeautyType, Integer> getFilterContentSelectedIndexMap() {
        return filterSelectedIndexMap;
    }

    /** The filters the app ships: the files ResourceInit copies into its filter_portrait folder, by name. */
    public EnumMap<BeautyType, List<ResourceItem>> getFilterContentListMap() {
        // The listing is kept only once it found files: with a missing or empty folder the map
        // stays empty and the directory is read again on the next call.
        if (filterContentListMap.isEmpty()) {
            File[] files = new File(support.BeautyRepository.getContext().getFilesDir(), ResourceInit.DIR + "/filter_portrait").listFiles();
            List<ResourceItem> list = new ArrayList<>();
            if (files != null) {
                // Sorting the File array orders it by pathname, so the list order is stable rather
                // than whatever order listFiles returns.
                Arrays.sort(files);
                for (File file : files) {
                    String name = file.getName();
                    // Only the last extension is cut, and only when the dot is not the first
                    // character: "warm.tar.zip" gives "warm.tar", while ".hidden" stays whole.
                    int dot = name.lastIndexOf('.');
                    list.add(new ResourceItem(dot > 0 ? name.substring(0, dot) : name, file.getPath(), file.getPath()));
                }
            }
            if (!list.isEmpty()) filterContentListMap.put(BeautyType.TYPE_ZIRAN, list);
        }
        return filterContentListMap;
    }

    public EnumMap<BeautyType, Float> getFilterStrengthMap() {
        return filterStrengthMap;
    }

    public List<ResourceItem> getFilterOptionsList() {
        List<ResourceItem> all = new ArrayList<>();
        for (List<ResourceItem> list : getFilterContentListMap().values()) all.addAll(list);
        return all;
    }

    /** The style types the style panel lists. */
    public List<BeautyWidgetRef> getStyleOptionsList() {
        List<BeautyWidgetRef> list = new ArrayList<>();
        for (BeautyType type : BeautyType.values()) {
            if (type.groupCode() == 301) list.add(new BeautyWidgetRef(type, type.name()));
        }
        return list;
    }

    /** The chosen filter's position, or -1. */
    public int getSelectedFilterIndex() {
        // EnumMap iterates in the enum's declaration order, so with several entries the first type
        // holding a non-negative index wins.
        for (Integer index : filterSelectedIndexMap.values()) {
            if (index != null && index >= 0) return index;
        }
        return -1;
    }

    public int getFilterSelection() {
        return getSelectedFilterIndex();
    }

    public float getFilterStrength() {
        // Same rule as for the index: the first non-null strength in enum order, else 0.
        for (Float strength : filterStrengthMap.values()) {
            if (strength != null) return strength;
        }
        return 0f;
    }
}
