/*
 * Shows a user's badges as one compound view. The constructor inflates view_grade_level into this
 * layout and caches its child views. Each public setter then drives one or two of those views from
 * a single value: setGrade sets the VIP icon, grade background and number, and the other setters
 * switch the nickname, guard, potential, short, public proxy and mount images. Icons come from
 * VipLevelResources, GuardManager or MountResourceCache. The setters share no state, so callers
 * may use any subset in any order once the view is built.
 */
package com.sky.marslive.component.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sky.fmstar.R;

import app.gift.mount.GuardManager;
import app.gift.mount.MountResourceCache;
import app.util2.VipLevelResources;

/**
 * 用户等级控件
 */
public class GradeLevelView extends RelativeLayout {
    private ImageView userLevelView;
    private TextView gradeText;
    private LinearLayout gradeLayout;
    private ImageView publicProxyView;
    private AppCommonImage activeGuardImage;
    private ImageView potentialView;
    private ImageView shortView;
    private ImageView guardView;
    private AppCommonImage nickNameLabelImage;
    private ImageView gradeNicknameView;

    /**
     * Inflation and view lookup run inside the constructor, so every field below is set before any
     * setter can be called.
     */
    public GradeLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    protected void initViews() {
        userLevelView = findViewById(R.id.user_level);
        gradeText = findViewById(R.id.user_grade);
        gradeLayout = findViewById(R.id.layout_user_grade);
        publicProxyView = findViewById(R.id.iv_public_proxy);
        activeGuardImage = findViewById(R.id.iv_active_guard);
        potentialView = findViewById(R.id.iv_potential);
        shortView = findViewById(R.id.iv_short);
        guardView = findViewById(R.id.iv_guard);
        nickNameLabelImage = findViewById(R.id.iv_nicename_label);
        gradeNicknameView = findViewById(R.id.iv_grade_nickname);
    }

    /**
     * 设置用户等级
     */
    public void setGrade(int viplevel, int grade) {
        // A level with no icon yields 0, which hides the level image. The grade background is
        // applied in both branches, so it always tracks the grade.
        int levelIcon = VipLevelResources.getLevelIcon(viplevel);
        if (levelIcon != 0) {
            userLevelView.setVisibility(View.VISIBLE);
            userLevelView.setImageResource(levelIcon);
            gradeLayout.setBackgroundResource(VipLevelResources.getGradeBgIcon(grade));
        } else {
            userLevelView.setVisibility(View.GONE);
            gradeLayout.setBackgroundResource(VipLevelResources.getGradeBgIcon(grade));
        }
        // Grade 0 is displayed as 1; any other value, negative ones included, is shown as is. For
        // example 0 gives "1" and 7 gives "7".
        int shownGrade = grade == 0 ? 1 : grade;
        gradeText.setText(String.valueOf(shownGrade));
    }

    protected void init(Context context) {
        // attachToRoot is true, so the layout's views become children of this RelativeLayout.
        // initViews must come after this call, because before it the ids cannot be found.
        LayoutInflater.from(context).inflate(R.layout.view_grade_level, this, true);
        initViews();
    }

    /**
     * 设置用户等级昵称
     *
     * @param isAnchor 是否是主播
     */
    public void setGradeNickname(int grade, boolean isAnchor) {
        // The anchor flag picks which icon table is used. When the chosen lookup returns 0 or
        // less, nothing is changed, so the view keeps whatever visibility and image an earlier
        // call left.
        if (isAnchor) {
            if (VipLevelResources.getAnchorGradeIcon(grade) > 0) {
                gradeNicknameView.setVisibility(View.VISIBLE);
                gradeNicknameView.setImageResource(VipLevelResources.getAnchorGradeIcon(grade));
            }
        } else {
            if (VipLevelResources.getGradeNickIcon(grade) > 0) {
                gradeNicknameView.setVisibility(View.VISIBLE);
                gradeNicknameView.setImageResource(VipLevelResources.getGradeNickIcon(grade));
            }
        }
    }


    public void setGuard(long userId) {
        int icon = GuardManager.getInstance().getSmallIconRes(userId);
        // Only a positive icon shows the guard image; 0 or less hides it, though the resource is
        // still passed to setImageResource.
        guardView.setVisibility(icon > 0 ? View.VISIBLE : View.GONE);
        guardView.setImageResource(icon);
    }

    public void setPotential(boolean isPotential) {
        potentialView.setVisibility(isPotential ? View.VISIBLE : View.GONE);
    }

    public void setShort(boolean isShort) {
        shortView.setVisibility(isShort ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置用户活动守护图标
     *
     * @param mountId
     */
    public void setActiveGuard(int mountId) {
        // Mount id 0 hides the image and skips the lookup; any other id shows it with the SVGA url
        // cached for that mount.
        activeGuardImage.setVisibility(mountId != 0 ? View.VISIBLE : View.GONE);
        if (mountId != 0) {
            String url = MountResourceCache.getInstance().getSvgaByMountId(mountId);
            activeGuardImage.setImage(url);
        }
    }

    /**
     * 设置用户昵称标签
     *
     * @param mountId
     */
    public void setNickNameLabel(int mountId) {
        // Uses the same mount lookup as setActiveGuard, but for the nickname label image.
        nickNameLabelImage.setVisibility(mountId != 0 ? View.VISIBLE : View.GONE);
        if (mountId != 0) {
            String url = MountResourceCache.getInstance().getSvgaByMountId(mountId);
            nickNameLabelImage.setImage(url);
        }
    }

    /**
     * 设置公聊代理
     *
     * @param status
     */
    public void setPublicProxy(int status) {
        // Only a status equal to 36 shows the public proxy icon; every other value hides it.
        int visibility = status == 36 ? View.VISIBLE : View.GONE;
        publicProxyView.setVisibility(visibility);
    }
}
