package com.sky.marslive;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sky.marslive.databinding.FragmentUserInfoBindingImpl;
import com.sky.marslive.databinding.FragmentUserInfoPhotoBindingImpl;
import com.sky.marslive.databinding.FragmentVideoCallBindingImpl;
import com.sky.marslive.databinding.FragmentVoiceCallBindingImpl;
import com.sky.marslive.databinding.FragmentWatchEndBindingImpl;
import com.sky.marslive.databinding.GiftTabViewpagerBindingImpl;
import com.sky.marslive.databinding.GiftViewDfBindingImpl;
import com.sky.marslive.databinding.GuardEnterViewBindingImpl;
import com.sky.marslive.databinding.HomeActivityBindingImpl;
import com.sky.marslive.databinding.HomeChatFragmentBindingImpl;
import com.sky.marslive.databinding.HomeFragmentBindingImpl;
import com.sky.marslive.databinding.HomeToolbarLayoutBindingImpl;
import com.sky.marslive.databinding.HotAnchorAdapterBindingImpl;
import com.sky.marslive.databinding.HotAnchorAdapterMarginBindingImpl;
import com.sky.marslive.databinding.HotAnchorAdaterCenterAdsBindingImpl;
import com.sky.marslive.databinding.HotFragmentBindingImpl;
import com.sky.marslive.databinding.InviteCodeActivityBindingImpl;
import com.sky.marslive.databinding.ItemAccountChangeBindingImpl;
import com.sky.marslive.databinding.ItemAnchorChatContentBindingImpl;
import com.sky.marslive.databinding.ItemBannerWishGiftBindingImpl;
import com.sky.marslive.databinding.ItemCdnInfoBindingImpl;
import com.sky.marslive.databinding.ItemChargeBoxContentBindingImpl;
import com.sky.marslive.databinding.ItemChat1v1BannerBindingImpl;
import com.sky.marslive.databinding.ItemChatEvaluateBindingImpl;
import com.sky.marslive.databinding.ItemChatRoomFollowBindingImpl;
import com.sky.marslive.databinding.ItemCmdNumSelectDfBindingImpl;
import com.sky.marslive.databinding.ItemCmdTurnAddBindingImpl;
import com.sky.marslive.databinding.ItemCmdTurnNextBindingImpl;
import com.sky.marslive.databinding.ItemCmdTurnRecordBindingImpl;
import com.sky.marslive.databinding.ItemCmdTurnShowListBindingImpl;
import com.sky.marslive.databinding.ItemCommentFooterBindingImpl;
import com.sky.marslive.databinding.ItemCommentItemBindingImpl;
import com.sky.marslive.databinding.ItemCommentRootBindingImpl;
import com.sky.marslive.databinding.ItemCronyAddBindingImpl;
import com.sky.marslive.databinding.ItemDramaDynamicBindingImpl;
import com.sky.marslive.databinding.ItemDramaPlayListBindingImpl;
import com.sky.marslive.databinding.ItemDramaRandomBindingImpl;
import com.sky.marslive.databinding.ItemDynamicNiewsBindingImpl;
import com.sky.marslive.databinding.ItemEndLiveTimeBindingImpl;
import com.sky.marslive.databinding.ItemFamilyUserBindingImpl;
import com.sky.marslive.databinding.ItemFriendPhotoBindingImpl;
import com.sky.marslive.databinding.ItemGiftBindingImpl;
import com.sky.marslive.databinding.ItemGiftGridViewBindingImpl;
import com.sky.marslive.databinding.ItemGiftPackageBindingImpl;
import com.sky.marslive.databinding.ItemGoogleRechargeBindingImpl;
import com.sky.marslive.databinding.ItemGuardSeatLinearBindingImpl;
import com.sky.marslive.databinding.ItemGuardSeatTopBindingImpl;
import com.sky.marslive.databinding.ItemGuardUserSelectBindingImpl;
import com.sky.marslive.databinding.ItemHomeActiveBannerBindingImpl;
import com.sky.marslive.databinding.ItemHomePkListBindingImpl;

