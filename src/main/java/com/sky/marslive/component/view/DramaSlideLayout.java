/*
 * Lets the user swipe vertically between entries of a wrapping DramaBean list by moving a content
 * view and a neighbouring cover image. onInterceptTouchEvent claims a vertical gesture once it
 * passes the paging touch slop and no child under the finger can scroll that way. onTouchEvent
 * then feeds finger deltas to dragBy, and on release settle picks a target of 0 or ±height, which
 * the shared ValueAnimator reaches through the same dragBy path. dragState moves through idle,
 * drag and settle; reaching idle at a full-page offset advances anchorIndex, notifies the listener
 * and resets the content after 500 ms. The layout must contain the two child ids looked up in
 * onFinishInflate.
 */
package com.sky.marslive.component.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.MotionEventCompat;

import com.sky.fmstar.R;
import com.sky.marslive.model.DramaBean;

import java.util.List;

public class DramaSlideLayout extends RelativeLayout {
   /**
    * 正常状态
    */
   private static final int STATE_IDLE = 0;
   /**
    * 用户滑动状态
    */
   private static final int STATE_DRAG = 1;
   /**
    * 在回弹状态
    */
   private static final int STATE_SETTLE = 2;

   /**
    * Receives the new anchorIndex once a swipe has come to rest one full page away; called from
    * setDragState.
    */
   public interface OnSlideListener {
      void onSlide(int anchorIndex);
   }

   /**
    * Shared by every instance; it makes the settle animation start fast and slow down into its
    * target.
    */
   private static final Interpolator interpolator = t -> easeOutQuint(t);

   /**
    * 当前滑动状态
    */
   private int dragState;
   /**
    * 是否忽略点击事件序列
    */
   private boolean ignoreTouch;
   /**
    * 手指在屏幕上滑动速度对象
    */
   private VelocityTracker velocityTracker;
   /**
    * 用于Slop距离移动距离判断
    */
   private int touchSlop;
   /**
    * Minimum speed, in pixels per second, for a release to count as a fling; the constructor sets
    * it to four times the scaled platform minimum times the screen density.
    */
   private int minFlingVelocity;
   /**
    * Cap passed to computeCurrentVelocity, so measured speeds never exceed it and the duration
    * ratio in settle stays within 0..1.
    */
   private int maxFlingVelocity;
   /**
    * Minimum drag distance in pixels for a fling: 25 dp, e.g. 75 px at density 3.
    */
   private int minSwipeDistance;
   /**
    * One animator reused for every settle; its values and duration are set again before each
    * start.
    */
   private ValueAnimator animator;
   /**
    * Last value the animator reported, so each update can pass only the change since the previous
    * frame to dragBy.
    */
   private float lastAnimatedOffset;
   /**
    * Layout size from onSizeChanged; height is one full page and the clamp range for the content
    * translation.
    */
   private int width;
   private int height;
   /**
    * Pointer whose coordinates drive the drag; looked up by id because pointer indexes shift as
    * fingers go down and up.
    */
   private int activePointerId;
   /**
    * lastX and lastY hold the previous sample of the active pointer for per-event deltas; downX
    * and downY mark where the gesture, or the drag after crossing the slop, began.
    */
   private float lastX;
   private float downX;
   private float lastY;
   private float downY;
   private OnSlideListener slideListener;
   /**
    * The view translated during a swipe; found by id in onFinishInflate.
    */
   private View contentView;
   /**
    * Image placed just above or below contentView during a drag to show the cover of the
    * neighbouring entry.
    */
   private AppCommonImage nextCover;
   /**
    * Index into anchors of the entry shown now; wraps at both ends.
    */
   private int anchorIndex;
   private List<DramaBean> anchors;

