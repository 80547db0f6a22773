/*
 * Renders live-room chat messages into one of three row layouts, depending on whether the row is a
 * VIP, guard or plain message. The row's text is built as a small HTML string and parsed with
 * Html.fromHtml; imageGetter turns its img sources into emoji bitmaps, resource icons, or a
 * transparent gap that leaves room for the level badges drawn by GradeLevelView. bindMultiItem
 * pulls each layout's views out of its binding and hands them to bindMessageView. That method
 * decides the background, the badges and the text per message type. Several fields are shared by
 * every bind on one instance: badgeWidth, the reused sharedBuilder and the scale and text-size
 * settings.
 */
package com.sky.marslive.component.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.sky.fmstar.R;
import com.sky.marslive.base.MultiItemAdapter;
import com.sky.marslive.base.app.BaseApp;
import com.sky.marslive.component.view.GradeLevelView;
import com.sky.marslive.databinding.ItemMessageGuardBinding;
import com.sky.marslive.databinding.ItemMessageVipBinding;
import com.sky.marslive.databinding.ItemRecycleMessageBinding;
import com.sky.marslive.model.AppBox;
import com.sky.marslive.model.AppUser;
import com.sky.marslive.model.RoomMessage;

import app.gift.mount.GiftManager;
import app.gift.mount.GuardManager;
import app.util2.BitmapMemoryCache;
import app.util2.BitmapUtils;
import app.util2.DensityUtil;
import app.util2.DrawableIds;
import app.util2.VipLevelResources;

import java.util.List;
import java.util.Random;

public class MessagePublicAdapter extends MultiItemAdapter<RoomMessage> {

    /**
     * Activity passed to the constructor; used for resources, strings and colors and inside
     * imageGetter.
     */
    private Context context;
    /**
     * Width in dp of the transparent badge placeholder. bindMessageView recomputes it for every
     * non-system message before parsing, so imageGetter reads the value for the row currently
     * being bound.
     */
    private int badgeWidth = 40;

    /**
     * Extra row height source: adjustLayoutHeight adds layoutScale / 5 pixels, and setLayoutScale
     * keeps it non-negative.
     */
    private float layoutScale;
    /**
     * Read once in the constructor from the app's live-active flag. It changes the enter-message
     * name suffix and which like string is shown.
     */
    private boolean useAltText;

    /**
     * Zero means the TextView keeps the size from its layout; any other value overrides it on each
     * bind.
     */
    private float textSize;

    /**
     * Scratch buffer reused by imageTag, formatColorText and the gift text. Every user clears it
     * first, so a result must be turned into a String before the next helper call.
     */
    private StringBuilder sharedBuilder = new StringBuilder();
    private BitmapMemoryCache emojiCache;
    private GiftManager giftManager;

    /**
     * Resolves each img src found by Html.fromHtml. A src containing a dot is a file path; any
     * other src must parse as an integer resource id.
     */
    private Html.ImageGetter imageGetter = new Html.ImageGetter() {
        @Override
        public Drawable getDrawable(String source) {
            Context context = MessagePublicAdapter.this.context;
            Drawable drawable = null;

            if (TextUtils.isEmpty(source)) {
                return null;
            }
            // File images are decoded at 20dp square and cached by path in the shared
            // BitmapMemoryCache, so repeated emoji skip decoding.
            if (source.contains(".")) {
                int size = DensityUtil.dipToPx(20);
                Bitmap bitmap = emojiCache.getBitmap(source);
                if (bitmap == null) {
                    bitmap = BitmapUtils.decodeSampledBitmap(source, size, size);
                    emojiCache.putBitmap(source, bitmap);
                }
                // If decoding fails, null is returned and Html leaves no drawable for that tag.
                if (bitmap == null) {
                    return null;
                }
                drawable = new BitmapDrawable(context.getResources(), bitmap);
                drawable.setBounds(0, 0, size, size);
            } else {
                int resId = Integer.parseInt(source);
                // 272 is the placeholder source written by bindMessageView; it becomes an
                // invisible badgeWidth x 15dp gap. For example, badgeWidth 169 gives a 169dp-wide
                // gap, which GradeLevelView fills from above.
                if (resId == 272) {
                    drawable = new ColorDrawable(Color.TRANSPARENT);
                    int width = DensityUtil.dipToPx(badgeWidth);
                    int height = DensityUtil.dipToPx(15);
                    drawable.setBounds(0, 0, width, height);
                } else if (resId != 0) {
                    try {
                        drawable = ContextCompat.getDrawable(context, resId);
                        if (drawable != null) {
                            int w = drawable.getIntrinsicWidth();
                            int h = drawable.getIntrinsicHeight();
                            // Resource icons are drawn at 60% of intrinsic size, e.g. 50x40
                            // becomes 30x24.
                            drawable.setBounds(0, 0, (int) (w * 0.6), (int) (h * 0.6));
                        }
                    } catch (OutOfMemoryError e) {
                        System.gc();
                    }
                }
            }
            return drawable;
        }
    };

