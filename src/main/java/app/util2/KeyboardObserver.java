/*
 * Detects the soft keyboard by listening for global layouts on a root view and comparing the
 * view's height with the bottom of the visible window frame. A gap larger than 50 dp counts as
 * shown. The listener is told whenever either the shown state or the measured height changes.
 * dispatchKeyboardHidden lets callers report a hide before any layout has seen it.
 */
package app.util2;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 键盘观察者
 */
public class KeyboardObserver implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * 监听器
     */
    public interface KeyboardListener {
        /**
         * 键盘状态改变了
         *
         * @param keyboardHeight 键盘高度
         */
        void onKeyboardChanged(boolean show, int keyboardHeight);
    }

    private final View rootView; // 视图的根布局视图
    private boolean keyboardShown; // 判断键盘展示与否的标志
    private KeyboardListener listener; // 监听者
    private int threshold; // 判断键盘显示高度的临界值
    private int lastKeyboardHeight;

    /**
     * @param topView 顶层布局
     * @param direct  直接在topView上设置监听
     */
    public KeyboardObserver(View topView, boolean direct) {
        // Without direct, the listener is attached to the root view of the whole window instead of
        // the given view.
        if (!direct) {
            topView = topView.getRootView();
        }
        rootView = topView;
        threshold = DensityUtil.dpToPx(50.0F);
        if (topView != null) {
            topView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }
    }

    @Override
    public void onGlobalLayout() {
        final Rect r = new Rect();
        try {
            rootView.getWindowVisibleDisplayFrame(r);
            // 获取当前界面可视部分
            final int keyboardHeight = rootView.getHeight() - r.bottom; // 计算键盘高度
            final boolean show = keyboardHeight > threshold; // 判断键盘是否展示
            // Height changes while the keyboard stays shown are reported too, not only show and
            // hide transitions.
            if (keyboardShown != show || lastKeyboardHeight != keyboardHeight) {
                keyboardShown = show;
                lastKeyboardHeight = keyboardHeight;
                notifyListener(show, keyboardHeight);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void notifyListener(boolean show, int keyboardHeight) {
        if (listener != null) {
            listener.onKeyboardChanged(show, keyboardHeight);
        }
    }

    /**
     * 设置观察者
     */
    public void setListener(KeyboardListener listener) {
        this.listener = listener;
    }

    /**
     * 分发键盘隐藏事件
     */
    public void dispatchKeyboardHidden() {
        // Does not reset lastKeyboardHeight, so the next layout that still finds the keyboard
        // reports it as shown again.
        if (!keyboardShown) {
            return;
        }
        keyboardShown = false;
        notifyListener(false, 0);
    }
}
