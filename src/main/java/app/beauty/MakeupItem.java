/*
 * Describes one makeup choice as a content entity with a name, icon bitmap, path, icon URL and
 * state. Two constructors derive the state from the path, while the five-argument one takes the
 * state as given.
 */
package app.beauty;

import android.graphics.Bitmap;
import android.text.TextUtils;

import app.content.ContentEntity;

public class MakeupItem implements ContentEntity {
    public String name;
    public String path;

    public Bitmap icon;

    public String iconUrl;
    public MakeupState state = MakeupState.NORMAL_STATE;

    public MakeupItem(String name, Bitmap icon, String path) {
        this.name = name;
        this.icon = icon;
        this.path = path;
        // TextUtils.isEmpty treats null and "" alike. An item without a path starts in
        // NORMAL_STATE, and one with a path starts in DONE_STATE.
        if(TextUtils.isEmpty(path)){
            this.state = MakeupState.NORMAL_STATE;
        }else{
            this.state = MakeupState.DONE_STATE;
        }
    }

    @Override
    public String toString() {
        return "MakeupItem{" +
                "name='" + name + '\'' +
                ", path='" + path + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", state=" + state +
                '}';
    }

    /**
     * The state is used as passed, without checking it against path, so the two can disagree.
     */
    public MakeupItem(String name, Bitmap icon, String path, MakeupState state, String iconUrl) {
        this.name = name;
        this.icon = icon;
        this.path = path;
        this.state = state;
        this.iconUrl = iconUrl;
    }

    public MakeupItem(String name, Bitmap icon, String path, String iconUrl) {
        this.name = name;
        this.icon = icon;
        this.path = path;
        this.iconUrl = iconUrl;
        if (TextUtils.isEmpty(path)) {
            this.state = MakeupState.NORMAL_STATE;
        } else {
            this.state = MakeupState.DONE_STATE;
        }
    }

}