   public DramaSlideLayout(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   /**
    * Only a running animator is cancelled; the cancel fires onAnimationEnd, which goes idle only
    * if dragState is still STATE_SETTLE.
    */
   private void cancelAnimation() {
      if (animator != null && animator.isRunning()) {
         animator.cancel();
      }
   }

   /**
    * Hit-tests down the view tree, topmost child first, and reports whether any descendant under
    * (x, y) can scroll against the finger: differY > 0 (finger moving down) asks
    * canScrollVertically with a negative value, i.e. whether it can still scroll towards its top.
    * Coordinates move into each child's space by the parent's scroll and the child's position. The
    * root comes in with isChild false, so the layout itself never counts.
    */
   private boolean canChildScroll(View targetView, boolean isChild, int differY, int x, int y) {
      if (targetView instanceof ViewGroup) {
         ViewGroup viewGroup = (ViewGroup) targetView;
         int scrollX =  targetView.getScrollX();
         int scrollY =  targetView.getScrollY();
         for (int i =  viewGroup. getChildCount() - 1; i >= 0; i --) {
            View child =  viewGroup. getChildAt(i);
            if ((x + scrollX) >= child.getX() && (x + scrollX) < (child. getRight() + child. getTranslationX())
               && (y + scrollY) >= child.getY() && (y + scrollY) < (child. getBottom() + child. getTranslationY())
               && canChildScroll(child, true, differY, x + scrollX - (int) child.getX(), y + scrollY - (int) child.getY())) {
               return true;
            }
         }
      }
      return isChild && targetView. canScrollVertically(-differY);
   }

   /**
    * distanceY is the vertical distance since the drag began. It is compared with
    * minSwipeDistance, and its sign picks the thresholds below.
    */
   private void settle(float distanceY, float velocityY) {
      float initial = contentView.getTranslationY();
      final int finalY; //一个或两个轮播图都完全滚到屏幕之外后滚到的位置
      long duration;
      if (Math.abs(velocityY) > minFlingVelocity && Math.abs(distanceY) > minSwipeDistance) { // 作用为通过速度让轮播图滚动到下一个图上
         // A fling completes a page only if the content has already moved in the fling direction;
         // otherwise it returns to 0.
         if (velocityY > 0.0f) {
            finalY = initial > 0 ? height : 0;
         } else {
            finalY = initial < 0 ? -height : 0;
         }
         // velocityY is capped at maxFlingVelocity, so proportion is 0..1 and the duration
         // 300..600 ms; a release at half the cap gives 600 - 150 = 450 ms.
         float proportion = Math.abs(velocityY) / maxFlingVelocity;
         duration = 600 - (int) (proportion * 300);
      } else { // 通过轮播图图显示区域作用为选择另一个图滚动到屏幕上，否则回弹
         if (distanceY < 0) {  // 向上滑动
            // height / 5 truncates first: for height 1000 the thresholds are 400 and -600, and for
            // 1003 they are still 400 and -600.
            if (initial >= height / 5 * 2) {
               finalY = height;
            } else if (initial < -height / 5 * 3) {
               finalY = -height;
            } else {
               finalY = 0;
            }
         } else {
            // Also taken for distanceY 0, which ACTION_CANCEL passes; here a downward offset needs
            // 3/5 of a page and an upward one 2/5.
            if (initial >= height / 5 * 3) {
               finalY = height;
            } else if (initial < -height / 5 * 2) {
               finalY = -height;
            } else {
               finalY = 0;
            }
         }
         // Time grows with the distance left: height 1000, initial 400 and finalY 1000 give 300 +
         // 0.6 * 200 = 420 ms.
         duration = 300 + (int) ((Math.abs(finalY - initial) / (float) height) * 200);
      }
      animateTranslation(initial, finalY, duration);
   }

   /**
    * Turns the animator's absolute value into a delta so animated motion goes through dragBy, with
    * the same clamping and cover placement as a finger drag.
    */
   private void applyAnimatedOffset(ValueAnimator animation) {
      float offset = (float) animation. getAnimatedValue();
      dragBy(offset - lastAnimatedOffset);
      lastAnimatedOffset = offset;
   }

   /**
    * Runs 500 ms after a completed slide; until then canSwipe returns false because the content
    * still sits a full page away.
    */
   private void resetTranslation() {
      contentView.setTranslationY(0);
   }

   /**
    * 五次方缓动
    */
   private static float easeOutQuint(float x) {
      // Maps 0 to 0 and 1 to 1 and rises fast early: t = 0.5 gives 1 - 1/32 = 0.96875.
      x = x - 1.0f;
      return x * x * x * x * x + 1.0f;
   }

   /**
    * activePointerId指一个手指在屏幕上的点击，即一次点击的起始ID
    * 以及滑动坐标的起始
    */
   private void recordDownPointer(MotionEvent e) {
      // Makes the newly pressed finger the active one and restarts the baselines at its position
      // so the drag does not jump.
      int index = MotionEventCompat.getActionIndex(e);
      activePointerId = e.getPointerId(index);
      if (index < 0) {
         return;
      }
      downX = lastX = e.getX(index);
      downY = lastY = e.getY(index);
   }

   /**
    * 当一次点击中出现弹起，多点触摸一样
    * 找出一个新的手指作为 activePointerId
    */
   private void handlePointerUp(MotionEvent e) {
      // Only when the lifting finger is the active one: another pointer takes over (index 1 if the
      // lifted one was 0, else 0) and the baselines move to it.
      int actionIndex = MotionEventCompat.getActionIndex(e);
      if (e.getPointerId(actionIndex) == activePointerId) {
         int newPointerIndex = actionIndex == 0 ? 1 : 0;
         activePointerId = e.getPointerId(newPointerIndex);
         downX = lastX = e.getX(newPointerIndex);
         downY = lastY = e.getY(newPointerIndex);
      }
   }

   /**
    * Clamps the translation to [-height, height] and picks the wrapped neighbour: a positive
    * offset shows the previous entry above, a negative one the next entry below, and at 0
    * nextPosition stays anchorIndex. With three anchors and anchorIndex 0, dragging down shows
    * entry 2.
    */
   private void dragBy(float offsetY) {
      float originOffset = contentView. getTranslationY();
      float finalY = originOffset + offsetY;
      if (finalY > height) {
         finalY = height;
      } else if (finalY < -height) {
         finalY = -height;
      }
      int nextPosition = anchorIndex;
      if (finalY > 0) {  // nextCover代表当前图的顶部
         nextCover.setTranslationY(finalY - nextCover.getHeight());
         nextPosition = nextPosition - 1; // 作用为控制cover文件地址为 anchor.get(positin) ,上面为 -1 就是当前图顶部图，反之...
         if (nextPosition < 0) {
            nextPosition = anchors.size() - 1;
         }
      } else if (finalY < 0) {
         nextCover.setTranslationY(finalY + nextCover.getHeight());
         nextPosition = nextPosition + 1;
         if (nextPosition >= anchors. size()) {
            nextPosition = 0;
         }
      }
      if (nextPosition < anchors.size() && nextPosition >= 0) {
         String coverUrl = anchors. get(nextPosition).getCoverUrl();
         // contentDescription holds the URL last loaded, so the image reloads only when the
         // neighbour changes.
         if (!TextUtils.equals(coverUrl, nextCover.getContentDescription())) {
            nextCover.setContentDescription(coverUrl);
            nextCover.setImage(coverUrl);
         }
      }
      // The content follows the clamped offset, including back from ±height.
      if (finalY != originOffset) {
         contentView.setTranslationY(finalY);
      }
   }

   /**
    * With nothing to animate no start callback fires, so the state goes straight to idle;
    * otherwise onAnimationStart sets STATE_SETTLE and onAnimationEnd returns to idle.
    */
   private void animateTranslation(float initialY, float finalY, long duration) {
      if (initialY == finalY) {
         setDragState(STATE_IDLE);
      } else {
         // Must equal the start value so the first update's delta is measured from the current
         // translation.
         lastAnimatedOffset = initialY;
         animator.setFloatValues(initialY, finalY);
         animator.setDuration(duration);
         animator.start();
      }
   }

   /**
    * False with a null list or fewer than two anchors, and while idle at a full-page offset, i.e.
    * between a finished slide and the delayed reset.
    */
   public boolean canSwipe() {
      return !(anchors == null || anchors. size() <= 1) && !(Math.abs(contentView. getTranslationY()) >= height && dragState == STATE_IDLE);
   }

   @Override
   protected void onFinishInflate() {
      super.onFinishInflate();
      contentView = findViewById(R.id.framelayout);
      nextCover = findViewById(R.id.sd_next_anchor_cover);
   }

   @Override
   protected void onSizeChanged(int w, int h, int oldw, int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);
      this.width = w;
      this.height = h;
   }

