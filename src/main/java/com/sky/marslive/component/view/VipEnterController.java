/*
 * Shows one user-entrance animation at a time as this layout's only child and queues later users.
 * showOrQueue picks the entrance view type from the guard animation flag, the VIP level and the
 * short id. showNextPending takes queued users once the current child is gone. refreshForStar
 * drops queued users who belong to another star and cancels a running VIP or beautiful entrance.
 * Each entrance view receives the listener set at the time it is created.
 */
package com.sky.marslive.component.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sky.marslive.base.app.BaseApp;
import com.sky.marslive.model.AppLiveUser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.gift.mount.GuardManager;
import app.gift.mount.ShortIdxStore;

import app.util2.VipLevelResources;

public class VipEnterController extends RelativeLayout {
    private VipEnterListener listener;
    /**
     * Queued users are kept in arrival order and taken from the front.
     */
    private List<AppLiveUser> pendingUsers = new ArrayList<>();

    public VipEnterController(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    private void showBeautifulEnter(AppLiveUser user) {
        BeautifulEnterView beautifulEnterView = new BeautifulEnterView(getContext());
        beautifulEnterView.setOnVipEnterEnd(listener);
        addView(beautifulEnterView);
        beautifulEnterView.bindUser(user);
    }

    private void showVipEnter(AppLiveUser user) {
        VipEnterView vipEnterView = new VipEnterView(getContext());
        vipEnterView.setOnVipEnterEnd(listener);
        addView(vipEnterView);
        vipEnterView.showUser(user);
    }

    public void showNextPending() {
        if (pendingUsers.isEmpty()) {
            return;
        }
        AppLiveUser nextUser = pendingUsers.remove(0);
        showOrQueue(nextUser);
        // A user who matches no entrance type adds no child, so the loop keeps taking users; for a
        // queue of [A with no entrance, B at level 45], A is skipped and B gets a VipEnterView.
        while (getChildCount() == 0 && !pendingUsers.isEmpty()) {
            nextUser = pendingUsers.remove(0);
            showOrQueue(nextUser);
        }
    }

    // Only one entrance animation is shown at a time; later users wait in the queue.
    public void showOrQueue(AppLiveUser user) {
        // Any existing child counts as busy.
        if (getChildCount() > 0) {
            pendingUsers.add(user);
            return;
        }
        int vipLevel = user.getLevel();
        // The branches are checked in order, so a guard animation wins over every level rule. A
        // user matching no branch is neither shown nor queued.
        if (GuardManager.getInstance().isAnimOn(user.getIdx())) {
            GuardEnterView guardEnterView = new GuardEnterView(getContext());
            guardEnterView.setOnVipEnterEnd(listener);
            addView(guardEnterView);
            guardEnterView.bindUser(user);

        } else if (vipLevel == 45) {
            showVipEnter(user);
        } else if (user.getShortIdx() > 0 && ShortIdxStore.getInstance().getTypeId(user.getShowIdx()) == 4) {
            showBeautifulEnter(user);
        }else if (vipLevel == 39) {
            showVipEnter(user);
        }else if (user.getShortIdx() > 0) {
            showBeautifulEnter(user);
        } else if (VipLevelResources.isSpecialVipLevel(vipLevel)) {
            showVipEnter(user);
        }
    }

    public void refreshForStar() {

        Iterator<AppLiveUser> iterator = pendingUsers.iterator();
        while (iterator.hasNext()) {
            // Queued users whose star id differs from the current room user id are removed through
            // the iterator, which avoids ConcurrentModificationException.
            if (iterator.next().getStarUserIdx() != BaseApp.getInstance2().getRoomUserIdx()) {
                iterator.remove();
            }
        }

        if (getChildCount() == 0) {
            return;
        }
        // Only the first child is checked, and only VipEnterView and BeautifulEnterView are
        // cancelled here.
        View entranceView = getChildAt(0);
        if (entranceView instanceof VipEnterView) {
            ((VipEnterView) entranceView).cancelAnimations();
        } else if (entranceView instanceof BeautifulEnterView) {
            ((BeautifulEnterView) entranceView).cancelAnimations();
        }
    }

    public VipEnterController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Set this before showOrQueue; entrance views that already exist keep the listener they were
     * given.
     */
    public void setOnVipEnterEnd(VipEnterListener listener){
        this.listener = listener;
    }

    public interface VipEnterListener{
        void onVipEnterEnd(AppLiveUser user);
        View getEnterView();
        View getCurrentView();
    }
}
