package com.sky.marslive;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sky.marslive.databinding.DialogTaskSignDayBindingImpl;
import com.sky.marslive.databinding.DialogTurnLuckySettingBindingImpl;
import com.sky.marslive.databinding.DialogTurnLuckySettingRecordBindingImpl;
import com.sky.marslive.databinding.DialogTurnLuckyTimeSelectorBindingImpl;
import com.sky.marslive.databinding.DialogTurnLuckyWheelBindingImpl;
import com.sky.marslive.databinding.DialogTurnWardResultBindingImpl;
import com.sky.marslive.databinding.DialogUserFollowPopBindingImpl;
import com.sky.marslive.databinding.DialogUserNameRemakBindingImpl;
import com.sky.marslive.databinding.DialogVideoPlayBindingImpl;
import com.sky.marslive.databinding.DialogVipRewardReceiveBindingImpl;
import com.sky.marslive.databinding.EditProfileFragmentBindingImpl;
import com.sky.marslive.databinding.EmptyLayoutBindingImpl;
import com.sky.marslive.databinding.EndLiveFragmentBindingImpl;
import com.sky.marslive.databinding.FamilyAnchorActivityBindingImpl;
import com.sky.marslive.databinding.FamilyDetailActivityBindingImpl;
import com.sky.marslive.databinding.FollowAnchorAdapterBindingImpl;
import com.sky.marslive.databinding.FollowAnchorFragmentBindingImpl;
import com.sky.marslive.databinding.FollowGuardEnterViewBindingImpl;
import com.sky.marslive.databinding.FragmentAppGuideBindingImpl;
import com.sky.marslive.databinding.FragmentChatContentBindingImpl;
import com.sky.marslive.databinding.FragmentChatEvaluateBindingImpl;
import com.sky.marslive.databinding.FragmentDramaListBindingImpl;
import com.sky.marslive.databinding.FragmentDramaListInfoBindingImpl;
import com.sky.marslive.databinding.FragmentDramaListViewpagerBindingImpl;
import com.sky.marslive.databinding.FragmentDramaPlayBindingImpl;
import com.sky.marslive.databinding.FragmentFriendBindingImpl;
import com.sky.marslive.databinding.FragmentFriendFollowBindingImpl;
import com.sky.marslive.databinding.FragmentFriendMyBindingImpl;
import com.sky.marslive.databinding.FragmentFriendNewsBindingImpl;
import com.sky.marslive.databinding.FragmentHomePkListBindingImpl;
import com.sky.marslive.databinding.FragmentLayoutRecyclerBindingImpl;
import com.sky.marslive.databinding.FragmentLuckyWheelUserRecordDfBindingImpl;
import com.sky.marslive.databinding.FragmentNetCheckBindingImpl;
import com.sky.marslive.databinding.FragmentPkBindingImpl;
import com.sky.marslive.databinding.FragmentRecordBindingImpl;
import com.sky.marslive.databinding.FragmentRedPackageOpenBindingImpl;
import com.sky.marslive.databinding.FragmentRedPackageRainSettingBindingImpl;
import com.sky.marslive.databinding.FragmentRedPacketBindingImpl;
import com.sky.marslive.databinding.FragmentRedPacketGiftSelectorBindingImpl;
import com.sky.marslive.databinding.FragmentRedPacketRainRankBindingImpl;
import com.sky.marslive.databinding.FragmentRedPacketRankBindingImpl;
import com.sky.marslive.databinding.FragmentRedPacketTimeSelectorBindingImpl;
import com.sky.marslive.databinding.FragmentRedPacketUserSelectorBindingImpl;
import com.sky.marslive.databinding.FragmentRoomToolsBindingImpl;
import com.sky.marslive.databinding.FragmentRoomUserTopDayBindingImpl;
import com.sky.marslive.databinding.FragmentRoomUserVipBindingImpl;
import com.sky.marslive.databinding.FragmentStickerTemplateBindingImpl;
import com.sky.marslive.databinding.FragmentSvgaBindingImpl;
import com.sky.marslive.databinding.FragmentSvgaPlayBindingImpl;
import com.sky.marslive.databinding.FragmentToolsMoreDfBindingImpl;

