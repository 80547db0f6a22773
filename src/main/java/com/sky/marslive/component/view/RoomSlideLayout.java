/*
 * Vertical paging container that drags a frame view up or down between a list of anchors, shows a
 * cover image of the neighbouring anchor, and wraps around at both ends. Touches go first to
 * onInterceptTouchEvent, which leaves the gesture to any child under the finger that can scroll
 * vertically and claims it once movement reaches the paging slop. onTouchEvent then moves the
 * frame through moveBy, and on release settleOnRelease picks a target offset of -height, 0 or
 * +height. One reused ValueAnimator replays the settle as deltas into moveBy. setDragState turns a
 * full-height stop into an index change, a listener call and a delayed reset of the frame, while
 * canSlide gates both touch paths and stays false until setAnchors supplies more than one anchor.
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
import com.sky.marslive.base.app.BaseApp;
import com.sky.marslive.model.RoomAnchor;

import java.util.List;

public class RoomSlideLayout extends RelativeLayout {
    
  /**
   * Called when sliding has switched to another anchor.
   */
  public interface OnSlideListener {
    
    /**
     * Receives the wrapped index after a drag or settle stops with the frame a full height away;
     * it is called from setDragState before the frame's translation is reset.
     */
    void onAnchorChanged(int anchorIndex);
  }
  
  /**
   * IDLE means no gesture or animation, DRAGGING follows the finger, and SETTLING is entered when
   * the animator starts and left when it ends.
   */
  private static final int SCROLL_STATE_IDLE = 0;
  private static final int SCROLL_STATE_DRAGGING = 1;
  private static final int SCROLL_STATE_SETTLING = 2;
  
  private static final Interpolator easeOutInterpolator = RoomSlideLayout::easeOutQuint;
  /**
   * Quintic ease-out, f(t) = (t-1)^5 + 1, so f(0)=0, f(1)=1 and f(0.5)=0.96875: most of the
   * distance is covered early and the settle slows into its target.
   */
  private static float easeOutQuint(float t) {
    t -= 1;
    return t * t * t * t * t + 1;
  }
  
  // 控制滑动整体
  private View frameLayout;
  
  /**
   * Cover of the neighbouring anchor, kept one own-height beyond the frame's moving edge by
   * moveBy; its content description records the URL last loaded into it.
   */
  private AppCommonImage nextAnchorCover;
  
  /**
   * downY is where the current drag started and is rebased when dragging begins; lastY is the
   * previous event's position, so drag moves use per-event deltas.
   */
  private int activePointerId;
  private float downX, downY, lastX, lastY;
  /**
   * Previous animator value, used to turn absolute animated translations into deltas.
   */
  private float lastAnimatedValue;
  
  /////////////////////////////////////////////////////////
  // configurations
  // values below are initialized from ViewConfiguration
  private int touchSlop;
  private int minFlingVelocity;
  private int maxFlingVelocity;
  
  /////////////////////////////////////////////////////////
  // view size
  private int width;
  private int height;
  
  /////////////////////////////////////////////////////////
  // values used for tracking gestures
  private VelocityTracker velocityTracker;
  
  /**
   * Current drag state: idle, dragging or settling.
   */
  private int dragState;
  
  /**
   * Raw list whose elements are cast to RoomAnchor in moveBy; anchorIndex is the anchor currently
   * shown and wraps at both ends.
   */
  private List anchors;
  private int anchorIndex;
  
  /////////////////////////////////////////////////////////
  // variables used for animating
  private boolean settling;
  /**
   * A single animator is reused for every settle; its interpolator and listeners are attached once
   * in the constructor.
   */
  private ValueAnimator animator;
  
  /**
   * Minimum travel, 25 dp in pixels, that a release must exceed to count as a fling.
   */
  private int minFlingDistance;
  
  private OnSlideListener slideListener;
  
  public RoomSlideLayout(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
  }
  
  /**
   * Cancelling fires onAnimationEnd, which only returns to IDLE if the state is still SETTLING.
   */
  private void cancelAnimator() {
      if (animator != null && animator.isRunning()) {
          animator.cancel();
      }
  }
  
  /**
   * Recursive hit test that walks children from topmost to bottom and keeps those whose translated
   * bounds contain the point. It converts the point into each child's coordinates, adding the
   * parent's scroll, and asks descendants whether they can scroll against dy. The root call passes
   * scrollCheckV false, so only descendants are asked. A finger moving down (dy > 0) checks
   * whether a child can still scroll up.
   */
  private boolean canScroll(View page, boolean scrollCheckV, int dy, int x, int y) {
      if(page instanceof ViewGroup) {
          ViewGroup group = (ViewGroup) page;
          final int scrollX = page.getScrollX();
          final int scrollY = page.getScrollY();
          
          for(int i = group.getChildCount() - 1; i >= 0; i--) {
              final View child = group.getChildAt(i);
              if (x + scrollX >= child.getX() &&
                  x + scrollX < child.getRight() + child.getTranslationX() &&
                  y + scrollY >= child.getY() &&
                  y + scrollY < child.getBottom() + child.getTranslationY()) {
                  if(canScroll(child, true, dy, x + scrollX - (int) child.getX(), y + scrollY - (int) child.getY())) {
                      return true;
                  }
              }
          }
      }
      
      return scrollCheckV && page.canScrollVertically(-dy);
  }

  @Override
  protected void onFinishInflate() {
      super.onFinishInflate();
      frameLayout = findViewById(R.id.framelayout);
      nextAnchorCover = findViewById(R.id.sd_next_anchor_cover);
  }
  
  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
      // While sliding is not allowed, events pass to children and are not recorded for velocity.
      if (!canSlide()) {
          return false;
      }
      
      // 即使不拦截也需要收集轨迹速率
      velocityTracker.addMovement(ev);
      
      final int action = ev.getActionMasked();
      
      switch (action) {
          case MotionEvent.ACTION_DOWN:
              activePointerId = ev.getPointerId(ev.getActionIndex());
              lastX = downX = ev.getX();
              lastY = downY = ev.getY();
              
              // A touch during a settle catches the animation: switching to DRAGGING cancels the
              // animator and the frame stays where it is.
              if (dragState == SCROLL_STATE_SETTLING) {
                  setDragState(SCROLL_STATE_DRAGGING);
              }
              // Clears the flag that recenter sets, so onTouchEvent accepts this gesture again.
              settling = false;
              
              
              break;
          case MotionEvent.ACTION_POINTER_DOWN: {
              onPointerDown(ev);
              break;
          }
          case MotionEvent.ACTION_POINTER_UP: {
              onPointerUp(ev);
              break;
          }
          case MotionEvent.ACTION_MOVE: {
              final int pointerIndex = ev.findPointerIndex(activePointerId);
              if (pointerIndex < 0) {
                  return false;
              }
              
              final float x = ev.getX(pointerIndex);
              final float y = ev.getY(pointerIndex);
  
              // dy is the movement since the previous event, not since touch-down.
              final float dy = y - lastY;
              final float ady = Math.abs(dy);
              
              // A child that can scroll this way keeps the gesture, and the position still
              // advances so the next delta is measured from here.
              if (canScroll(this, false, (int) dy, (int) x, (int) y)) {
                  lastX = x;
                  lastY = y;
                  return false;
              }
              
              
              // Claims the gesture: ancestors may no longer intercept, and down and last are
              // rebased so the drag starts here rather than at touch-down.
              if (ady >= touchSlop) {
                  getParent().requestDisallowInterceptTouchEvent(true);
                  setDragState(SCROLL_STATE_DRAGGING);
                  lastX = downX = x;
                  lastY = downY = y;
              }
              break;
          }
      }
      
      // Intercepts only once dragging, including when a settle was caught on ACTION_DOWN.
      return dragState == SCROLL_STATE_DRAGGING;
  
  }
  
  @Override
  protected void onSizeChanged(int w, int h, int oldW, int oldH) {
      super.onSizeChanged(w, h, oldW, oldH);
      // height is the paging distance: a full page is a translation of plus or minus height.
      width = w;
      height = h;
  }
  
  @Override
  public boolean onTouchEvent(MotionEvent ev) {
      // settling is true only from a recenter call until the next ACTION_DOWN reaches
      // onInterceptTouchEvent.
      if (settling) {
          // Do not intercept touch events during animation
          return false;
      }
      
      if (!canSlide()) {
          // We don't have anything to do -- allow child views to deal with it
          return false;
      }
      
      final int action = ev.getActionMasked();
      
      switch (action) {
          case MotionEvent.ACTION_DOWN:
              activePointerId = ev.getPointerId(ev.getActionIndex());
              lastX = downX = ev.getX();
              lastY = downY = ev.getY();
              break;
          case MotionEvent.ACTION_MOVE: {
              final int pointerIndex = ev.findPointerIndex(activePointerId);
              if (pointerIndex < 0) {
                  return false;
              }
              
              final float x = ev.getX(pointerIndex);
              final float y = ev.getY(pointerIndex);
              final float dy = y - downY;
              
              // While dragging, the frame follows each per-event delta; otherwise the distance
              // from the down point must exceed the slop strictly, unlike the >= test used when
              // intercepting.
              if (dragState == SCROLL_STATE_DRAGGING) {
                  moveBy(y - lastY);
              }
              else {
                  final float ady = Math.abs(dy);
                  if (ady > touchSlop) {
                      getParent().requestDisallowInterceptTouchEvent(true);
                      setDragState(SCROLL_STATE_DRAGGING);
                      lastX = downX = x;
                      lastY = downY = y;
                  }
              }
              
              lastX = x;
              lastY = y;
              
              break;
          }
          case MotionEvent.ACTION_POINTER_DOWN: {
              onPointerDown(ev);
              break;
          }
          case MotionEvent.ACTION_POINTER_UP: {
              onPointerUp(ev);
              break;
          }
          case MotionEvent.ACTION_CANCEL:
          // Velocity in pixels per second, capped at maxFlingVelocity, and the distance from where
          // dragging began decide the settle; the tracker is cleared so the next gesture starts
          // fresh.
          case MotionEvent.ACTION_UP: {
              velocityTracker.addMovement(ev);
              
              velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
              final float yVelocity = velocityTracker.getYVelocity(activePointerId);
              
              velocityTracker.clear();
              
              final int pointerIndex = ev.findPointerIndex(activePointerId);
              if (pointerIndex < 0) {
                  return false;
              }
              
              // Positive distance means the finger moved down.
              float distance = ev.getY(pointerIndex) - downY;
              
              settleOnRelease(distance, yVelocity);
              
              return true;
          }
          
      }
      
      velocityTracker.addMovement(ev);
      
      return true;
  }
  
  public boolean canSlide() {
      // Returns false with fewer than two anchors, while BaseApp's isLiveActive returns true, or
      // when the frame rests a full page away. That last case blocks touches between a completed
      // page and the delayed reset.
      return anchors != null && anchors.size() > 1 && !BaseApp.getInstance2().isLiveActive()
          && (Math.abs(frameLayout.getTranslationY()) < this.height || dragState != SCROLL_STATE_IDLE);
  }
  
  /**
   * Only stores the index; the cover follows it on the next moveBy.
   */
  public void setAnchorIndex(int index) {
      this.anchorIndex = index;
  }
  
  public void setAnchors(List<RoomAnchor> anchors) {
      this.anchors = anchors;
  }
  
  /**
   * Animates an interrupted drag back to zero over 200 ms and does nothing at rest or while
   * already recentering; onTouchEvent ignores events while settling is set.
   */
  public void recenter() {
      if (settling) {
          return;
      }
      
      if (dragState == SCROLL_STATE_IDLE) {
          // Not currently in motion
          return;
      }
      
      cancelAnimator();
      
      // Reset to 0, no flipping.
      settling = true;
      animateTranslation(frameLayout.getTranslationY(), 0, 200);
      
  }
  
  public void setOnSlideListener(OnSlideListener listener) {
      slideListener = listener;
  }
  
  /**
   * Repeated states are ignored, so the side effects run once per change.
   */
  void setDragState(int state) {
      if (dragState == state) {
          return;
      }
      
      dragState = state;
      
      if (dragState == SCROLL_STATE_IDLE) {
          float translationY = frameLayout.getTranslationY();
          // Only an exact full-height offset counts as a page turn: a positive translation moves
          // to the previous anchor and a negative one to the next, wrapping. With 5 anchors at
          // index 0 and translation +height, the index becomes 4.
          if (Math.abs(translationY) == height) {
              anchorIndex += (translationY > 0 ? -1 : 1);
              if (anchorIndex < 0) {
                  anchorIndex = anchors.size() - 1;
              }
              else if (anchorIndex >= anchors.size()) {
                  anchorIndex = 0;
              }
    
              if (slideListener != null) {
                  slideListener.onAnchorChanged(anchorIndex);
              }
              
              // The frame returns to zero 500 ms after the listener is told, and canSlide stays
              // false until then.
              frameLayout.postDelayed(this::resetTranslation, 500);
          }
          
      }
      else if (dragState == SCROLL_STATE_DRAGGING) {
          // Shows the cover and stops any settle so the finger takes over from the current offset.
          nextAnchorCover.setVisibility(VISIBLE);
          
          cancelAnimator();
      }
  }
    
  public RoomSlideLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      
      final float density = context.getResources().getDisplayMetrics().density;
      final ViewConfiguration configuration = ViewConfiguration.get(context);
      
      touchSlop = configuration.getScaledPagingTouchSlop();
      
      velocityTracker = VelocityTracker.obtain();
      // The platform's scaled minimum fling velocity is multiplied by density and by 4.
      minFlingVelocity = (int) (configuration.getScaledMinimumFlingVelocity() * density * 4);
      maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
      
      minFlingDistance = (int) (density * 25f);
      
      animator = new ValueAnimator();
      animator.setInterpolator(RoomSlideLayout.easeOutInterpolator);
      animator.addUpdateListener(this::onAnimatedValueChanged);
      
      // Start enters SETTLING; end returns to IDLE only if still SETTLING, so a cancel caused by a
      // new drag, when the state is already DRAGGING, does not end the gesture.
      animator.addListener(new AnimatorListenerAdapter() {
          @Override
          public void onAnimationStart(Animator animation) {
              setDragState(SCROLL_STATE_SETTLING);
          }
          
          @Override
          public void onAnimationEnd(Animator animation) {
              if (dragState == SCROLL_STATE_SETTLING) {
                  setDragState(SCROLL_STATE_IDLE);
              }
          }
          
      });
      
  }
  
  /**
   * Feeds only the change since the previous frame into moveBy, so the clamp and cover follow the
   * animated frame the same way they follow a drag.
   */
  private void onAnimatedValueChanged(@NonNull ValueAnimator anim) {
      // Offset/translate the position and update with that.
      final float value = (Float) anim.getAnimatedValue();
      final float delta = value - lastAnimatedValue;
      lastAnimatedValue = value;
      
      moveBy(delta);
  }
  
  private void resetTranslation() {
      frameLayout.setTranslationY(0);
  }
  

  /**
   * The new pointer takes over, and its position becomes the drag origin so the frame does not
   * jump.
   */
  private void onPointerDown(MotionEvent ev) {
      final int actionIndex = MotionEventCompat.getActionIndex(ev);
      activePointerId = ev.getPointerId(actionIndex);
      if (actionIndex < 0) {
          return;
      }

      // Remember where the motion event started
      lastX = downX = ev.getX(actionIndex);
      lastY = downY = ev.getY(actionIndex);

  }
    
  /**
   * When the active pointer lifts, the other of the first two pointers takes over and its position
   * becomes the new origin.
   */
  private void onPointerUp(MotionEvent ev) {
      final int actionIndex = MotionEventCompat.getActionIndex(ev);
      if (ev.getPointerId(actionIndex) == activePointerId) {
          // Keep the same point under the user's finger.
          final int newPointerIndex = actionIndex == 0 ? 1 : 0;
          activePointerId = ev.getPointerId(newPointerIndex);
          lastX = downX = ev.getX(newPointerIndex);
          lastY = downY = ev.getY(newPointerIndex);
      }
  }
  
  /**
   * A fling needs speed above minFlingVelocity and travel above minFlingDistance. It turns a page
   * only when the frame is already offset in the fling's direction, so a downward fling with a
   * positive offset targets +height; otherwise it returns to 0. Duration falls with speed from 600
   * to 300 ms: at half the maximum velocity it is 600 - 150 = 450 ms.
   */
  private void settleOnRelease(float distance, float flingVelocity) {
      int targetAnchorOffset = 0;
      int duration;
      final float startPosition = frameLayout.getTranslationY();
      

      if (Math.abs(flingVelocity) > minFlingVelocity && Math.abs(distance) > minFlingDistance) {
  
          // Fling: page only when already offset in the fling direction; faster flings animate faster.
          
          if (flingVelocity > 0) {
              if (startPosition > 0f) {
                  targetAnchorOffset = height;
              }
          } else if (startPosition < 0f){
              targetAnchorOffset = -height;
          }
          
          duration = 600  - (int) ((Math.abs(flingVelocity) / maxFlingVelocity) * 300);
      }
      else {
          // A slow release moving up pages at an offset of at least 2/5 height or below -3/5
          // height, and one moving down at 3/5 or -2/5, using integer division. With height 1000
          // the limits are 400 and 600, and an offset of -650 moving up gives -height in 0.35 *
          // 200 + 300 = 370 ms.
          if (distance < 0f) {
              if (startPosition >= height / 5 * 2) {
                  targetAnchorOffset = height;
              }
              else if (startPosition < -height / 5 * 3) {
                  targetAnchorOffset = -height;
              }
          }
          else {
              if (startPosition >= height / 5 * 3) {
                  targetAnchorOffset = height;
              }
              else if (startPosition < -height / 5 * 2) {
                  targetAnchorOffset = -height;
              }
          }
          // The animation duration is determined by the distance still to cover.
          duration = (int) ((Math.abs(targetAnchorOffset - startPosition) / height) * 200) + 300;
      }
      
      animateTranslation(startPosition, targetAnchorOffset, duration);
  }
  
  /**
   * Clamps the frame to between -height and +height and puts the cover one own-height beyond the
   * frame's leading edge. It loads the neighbour's big picture, the previous anchor for a positive
   * offset and the next for a negative one, wrapping, only when its URL differs from the one
   * recorded. At offset 0 the current anchor's picture is used.
   */
  private void moveBy(float delta) {
      final float curTY = frameLayout.getTranslationY();
      float nextTY = curTY + delta;
      
      if (nextTY > height) {
          nextTY = height;
      } else if (nextTY < -height) {
          nextTY = -height;
      }

      int index = anchorIndex;
      if (nextTY > 0) {
          nextAnchorCover.setTranslationY(nextTY - nextAnchorCover.getHeight());
          index -= 1;
          if (index < 0) {
              index = anchors.size() - 1;
          }
      }
      else if (nextTY < 0) {
          nextAnchorCover.setTranslationY(nextTY + nextAnchorCover.getHeight());
          index += 1;
          if (index >= anchors.size()) {
              index = 0;
          }
      }

      if (index < anchors.size() && index >= 0) {
          final String nextAnchorCoverURI = ((RoomAnchor) anchors.get(index)).getBigPic();
          if (!TextUtils.equals(nextAnchorCoverURI, nextAnchorCover.getContentDescription())) {
              nextAnchorCover.setContentDescription(nextAnchorCoverURI);
              nextAnchorCover.setImage(nextAnchorCoverURI);
          }
      }
      
      // The frame follows the clamped offset, including back from ±height.
      if (nextTY != curTY) {
          frameLayout.setTranslationY(nextTY);
      }
  }
  
  private void animateTranslation(float fromTranslation, float toTranslation, int duration) {
      // Nothing to animate, so the state goes straight to IDLE, which also turns the page if the
      // offset is already a full height.
      if (fromTranslation == toTranslation) {
          setDragState(SCROLL_STATE_IDLE);

          return;
      }
      
      // Seeds the delta base so the first update moves by value minus fromTranslation.
      lastAnimatedValue = fromTranslation;
      animator.setFloatValues(fromTranslation, toTranslation);
      animator.setDuration(duration);
      animator.start();
  }
}
