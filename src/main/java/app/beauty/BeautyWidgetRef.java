/*
 * Pairs a BeautyType widget with a display label, both held in public fields that the constructor
 * fills.
 */
package app.beauty;

import com.sky.lib_stmobile.view.widget.BeautyType;

public class BeautyWidgetRef {
    public String label;
    public BeautyType widget;

    public BeautyWidgetRef(BeautyType widget, String label) {
        this.label = label;
        this.widget = widget;
    }
}