   @Override
   public boolean onInterceptTouchEvent(MotionEvent ev) {
      // When swiping is off, the event goes to children untouched and is not added to the velocity
      // tracker.
      if (!canSwipe()) {
         return false;
      }
      velocityTracker.addMovement(ev);
      int eventType = ev.getActionMasked();
      switch (eventType) {
         case MotionEvent.ACTION_DOWN: {
            activePointerId = ev.getPointerId(ev.getActionIndex());
            downX = lastX = ev.getX();
            downY = lastY = ev.getY();
            // Touching during a settle turns it into a drag, which cancels the animator and
            // intercepts at once so the user catches the moving content.
            if (dragState == STATE_SETTLE) {
               setDragState(STATE_DRAG);
            }
            ignoreTouch = false;
            break;
         }
         case MotionEventCompat.ACTION_POINTER_DOWN: {
            recordDownPointer(ev);
            break;
         }
         case MotionEvent.ACTION_MOVE: {
            int pointerIndex = ev.findPointerIndex(activePointerId);
            if (pointerIndex < 0) {
               return false;
            }
            float newX = ev.getX(pointerIndex);
            float newY = ev.getY(pointerIndex);
            float offsetY = newY - lastY;
            float absOffsetY = Math.abs(offsetY);
            // A child that can scroll this way keeps the gesture; advancing lastY makes the slop
            // count restart from here.
            if (canChildScroll(this, false, (int) offsetY, (int) newX, (int) newY)) {
               lastX = newX;
               lastY = newY;
               return false;
            }
            // lastY stays at the down point until then, so this compares the distance moved since
            // the gesture began or since a child last claimed it.
            if (absOffsetY >= touchSlop) {
               // Stops ancestors from intercepting once this layout owns the drag; resetting the
               // baselines starts the drag at the current point without a jump.
               getParent().requestDisallowInterceptTouchEvent(true);
               setDragState(STATE_DRAG);
               lastX = downX = newX;
               lastY = downY = newY;
            }
            break;
         }
         case MotionEvent.ACTION_POINTER_UP: {
            handlePointerUp(ev);
            break;
         }
      }
      // Intercepting only once dragging sends the rest of the gesture to onTouchEvent.
      return dragState == STATE_DRAG;
   }