    /**
     * Registers the three item types against their row layouts, then caches the gift manager, the
     * live-active flag and the emoji cache.
     */
    public MessagePublicAdapter(FragmentActivity activity, List<RoomMessage> messages) {
        super(messages);
        registerLayout(RoomMessage.ITEM_CHAT_VIP, R.layout.item_message_vip);
        registerLayout(RoomMessage.ITEM_CHAT_NORMAL, R.layout.item_recycle_message);
        registerLayout(RoomMessage.ITEM_CHAT_GUARD, R.layout.item_message_guard);
        this.context = activity;
        giftManager = GiftManager.obtain(activity);
        useAltText = BaseApp.getInstance2().isLiveActive();
        emojiCache = BitmapMemoryCache.getInstance();
    }

    /**
     * Builds an img tag whose src is data's string form; the result is copied out of sharedBuilder
     * before returning.
     */
    private String imageTag(Object data) {
        sharedBuilder.delete(0, sharedBuilder.length());
        sharedBuilder.append("<img src = '").append(data).append("'/>");
        return sharedBuilder.toString();
    }

    /**
     * Binds one row: resets the recycled views, picks a background, sizes the badge gap and sets
     * the styled text. Text for reward and system messages has no badge gap; other types get one
     * unless the type excludes it.
     */
    private void bindMessageView(final ViewDataBinding binding, RoomMessage message, int position,
                                 final TextView tvMessage, final GradeLevelView gradeLevelView, final ImageView ivMessageTranslation, final LinearLayout levelLayout) {
        float dx = context.getResources().getDisplayMetrics().density * 1;
        Spanned msg = null;
        String content = message.getContent();
        int type = message.getType();
        String linkHint = message.getLinkHint();

        // Shadow scales with screen density: at density 3 the radius is 3px and the offset
        // 1px,1px.
        tvMessage.setShadowLayer(dx, dx / 3, dx / 3, ContextCompat.getColor(context, R.color.black));
        if (textSize != 0) {
            tvMessage.setTextSize(textSize);
        }
        // Runs on every bind so the level row follows the current layoutScale.
        adjustLayoutHeight(levelLayout);
        if (binding instanceof ItemMessageVipBinding) {
            ((ItemMessageVipBinding) binding).rlMessage.setBackgroundResource(R.drawable.bg_room_public_chat);
        } else if (binding instanceof ItemRecycleMessageBinding) {
            ((ItemRecycleMessageBinding) binding).rlMessage.setBackgroundResource(R.drawable.bg_room_public_chat);
        }

        // Padding is cleared and the translation icon hidden up front because rows are recycled
        // and a previous message may have changed them.
        tvMessage.setPadding(0, 0, 0, 0);
        ivMessageTranslation.setVisibility(View.GONE);
        String text;
        if (type == RoomMessage.CHAT_REWARD) {
            gradeLevelView.setVisibility(View.GONE);
            msg = Html.fromHtml(colorText(context.getString(R.string.system_message) + content, "#F63C79"));
        } else if (type == RoomMessage.CHAT_SYSTEM) {
            gradeLevelView.setVisibility(View.GONE);
            text = context.getString(R.string.system_message) + content;
            int index;
            // Colors only when linkHint occurs in the text. For text "SYS:tap here" with hint
            // "here", index 8 gives red over 0 to 8 and underlined blue over 8 to 12.
            if (!TextUtils.isEmpty(linkHint) && (index = text.indexOf(linkHint)) != -1) {
                SpannableString span = new SpannableString(text);
                span.setSpan(new ForegroundColorSpan(Color.parseColor("#fd6a69")), 0, index, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                span.setSpan(new ForegroundColorSpan(Color.parseColor("#09b6f5")) {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(true);
                    }
                }, index, index + linkHint.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                msg = span;
            } else {
                msg = Html.fromHtml(colorText(text, "#fd6a69"));
            }
            //判断用户类型
            if (binding instanceof ItemMessageVipBinding) {
                ((ItemMessageVipBinding) binding).rlMessage.setBackgroundResource(R.drawable.bg_room_public_chat_system);
            } else if (binding instanceof ItemRecycleMessageBinding) {
                ((ItemRecycleMessageBinding) binding).rlMessage.setBackgroundResource(R.drawable.bg_room_public_chat_system);
            }
        } else {
            // Clears every badge flag so a recycled GradeLevelView does not keep a previous
            // sender's badges.
            gradeLevelView.setPublicProxy(0);
            gradeLevelView.setActiveGuard(0);
            gradeLevelView.setPotential(false);
            gradeLevelView.setShort(false);
            gradeLevelView.setGuard(0);
            gradeLevelView.setNickNameLabel(0);

            int level = message.getFromLevel();
            // Placeholder width starts at 60dp and grows by a fixed amount per badge shown. For
            // example, rare id plus active guard plus a level icon gives 60+19+58+32 = 169.
            badgeWidth = 60;
            if (message.isRareIdx()) {
                gradeLevelView.setShort(true);
                badgeWidth += 19;
            }
            if (message.isShowPotential()) {
                gradeLevelView.setPotential(true);
                badgeWidth += 58;
            }
            if (message.getActiveGuardLevel() > 0) {
                gradeLevelView.setActiveGuard(message.getActiveGuardLevel());
                badgeWidth += 58;
            }
            // The nickname label appears only on the current user's own messages, and only when
            // they hold a short-goods id.
            if (message.getFromUserIdx() == AppUser.get().getIdx() && AppUser.get().getShortGoodsId() > 0) {
                gradeLevelView.setNickNameLabel(AppUser.get().getShortGoodsId());
                badgeWidth += 58;
            }
            //判断用户类型
            if (binding instanceof ItemMessageVipBinding) {
                // Level 36 adds the public-proxy badge and 48dp; this check exists only for VIP
                // and guard rows.
                if (level == 36) {
                    badgeWidth += 48;
                    gradeLevelView.setPublicProxy(level);
                }
                ItemMessageVipBinding messageVipBinding = (ItemMessageVipBinding) binding;
                messageVipBinding.setClick(itemListener);
                messageVipBinding.setMessage(message);
                if (message.isRareIdx()) {
                    messageVipBinding.rlMessage.setBackgroundResource(R.drawable.img_short_message_bg);
                } else {
                    // VIP rows without a rare id use a level-specific background.
                    messageVipBinding.rlMessage.setBackgroundResource(VipLevelResources.getVipMessageBg(level));
                }
                if (message.isCanTranslate()) {//如果可以翻译
                    ivMessageTranslation.setVisibility(View.VISIBLE);
                    messageVipBinding.frameLayout.setPadding(0, DensityUtil.dipToPx(5), DensityUtil.dipToPx(5), 0);
                }
            } else if (binding instanceof ItemMessageGuardBinding) {
                if (level == 36) {
                    badgeWidth += 48;
                    gradeLevelView.setPublicProxy(level);
                }
                ItemMessageGuardBinding messageGuardBinding = (ItemMessageGuardBinding) binding;
                messageGuardBinding.setClick(itemListener);
                messageGuardBinding.setMessage(message);
                // Guard rows take their background from GuardManager by sender id and always add
                // 21dp for the guard badge.
                messageGuardBinding.rlMessage.setBackgroundResource(GuardManager.getInstance().getChatIconRes(message.getFromUserIdx()));
                badgeWidth += 21;
                gradeLevelView.setGuard(message.getFromUserIdx());
                if (message.isCanTranslate()) {//如果可以翻译
                    ivMessageTranslation.setVisibility(View.VISIBLE);
                    messageGuardBinding.frameLayout.setPadding(0, DensityUtil.dipToPx(5), DensityUtil.dipToPx(5), 0);
                }
            } else if (binding instanceof ItemRecycleMessageBinding) {
                ItemRecycleMessageBinding recycleMessageBinding = (ItemRecycleMessageBinding) binding;
                recycleMessageBinding.setClick(itemListener);
                recycleMessageBinding.setMessage(message);
                if (message.isRareIdx()) {
                    recycleMessageBinding.rlMessage.setBackgroundResource(R.drawable.img_short_message_bg);
                } else {
                    recycleMessageBinding.rlMessage.setBackgroundResource(R.drawable.bg_room_public_chat);
                }
                if (message.isCanTranslate()) {//如果可以翻译
                    ivMessageTranslation.setVisibility(View.VISIBLE);
                    recycleMessageBinding.frameLayout.setPadding(0, DensityUtil.dipToPx(5), DensityUtil.dipToPx(5), 0);
                }
            }
            gradeLevelView.setVisibility(View.VISIBLE);
            // A level icon adds 32dp; all badge widths must be settled here, because the
            // placeholder is sized later, during Html.fromHtml.
            if (VipLevelResources.getLevelIcon(level) != 0) {
                badgeWidth += 32;
            }
            gradeLevelView.setGrade(level, message.getFromGrandLevel());
            // Names are HTML-encoded so characters like < in a nickname cannot open tags in the
            // built markup.
            String from = escapeHtml(message.getFromUserName());
            String to = escapeHtml(message.getToUserName());
            StringBuilder builder = new StringBuilder();

            // Red packet, red-packet rain and active-system messages start flush, without the
            // badge gap; the first two hide the badges in the switch below.
            if (type != RoomMessage.CHAT_RED_PACKET && type != RoomMessage.CHAT_RED_PACKET_RAIN && type != RoomMessage.CHAT_ACTIVE_SYSTEM) {
                // transparent placeholder sized to the level badges
                builder.append(imageTag(272));
            }

            switch (type) {
                case RoomMessage.CHAT_PUBLIC:
                    // Public chat gets the yellow name with a colon and two spaces, then escaped
                    // content in white.
                    builder.append(formatColorText(from, "#EEEE11", true, true));
                    builder.append(colorText(escapeHtml(content), "#ffffff"));
                    break;
                // Type 289 shows its content alone, unescaped, in pink-red.
                case 289:
                    builder.append(colorText(content, "#F63C79"));
                    break;
                case RoomMessage.CHAT_RED_PACKET:
                case RoomMessage.CHAT_ACTIVE_SYSTEM:
                    gradeLevelView.setVisibility(View.GONE);
                    // Content is appended raw, so any markup it holds is parsed.
                    builder.append(content);
                    break;
                case RoomMessage.CHAT_ENTER:
                    // When useAltText is set, the enter line shows the name without the colon.
                    builder.append(formatColorText(from, "#EEEE11", !useAltText, true));
                    builder.append(colorText(content, "#32E7D5"));
                    break;
                case RoomMessage.CHAT_LIKE://点赞特效
                    // Picks one of five bubble drawables at random (nextInt(5)+1 gives 1 to 5) and
                    // shows it after the like text as an image.
                    int pressId = DrawableIds.getBabbleId(new Random().nextInt(5) + 1);
                    content = context.getString(useAltText ? R.string.love_press_for_you : R.string.love_press);
                    builder.append(formatColorText(from, "#EEEE11", true, true));
                    builder.append(colorText(content, "#32E7D5"));
                    builder.append("&nbsp;&nbsp;");
                    builder.append(imageTag(pressId));
                    break;
                case RoomMessage.CHAT_RED_PACKET_RAIN:
                    gradeLevelView.setVisibility(View.GONE);
                    builder.append(content);
                    int bombId = R.drawable.icon_bomb;
                    // Resource id of the bomb icon, resolved through the numeric branch of
                    // imageGetter.
                    builder.append(imageTag(bombId));
                    break;
                case RoomMessage.CHAT_ATTENTION:
                    builder.append(formatColorText(from, "#EEEE11", false, true));
                    builder.append(colorText(content, "#F63C79"));
                    break;
                case RoomMessage.CHAT_GIFT:
                case RoomMessage.CHAT_FIREWORK:

                    int count = message.getGiftCount();
                    int id = message.getGiftId();
                    // Gift id 107 uses the R.string.in wording; any other gift uses
                    // R.string.toUser.
                    String giftCombo = context.getString(id == 107 ? R.string.in : R.string.toUser);
                    String giftUnit = message.getGiftUnit() == null ? "" : message.getGiftUnit();
                    String giftName = message.getGiftName();

                    String pathId = null;
                    // Name, unit and icon come from the gift list when the id is found there.
                    // Otherwise the message's own name and unit are kept and no icon is added.
                    for (AppBox gift : giftManager.getGiftList()) {
                        if (id == gift.getGiftId()) {
                            giftName = gift.getName();
                            pathId = giftManager.getGiftIconPath(id);
                            giftUnit = gift.getUnit();
                            break;
                        }
                    }
                    // Gift text is combo, "  @", recipient, "  ", then count, unit and name, e.g.
                    // count 3, unit "x", name "Rose" ends in "3xRose"; it is copied to a String
                    // before formatColorText reuses the buffer.
                    sharedBuilder.delete(0, sharedBuilder.length());
                    sharedBuilder.append(giftCombo);
                    sharedBuilder.append("&nbsp;&nbsp;@").append(to).append("&nbsp;&nbsp;");
                    sharedBuilder.append(count).append(giftUnit).append(giftName);
                    giftCombo = sharedBuilder.toString();
                    message.getToUserIdx();
                    AppUser.get().getIdx();
                    builder.append(formatColorText(from, "#EEEE11", true, true));
                    builder.append(colorText(giftCombo, "#F63C79"));
                    if (pathId != null) {
                        builder.append(imageTag(pathId));
                    }
                    break;
                default:
                    builder.append(formatColorText(from, "#EEEE11", true, true));
                    builder.append(colorText(escapeHtml(content), "#ffffff"));
                    break;
            }
            // Opening "<big>" tags are stripped before parsing; imageGetter resolves every img tag
            // during this call, using the badgeWidth computed above.
            msg = Html.fromHtml(builder.toString().replace("<big>", ""), imageGetter, null);
        }
        if (msg != null) {
            tvMessage.setText(msg);
        }
    }

    /**
     * Wraps text in a font color tag with no colon and no trailing spaces.
     */
    private String colorText(String text, String color) {
        return formatColorText(text, color, false, false);
    }

    /**
     * Null stays null; any other text is HTML-encoded.
     */
    private String escapeHtml(String text) {
        return text == null ? null : TextUtils.htmlEncode(text);
    }

    /**
     * Wraps text in a font color tag. name appends a colon and space appends two non-breaking
     * spaces, both inside the tag so they take the same color.
     */
    private String formatColorText(String text, String color, boolean name, boolean space) {
        sharedBuilder.delete(0, sharedBuilder.length());
        sharedBuilder.append("<font color =\"").append(color).append("\">").append(text);
        if (name) {
            sharedBuilder.append(":");
        }
        if (space) {
            sharedBuilder.append("&nbsp;&nbsp;");
        }
        sharedBuilder.append("</font>");
        return sharedBuilder.toString();
    }


    /**
     * Row height is 22dp plus layoutScale / 5 pixels, e.g. layoutScale 50 adds 10px. The view must
     * already have layout params.
     */
    public void adjustLayoutHeight(LinearLayout view) {
        int height = DensityUtil.dipToPx(22) + (int) (layoutScale / 5);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = height;
        view.setLayoutParams(lp);
    }

    /**
     * Negative values are ignored and the previous scale is kept.
     */
    public void setLayoutScale(float layoutScale) {
        if (layoutScale >= 0) {
            this.layoutScale = layoutScale;
        }
    }

    /**
     * Pass 0 to go back to the layout's own text size; takes effect on the next bind.
     */
    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    @Override
    protected void bindMultiItem(ViewDataBinding binding, RoomMessage item, int position) {
        if (binding instanceof ItemMessageVipBinding) {
            ItemMessageVipBinding messageBinding = (ItemMessageVipBinding) binding;
            bindMessageView(messageBinding, item, position, messageBinding.tvUserName, messageBinding.userGradeLevel, messageBinding.ivTranslation, messageBinding.layoutLevel);
        } else if (binding instanceof ItemRecycleMessageBinding) {
            ItemRecycleMessageBinding messageBinding = (ItemRecycleMessageBinding) binding;
            bindMessageView(messageBinding, item, position, messageBinding.tvUserName, messageBinding.userGradeLevel, messageBinding.ivTranslation, messageBinding.layoutLevel);
        } else if (binding instanceof ItemMessageGuardBinding) {
            ItemMessageGuardBinding messageBinding = (ItemMessageGuardBinding) binding;
            bindMessageView(messageBinding, item, position, messageBinding.tvUserName, messageBinding.userGradeLevel, messageBinding.ivTranslation, messageBinding.layoutLevel);
        }
    }

}
