package listener;

import com.sky.marslive.model.PropBean;

/**
 * Pick of a prop (face sticker) in the prop bar: a downloaded prop is handed on when tapped, and
 * a prop whose download just finished is handed on by itself.
 */
public interface PropSelectListener {

    void onPropSelected(PropBean prop);
}