   @Override
   public boolean onTouchEvent(MotionEvent e) {
      if (ignoreTouch) {
         return false;
      }
      if (!canSwipe()) {
         return false;
      }
      int pointerIndex;
      float offsetY;
      int eventType = e.getActionMasked();
      switch (eventType) {
         case MotionEvent.ACTION_DOWN: {
            activePointerId = e.getPointerId(e.getActionIndex());
            downX = lastX = e.getX();
            downY = lastY = e.getY();
            break;
         }
         case MotionEventCompat.ACTION_POINTER_DOWN: {
            recordDownPointer(e);
            break;
         }
         case MotionEvent.ACTION_MOVE: {
            pointerIndex = e.findPointerIndex(activePointerId);
            if (pointerIndex < 0) {
               return false;
            }
            float newX = e.getX(pointerIndex);
            float newY = e.getY(pointerIndex);
            // Measured from downY for the slop test; once dragging, only the step since lastY
            // moves the content.
            offsetY = newY - downY;
            if (dragState == STATE_DRAG) {
               dragBy(newY - lastY);
            } else {
               if (Math.abs(offsetY) > touchSlop) {
                  getParent().requestDisallowInterceptTouchEvent(true);
                  setDragState(STATE_DRAG);
                  lastX = downX = newX;
                  lastY = downY = newY;
               }
            }
            lastX = newX;
            lastY = newY;
            break;
         }
         case MotionEvent.ACTION_POINTER_UP: {
            handlePointerUp(e);
            break;
         }
         case MotionEvent.ACTION_CANCEL: {
            // Cancel settles by position alone: with distance and velocity 0, the fling branch
            // never applies.
            velocityTracker. clear();
            settle(0, 0);
            return true;
         }
         case MotionEvent.ACTION_UP: {
            velocityTracker. addMovement(e);
            // Velocity in pixels per second, capped at maxFlingVelocity; it must be read before
            // clear resets the tracker.
            velocityTracker. computeCurrentVelocity(1000, maxFlingVelocity);
            float velocityY = velocityTracker. getYVelocity(activePointerId);
            velocityTracker. clear();
            pointerIndex = e.findPointerIndex(activePointerId);
            if (pointerIndex < 0) {
               return false;
            }
            // Distance from where the drag started, since downY was reset when the slop was
            // crossed.
            offsetY = e.getY(pointerIndex) - downY;
            settle(offsetY, velocityY);
            return true;
         }
      }
      // UP and CANCEL return earlier, so this records only down, pointer and move events.
      velocityTracker.addMovement(e);
      return true;
   }

