/*
 * Holds one beauty option for display: its BeautyType widget, a caption, icon resource ids for the
 * unselected and selected looks, and a progress value.
 */
package app.beauty;

import android.graphics.Bitmap;

import com.sky.lib_stmobile.view.widget.BeautyType;

public class BeautyItem {
    /**
     * Copied from the widget once in the constructor. setProgress changes only this copy, not the
     * widget.
     */
    private float progress;

    public BeautyType widget;
    private String text; // 文字说明
    private int unselectedIconRes;
    private int selectedIconRes;

    private Bitmap unselectedIcon;
    private Bitmap selectedIcon;

    public BeautyItem(BeautyType widget, String text, int unselectedIconRes, int selectedIconRes) {
        this.widget = widget;
        this.text = text;
        this.unselectedIconRes = unselectedIconRes;
        this.selectedIconRes = selectedIconRes;
        // The widget must be non-null, both here and in toString, which reads its type.
        this.progress = this.widget.getProgress();
    }

    public float getProgress() {
        return progress;
    }

    public Bitmap getSelectedIcon() {
        return selectedIcon;
    }

    public int getSelectedIconRes() {
        return selectedIconRes;
    }

    public String getText() {
        return text;
    }

    public Bitmap getUnselectedIcon() {
        return unselectedIcon;
    }

    public int getUnselectedIconRes() {
        return unselectedIconRes;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    @Override
    public String toString() {
        return "BeautyItem{" +
                "progress=" + progress +
                ", unselectedtIcon=" + unselectedIcon +
                ", selectedIcon=" + selectedIcon +
                ", text='" + text + '\'' +
                ", type=" + widget.getType() +
                '}';
    }
}