/**
 * Maps layout IDs 101 to 150 to their binding classes, one ID per layout and one accepted tag per
 * ID. Within that range every ID either builds a binding or throws. IDs outside it yield null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Picks the generated binding class for a layout ID and checks the layout tag it was given.
   */
  private final ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent, View root, int layoutId, Object tag) {
    // Each case ends in a return or a throw, so no case falls through to the next even though none
    // uses break. Java rejects duplicate case labels at compile time, so a new layout must take an
    // ID not already used here.
    switch(layoutId) {
        // The ID and the tag are checked against each other. Tag "layout/fragment_pk_0" with ID
        // 134 builds FragmentPkBindingImpl. The same tag with ID 133 throws, because case 133
        // accepts only "layout/fragment_net_check_0".
        case  101: {
          // The literal is the receiver of equals, so a null tag fails the check here instead of
          // throwing NullPointerException. It then reaches the throw below, whose message reads
          // "Received: null".
          if ("layout/dialog_task_sign_day_0".equals(tag)) {
            return new DialogTaskSignDayBindingImpl(bindingComponent, root);
          }
          // The tag is checked before the constructor runs, so a root with the wrong tag never
          // reaches a binding class. The message embeds the tag through string concatenation, so a
          // tag of any type is shown by its toString.
          throw new IllegalArgumentException("The tag for dialog_task_sign_day is invalid. Received: " + tag);
        }
        case  102: {
          // The match is exact and case-sensitive, including the "layout/" prefix and the "_0"
          // suffix. Any other spelling or suffix for this layout is rejected.
          if ("layout/dialog_turn_lucky_setting_0".equals(tag)) {
            return new DialogTurnLuckySettingBindingImpl(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for dialog_turn_lucky_setting is invalid. Received: " + tag);
        }
        case  103: {
          if ("layout/dialog_turn_lucky_setting_record_0".equals(tag)) {
            return new DialogTurnLuckySettingRecordBindingImpl(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for dialog_turn_lucky_setting_record is invalid. Received: " + tag);
        }
        case  104: {
          if ("layout/dialog_turn_lucky_time_selector_0".equals(tag)) {
            return new DialogTurnLuckyTimeSelectorBindingImpl(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for dialog_turn_lucky_time_selector is invalid. Received: " + tag);
        }
        case  105: {
          if ("layout/dialog_turn_lucky_wheel_0".equals(tag)) {
            return new DialogTurnLuckyWheelBindingImpl(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for dialog_turn_lucky_wheel is invalid. Received: " + tag);
        }
        case  106: {
          if ("layout/dialog_turn_ward_result_0".equals(tag)) {
            return new DialogTurnWardResultBindingImpl(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for dialog_turn_ward_result is invalid. Received: " + tag);
        }
        // Mixing up the two ways to fail: cases 101 to 150 throw IllegalArgumentException on a tag
        // mismatch. Only an unknown ID returns null.
        case  107: {
          if ("layout/dialog_user_follow_pop_0".equals(tag)) {
            return new DialogUserFollowPopBindingImpl(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for dialog_user_follow_pop is invalid. Received: " + tag);
        }
        case  108: {
          // The tag spelling "remak" must match the class name DialogUserNameRemakBindingImpl and
          // the layout name as they stand. Changing one without the others makes this case throw
          // for every call.
          if ("layout/dialog_user_name_remak_0".equals(tag)) {
            return new DialogUserNameRemakBindingImpl(bindingComponent, root);
          }
          // The accepted tag follows the layout name, not the class name. "edit_profile_fragment"
          // maps to EditProfileFragmentBindingImpl, so the class name alone does not give the
          // string to compare.
          throw new IllegalArgumentException("The tag for dialog_user_name_remak is invalid. Received: " + tag);
        }
        case  109: {
          if ("layout/dialog_video_play_0".equals(tag)) {
            return new DialogVideoPlayBindingImpl(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for dialog_video_play is invalid. Received: " + tag);
        }
        case  110: {
          if ("layout/dialog_vip_reward_receive_0".equals(tag)) {
            return new DialogVipRewardReceiveBindingImpl(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_reward_receive is invalid. Received: " + tag);
        }
        case  111: {
          if ("layout/edit_profile_fragment_0".equals(tag)) {
            return new EditProfileFragmentBindingImpl(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for edit_profile_fragment is invalid. Received: " + tag);
        }
        // Tag and class name differ in word order. "fragment_layout_recycler" maps to
        // FragmentLayoutRecyclerBindingImpl, and the tag string must keep the underscored form
        // exactly.
        case  112: {
          // Only "layout/fragment_lucky_wheel_user_record_df_0" is accepted here. The "_df" part
          // belongs to the tag and the class name, and a tag without it throws.
          if ("layout/empty_layout_0".equals(tag)) {
            return new EmptyLayoutBindingImpl(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for empty_layout is invalid. Received: " + tag);
        }
        case  113: {
          if ("layout/end_live_fragment_0".equals(tag)) {
            return new EndLiveFragmentBindingImpl(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for end_live_fragment is invalid. Received: " + tag);
        }
        case  114: {
          if ("layout/family_anchor_activity_0".equals(tag)) {
            return new FamilyAnchorActivityBindingImpl(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for family_anchor_activity is invalid. Received: " + tag);
        }
        case  115: {
          // Last ID in the range. A layout added here would take 151, and without a matching case
          // any call with that ID returns null.
          if ("layout/family_detail_activity_0".equals(tag)) {
            return new FamilyDetailActivityBindingImpl(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for family_detail_activity is invalid. Received: " + tag);
        }
        case  116: {
          if ("layout/follow_anchor_adapter_0".equals(tag)) {
            return new FollowAnchorAdapterBindingImpl(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for follow_anchor_adapter is invalid. Received: " + tag);
        }
        case  117: {
          if ("layout/follow_anchor_fragment_0".equals(tag)) {
            return new FollowAnchorFragmentBindingImpl(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for follow_anchor_fragment is invalid. Received: " + tag);
        }
        case  118: {
          if ("layout/follow_guard_enter_view_0".equals(tag)) {
            return new FollowGuardEnterViewBindingImpl(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for follow_guard_enter_view is invalid. Received: " + tag);
        }
        case  119: {
          if ("layout/fragment_app_guide_0".equals(tag)) {
            return new FragmentAppGuideBindingImpl(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for fragment_app_guide is invalid. Received: " + tag);
        }
        case  120: {
          if ("layout/fragment_chat_content_0".equals(tag)) {
            return new FragmentChatContentBindingImpl(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_content is invalid. Received: " + tag);
        }
        case  121: {
          if ("layout/fragment_chat_evaluate_0".equals(tag)) {
            return new FragmentChatEvaluateBindingImpl(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_evaluate is invalid. Received: " + tag);
        }
        case  122: {
          if ("layout/fragment_drama_list_0".equals(tag)) {
            return new FragmentDramaListBindingImpl(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for fragment_drama_list is invalid. Received: " + tag);
        }
        case  123: {
          if ("layout/fragment_drama_list_info_0".equals(tag)) {
            return new FragmentDramaListInfoBindingImpl(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for fragment_drama_list_info is invalid. Received: " + tag);
        }
        case  124: {
          if ("layout/fragment_drama_list_viewpager_0".equals(tag)) {
            return new FragmentDramaListViewpagerBindingImpl(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for fragment_drama_list_viewpager is invalid. Received: " + tag);
        }
        case  125: {
          if ("layout/fragment_drama_play_0".equals(tag)) {
            return new FragmentDramaPlayBindingImpl(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for fragment_drama_play is invalid. Received: " + tag);
        }
        case  126: {
          if ("layout/fragment_friend_0".equals(tag)) {
            return new FragmentFriendBindingImpl(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for fragment_friend is invalid. Received: " + tag);
        }
        case  127: {
          if ("layout/fragment_friend_follow_0".equals(tag)) {
            return new FragmentFriendFollowBindingImpl(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for fragment_friend_follow is invalid. Received: " + tag);
        }
        case  128: {
          if ("layout/fragment_friend_my_0".equals(tag)) {
            return new FragmentFriendMyBindingImpl(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for fragment_friend_my is invalid. Received: " + tag);
        }
        case  129: {
          if ("layout/fragment_friend_news_0".equals(tag)) {
            return new FragmentFriendNewsBindingImpl(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for fragment_friend_news is invalid. Received: " + tag);
        }
        case  130: {
          if ("layout/fragment_home_pk_list_0".equals(tag)) {
            return new FragmentHomePkListBindingImpl(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for fragment_home_pk_list is invalid. Received: " + tag);
        }
        case  131: {
          if ("layout/fragment_layout_recycler_0".equals(tag)) {
            return new FragmentLayoutRecyclerBindingImpl(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for fragment_layout_recycler is invalid. Received: " + tag);
        }
        case  132: {
          if ("layout/fragment_lucky_wheel_user_record_df_0".equals(tag)) {
            return new FragmentLuckyWheelUserRecordDfBindingImpl(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for fragment_lucky_wheel_user_record_df is invalid. Received: " + tag);
        }
        case  133: {
          if ("layout/fragment_net_check_0".equals(tag)) {
            return new FragmentNetCheckBindingImpl(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for fragment_net_check is invalid. Received: " + tag);
        }
        case  134: {
          if ("layout/fragment_pk_0".equals(tag)) {
            return new FragmentPkBindingImpl(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for fragment_pk is invalid. Received: " + tag);
        }
        case  135: {
          if ("layout/fragment_record_0".equals(tag)) {
            return new FragmentRecordBindingImpl(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for fragment_record is invalid. Received: " + tag);
        }
        case  136: {
          if ("layout/fragment_red_package_open_0".equals(tag)) {
            return new FragmentRedPackageOpenBindingImpl(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for fragment_red_package_open is invalid. Received: " + tag);
        }
        case  137: {
          if ("layout/fragment_red_package_rain_setting_0".equals(tag)) {
            return new FragmentRedPackageRainSettingBindingImpl(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for fragment_red_package_rain_setting is invalid. Received: " + tag);
        }
        case  138: {
          if ("layout/fragment_red_packet_0".equals(tag)) {
            return new FragmentRedPacketBindingImpl(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for fragment_red_packet is invalid. Received: " + tag);
        }
        case  139: {
          if ("layout/fragment_red_packet_gift_selector_0".equals(tag)) {
            return new FragmentRedPacketGiftSelectorBindingImpl(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for fragment_red_packet_gift_selector is invalid. Received: " + tag);
        }
        case  140: {
          if ("layout/fragment_red_packet_rain_rank_0".equals(tag)) {
            return new FragmentRedPacketRainRankBindingImpl(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for fragment_red_packet_rain_rank is invalid. Received: " + tag);
        }
        case  141: {
          if ("layout/fragment_red_packet_rank_0".equals(tag)) {
            return new FragmentRedPacketRankBindingImpl(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for fragment_red_packet_rank is invalid. Received: " + tag);
        }
        case  142: {
          if ("layout/fragment_red_packet_time_selector_0".equals(tag)) {
            return new FragmentRedPacketTimeSelectorBindingImpl(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for fragment_red_packet_time_selector is invalid. Received: " + tag);
        }
        case  143: {
          if ("layout/fragment_red_packet_user_selector_0".equals(tag)) {
            return new FragmentRedPacketUserSelectorBindingImpl(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for fragment_red_packet_user_selector is invalid. Received: " + tag);
        }
        case  144: {
          if ("layout/fragment_room_tools_0".equals(tag)) {
            return new FragmentRoomToolsBindingImpl(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for fragment_room_tools is invalid. Received: " + tag);
        }
        case  145: {
          if ("layout/fragment_room_user_top_day_0".equals(tag)) {
            return new FragmentRoomUserTopDayBindingImpl(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for fragment_room_user_top_day is invalid. Received: " + tag);
        }
        case  146: {
          if ("layout/fragment_room_user_vip_0".equals(tag)) {
            return new FragmentRoomUserVipBindingImpl(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for fragment_room_user_vip is invalid. Received: " + tag);
        }
        case  147: {
          if ("layout/fragment_sticker_template_0".equals(tag)) {
            return new FragmentStickerTemplateBindingImpl(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for fragment_sticker_template is invalid. Received: " + tag);
        }
        case  148: {
          if ("layout/fragment_svga_0".equals(tag)) {
            return new FragmentSvgaBindingImpl(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for fragment_svga is invalid. Received: " + tag);
        }
        case  149: {
          if ("layout/fragment_svga_play_0".equals(tag)) {
            return new FragmentSvgaPlayBindingImpl(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for fragment_svga_play is invalid. Received: " + tag);
        }
        case  150: {
          if ("layout/fragment_tools_more_df_0".equals(tag)) {
            return new FragmentToolsMoreDfBindingImpl(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for fragment_tools_more_df is invalid. Received: " + tag);
        }
    }
    // Reached only when no case matched, so any ID below 101 or above 150 returns null rather than
    // throwing. Callers must treat null as "no binding for this ID", not as a tag mismatch.
    return null;
  }
}