   /**
    * Repeated requests for the same state do nothing, so the idle handling runs once per settle.
    */
   void setDragState(int state) {
      if (dragState == state) {
         return;
      }
      dragState = state;
      if (dragState == STATE_IDLE) { // 处理完全滑动完成后的广播和复位
         float offset = contentView. getTranslationY();
         // Only a full-page offset counts as a completed slide; settling back to 0 changes
         // nothing.
         if (Math.abs(offset) == height) {
            // Content moved down means the previous entry: with 4 anchors, index 0 and offset
            // +height gives -1, which wraps to 3.
            anchorIndex += offset > 0 ? -1 : 1;
            if (anchorIndex < 0) {
               anchorIndex = anchors. size() - 1;
            } else if (anchorIndex >= anchors. size()) {
               anchorIndex = 0;
            }
            if (slideListener != null) {
               slideListener. onSlide(anchorIndex);
            }
            contentView. postDelayed(new Runnable() {
               @Override
               public void run() {
                  resetTranslation();
               }
            }, 500);
         }
      } else if (dragState == STATE_DRAG) {
         // dragState is assigned before cancelAnimation, so the cancelled animator's end callback
         // sees STATE_DRAG and does not go idle.
         nextCover.setVisibility(VISIBLE);
         cancelAnimation();
      }
   }

   /**
    * Reads the paging slop and fling limits from ViewConfiguration and builds the single settle
    * animator with its listeners.
    */
   public DramaSlideLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      float density =  context. getResources(). getDisplayMetrics(). density;
      ViewConfiguration configuration = ViewConfiguration.get(context);
      touchSlop = configuration. getScaledPagingTouchSlop();
      velocityTracker = VelocityTracker. obtain();
      minFlingVelocity = (int) (configuration. getScaledMinimumFlingVelocity() * density * 4.0f);
      maxFlingVelocity = configuration. getScaledMaximumFlingVelocity();
      minSwipeDistance = (int) (25 * density);  // default 25dp
      animator = new ValueAnimator();
      animator.setInterpolator(interpolator);
      animator.addUpdateListener(animation -> applyAnimatedOffset(animation));
      animator.addListener(new AnimatorListenerAdapter() {
         @Override
         public void onAnimationEnd(Animator animation) {
            super. onAnimationEnd(animation);
            // A cancel caused by a new drag also ends here; this check keeps that drag from being
            // reset to idle.
            if (dragState == STATE_SETTLE) {
               setDragState(STATE_IDLE);
            }
         }
         @Override
         public void onAnimationStart(Animator animation) {
            super. onAnimationStart(animation);
            setDragState(STATE_SETTLE);
         }
      });
   }

   /**
    * Only stores the index; no listener call follows.
    */
   public void setAnchorIndex(int anchorIndex) {
      this.anchorIndex = anchorIndex;
   }

   /**
    * The reference is kept as given; a null list or one with a single entry disables swiping
    * through canSwipe.
    */
   public void setAnchors(List<DramaBean> anchors) {
      this.anchors = anchors;
   }

   public void setOnSlideListener(OnSlideListener slideListener) {
      this.slideListener = slideListener;
   }
}