/**
 * Maps layout IDs to their generated binding implementations, validating each layout tag
 * before constructing the binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout IDs 151 to 200; returns null for any other ID.
  private final ViewDataBinding createLayoutBinder(DataBindingComponent sbc, View view, int layoutId, Object tag) {
    // Each ID from 151 to 200 pairs with exactly one layout name, one expected tag and one binding
    // class. When a layout is added, moved or renamed, the case number, the tag literal, the class
    // and the message must all change together. A mismatch among them either throws for valid
    // input or builds the wrong binding.
    switch(layoutId) {
      // The match is exact and case-sensitive, and it includes the "layout/" prefix and the "_0"
      // suffix. A tag that differs only in the suffix, such as "layout/fragment_user_info_1", is
      // rejected.
      case 151: {
        // The constant string is the receiver of equals, so a null tag does not raise a
        // NullPointerException. It simply fails the match and reaches the IllegalArgumentException
        // below, and the message then reads "Received: null". The tag is typed as Object, and
        // String.equals only matches another String, so a non-String tag with the same text is
        // also rejected.
        if ("layout/fragment_user_info_0".equals(tag)) {
          return new FragmentUserInfoBindingImpl(sbc, view);
        }
        // This case throws instead of returning null, so a tag that does not match a known ID is
        // reported rather than treated like an unhandled ID. For example, ID 151 with the tag
        // "layout/home_fragment_0" throws here. It does not fall through to the null return at the
        // end.
        throw new IllegalArgumentException("The tag for fragment_user_info is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/fragment_user_info_photo_0".equals(tag)) {
          return new FragmentUserInfoPhotoBindingImpl(sbc, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_info_photo is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/fragment_video_call_0".equals(tag)) {
          return new FragmentVideoCallBindingImpl(sbc, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_call is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/fragment_voice_call_0".equals(tag)) {
          return new FragmentVoiceCallBindingImpl(sbc, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voice_call is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/fragment_watch_end_0".equals(tag)) {
          return new FragmentWatchEndBindingImpl(sbc, view);
        }
        throw new IllegalArgumentException("The tag for fragment_watch_end is invalid. Received: " + tag);
      }
      // The tag check here follows the same rule as every other case. Only the form of the
      // constructor argument differs.
      case 156: {
        if ("layout/gift_tab_viewpager_0".equals(tag)) {
          // This binding is built from a View array rather than a single View, so the root view is
          // wrapped in a one-element array. Cases 156 and 158 are the only ones in this range
          // built this way.
          return new GiftTabViewpagerBindingImpl(sbc, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for gift_tab_viewpager is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/gift_view_df_0".equals(tag)) {
          return new GiftViewDfBindingImpl(sbc, view);
        }
        throw new IllegalArgumentException("The tag for gift_view_df is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/guard_enter_view_0".equals(tag)) {
          // Like case 156, this binding takes a View array, so the single root view goes in as a
          // one-element array.
          return new GuardEnterViewBindingImpl(sbc, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for guard_enter_view is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/home_activity_0".equals(tag)) {
          return new HomeActivityBindingImpl(sbc, view);
        }
        throw new IllegalArgumentException("The tag for home_activity is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/home_chat_fragment_0".equals(tag)) {
          return new HomeChatFragmentBindingImpl(sbc, view);
        }
        throw new IllegalArgumentException("The tag for home_chat_fragment is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/home_fragment_0".equals(tag)) {
          return new HomeFragmentBindingImpl(sbc, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/home_toolbar_layout_0".equals(tag)) {
          return new HomeToolbarLayoutBindingImpl(sbc, view);
        }
        throw new IllegalArgumentException("The tag for home_toolbar_layout is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/hot_anchor_adapter_0".equals(tag)) {
          return new HotAnchorAdapterBindingImpl(sbc, view);
        }
        throw new IllegalArgumentException("The tag for hot_anchor_adapter is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/hot_anchor_adapter_margin_0".equals(tag)) {
          return new HotAnchorAdapterMarginBindingImpl(sbc, view);
        }
        throw new IllegalArgumentException("The tag for hot_anchor_adapter_margin is invalid. Received: " + tag);
      }
      case 165: {
        // Each message names the layout without the "layout/" prefix or "_0" suffix, and it
        // appends whatever tag was received. When an unexpected tag turns up, the message shows
        // both the expected layout and the actual value.
        if ("layout/hot_anchor_adater_center_ads_0".equals(tag)) {
          // The tag spelling must match character for character, including any unusual spelling,
          // because equals compares the full text.
          return new HotAnchorAdaterCenterAdsBindingImpl(sbc, view);
        }
        throw new IllegalArgumentException("The tag for hot_anchor_adater_center_ads is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/hot_fragment_0".equals(tag)) {
          return new HotFragmentBindingImpl(sbc, view);
        }
        throw new IllegalArgumentException("The tag for hot_fragment is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/invite_code_activity_0".equals(tag)) {
          return new InviteCodeActivityBindingImpl(sbc, view);
        }
        throw new IllegalArgumentException("The tag for invite_code_activity is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/item_account_change_0".equals(tag)) {
          return new ItemAccountChangeBindingImpl(sbc, view);
        }
        throw new IllegalArgumentException("The tag for item_account_change is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/item_anchor_chat_content_0".equals(tag)) {
          return new ItemAnchorChatContentBindingImpl(sbc, view);
        }
        throw new IllegalArgumentException("The tag for item_anchor_chat_content is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/item_banner_wish_gift_0".equals(tag)) {
          return new ItemBannerWishGiftBindingImpl(sbc, view);
        }
        throw new IllegalArgumentException("The tag for item_banner_wish_gift is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/item_cdn_info_0".equals(tag)) {
          return new ItemCdnInfoBindingImpl(sbc, view);
        }
        throw new IllegalArgumentException("The tag for item_cdn_info is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/item_charge_box_content_0".equals(tag)) {
          return new ItemChargeBoxContentBindingImpl(sbc, view);
        }
        throw new IllegalArgumentException("The tag for item_charge_box_content is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/item_chat_1v1_banner_0".equals(tag)) {
          return new ItemChat1v1BannerBindingImpl(sbc, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_1v1_banner is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/item_chat_evaluate_0".equals(tag)) {
          return new ItemChatEvaluateBindingImpl(sbc, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_evaluate is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/item_chat_room_follow_0".equals(tag)) {
          return new ItemChatRoomFollowBindingImpl(sbc, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_room_follow is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/item_cmd_num_select_df_0".equals(tag)) {
          return new ItemCmdNumSelectDfBindingImpl(sbc, view);
        }
        throw new IllegalArgumentException("The tag for item_cmd_num_select_df is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/item_cmd_turn_add_0".equals(tag)) {
          return new ItemCmdTurnAddBindingImpl(sbc, view);
        }
        throw new IllegalArgumentException("The tag for item_cmd_turn_add is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/item_cmd_turn_next_0".equals(tag)) {
          return new ItemCmdTurnNextBindingImpl(sbc, view);
        }
        throw new IllegalArgumentException("The tag for item_cmd_turn_next is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/item_cmd_turn_record_0".equals(tag)) {
          return new ItemCmdTurnRecordBindingImpl(sbc, view);
        }
        throw new IllegalArgumentException("The tag for item_cmd_turn_record is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/item_cmd_turn_show_list_0".equals(tag)) {
          return new ItemCmdTurnShowListBindingImpl(sbc, view);
        }
        throw new IllegalArgumentException("The tag for item_cmd_turn_show_list is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/item_comment_footer_0".equals(tag)) {
          return new ItemCommentFooterBindingImpl(sbc, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_footer is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/item_comment_item_0".equals(tag)) {
          return new ItemCommentItemBindingImpl(sbc, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_item is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/item_comment_root_0".equals(tag)) {
          return new ItemCommentRootBindingImpl(sbc, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_root is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/item_crony_add_0".equals(tag)) {
          return new ItemCronyAddBindingImpl(sbc, view);
        }
        throw new IllegalArgumentException("The tag for item_crony_add is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/item_drama_dynamic_0".equals(tag)) {
          return new ItemDramaDynamicBindingImpl(sbc, view);
        }
        throw new IllegalArgumentException("The tag for item_drama_dynamic is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/item_drama_play_list_0".equals(tag)) {
          return new ItemDramaPlayListBindingImpl(sbc, view);
        }
        throw new IllegalArgumentException("The tag for item_drama_play_list is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/item_drama_random_0".equals(tag)) {
          return new ItemDramaRandomBindingImpl(sbc, view);
        }
        throw new IllegalArgumentException("The tag for item_drama_random is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/item_dynamic_niews_0".equals(tag)) {
          return new ItemDynamicNiewsBindingImpl(sbc, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic_niews is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/item_end_live_time_0".equals(tag)) {
          return new ItemEndLiveTimeBindingImpl(sbc, view);
        }
        throw new IllegalArgumentException("The tag for item_end_live_time is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/item_family_user_0".equals(tag)) {
          return new ItemFamilyUserBindingImpl(sbc, view);
        }
        throw new IllegalArgumentException("The tag for item_family_user is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/item_friend_photo_0".equals(tag)) {
          return new ItemFriendPhotoBindingImpl(sbc, view);
        }
        throw new IllegalArgumentException("The tag for item_friend_photo is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/item_gift_0".equals(tag)) {
          return new ItemGiftBindingImpl(sbc, view);
        }
        throw new IllegalArgumentException("The tag for item_gift is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/item_gift_grid_view_0".equals(tag)) {
          return new ItemGiftGridViewBindingImpl(sbc, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_grid_view is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/item_gift_package_0".equals(tag)) {
          return new ItemGiftPackageBindingImpl(sbc, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_package is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/item_google_recharge_0".equals(tag)) {
          return new ItemGoogleRechargeBindingImpl(sbc, view);
        }
        throw new IllegalArgumentException("The tag for item_google_recharge is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/item_guard_seat_linear_0".equals(tag)) {
          return new ItemGuardSeatLinearBindingImpl(sbc, view);
        }
        throw new IllegalArgumentException("The tag for item_guard_seat_linear is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/item_guard_seat_top_0".equals(tag)) {
          return new ItemGuardSeatTopBindingImpl(sbc, view);
        }
        throw new IllegalArgumentException("The tag for item_guard_seat_top is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/item_guard_user_select_0".equals(tag)) {
          return new ItemGuardUserSelectBindingImpl(sbc, view);
        }
        throw new IllegalArgumentException("The tag for item_guard_user_select is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/item_home_active_banner_0".equals(tag)) {
          return new ItemHomeActiveBannerBindingImpl(sbc, view);
        }
        throw new IllegalArgumentException("The tag for item_home_active_banner is invalid. Received: " + tag);
      }
      case 200: {
        if ("layout/item_home_pk_list_0".equals(tag)) {
          return new ItemHomePkListBindingImpl(sbc, view);
        }
        throw new IllegalArgumentException("The tag for item_home_pk_list is invalid. Received: " + tag);
      }
    }
    // This line is reached only when layoutId is outside 151 to 200. Every case in that range
    // either returns a binding or throws, and each case block ends in return or throw, so no case
    // falls through into the next. A null result means the ID is not handled here. It never means
    // a tag mismatch.
    return null;
  }

}
