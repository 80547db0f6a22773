package com.sky.marslive;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sky.marslive.databinding.DialogAnchorWishRankBindingImpl;
import com.sky.marslive.databinding.DialogAnchorWishRankRewardBindingImpl;
import com.sky.marslive.databinding.DialogAnchorWishSettingBindingImpl;
import com.sky.marslive.databinding.DialogAppCommonBindingImpl;
import com.sky.marslive.databinding.DialogCallEvaluateBindingImpl;
import com.sky.marslive.databinding.DialogCallSelectBindingImpl;
import com.sky.marslive.databinding.DialogCdnChangeSelectorBindingImpl;
import com.sky.marslive.databinding.DialogChargeBoxOpenBindingImpl;
import com.sky.marslive.databinding.DialogChargeBoxOpenedBindingImpl;
import com.sky.marslive.databinding.DialogChargeBoxReceiveBindingImpl;
import com.sky.marslive.databinding.DialogChargeExceptionMsgBindingImpl;
import com.sky.marslive.databinding.DialogChat1v1EvaluateBindingImpl;
import com.sky.marslive.databinding.DialogCmdNumSelectDfBindingImpl;
import com.sky.marslive.databinding.DialogCmdTurnAddBindingImpl;
import com.sky.marslive.databinding.DialogCmdTurnHelpBindingImpl;
import com.sky.marslive.databinding.DialogCmdTurnNextBindingImpl;
import com.sky.marslive.databinding.DialogCmdTurnRecordBindingImpl;
import com.sky.marslive.databinding.DialogCmdTurnResultBindingImpl;
import com.sky.marslive.databinding.DialogCmdTurnSettingBindingImpl;
import com.sky.marslive.databinding.DialogCmdTurnTableBindingImpl;
import com.sky.marslive.databinding.DialogCommentInputBindingImpl;
import com.sky.marslive.databinding.DialogDramaPayErrorBindingImpl;
import com.sky.marslive.databinding.DialogDramaPlayListBindingImpl;
import com.sky.marslive.databinding.DialogEndLiveTimeBindingImpl;
import com.sky.marslive.databinding.DialogGameRewardBoxBindingImpl;
import com.sky.marslive.databinding.DialogGameRewardLvBoxBindingImpl;
import com.sky.marslive.databinding.DialogGameRewardRstBindingImpl;
import com.sky.marslive.databinding.DialogGuardSeatBindingImpl;
import com.sky.marslive.databinding.DialogLiveWarningBindingImpl;
import com.sky.marslive.databinding.DialogLiveWarningSuperBindingImpl;
import com.sky.marslive.databinding.DialogLuckyMonkeyBindingImpl;
import com.sky.marslive.databinding.DialogMountsBindingImpl;
import com.sky.marslive.databinding.DialogMusicControlBindingImpl;
import com.sky.marslive.databinding.DialogNewUserRemommendFollowBindingImpl;
import com.sky.marslive.databinding.DialogPictureFriendPreviewBindingImpl;
import com.sky.marslive.databinding.DialogPicturePayBindingImpl;
import com.sky.marslive.databinding.DialogPicturePreviewBindingImpl;
import com.sky.marslive.databinding.DialogPkCancelBindingImpl;
import com.sky.marslive.databinding.DialogPkInviteBindingImpl;
import com.sky.marslive.databinding.DialogPkRecordBindingImpl;
import com.sky.marslive.databinding.DialogPokeAnimationBindingImpl;
import com.sky.marslive.databinding.DialogPokeBindingImpl;
import com.sky.marslive.databinding.DialogPublishSelectBindingImpl;
import com.sky.marslive.databinding.DialogRoomActiveTagAniBindingImpl;
import com.sky.marslive.databinding.DialogRoomBoxBindingImpl;
import com.sky.marslive.databinding.DialogRoomEffectsSwitchBindingImpl;
import com.sky.marslive.databinding.DialogRoomLockAddTimeBindingImpl;
import com.sky.marslive.databinding.DialogRoomLockSettingBindingImpl;
import com.sky.marslive.databinding.DialogRoomUserRankBindingImpl;
import com.sky.marslive.databinding.DialogStmobileBeautyBindingImpl;

/**
 * Maps the dialog layout ids of this package to their binding classes. Each binding class is
 * imported above, so a layout whose class is removed no longer compiles here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps an internal layout id (51 to 100) to a new binding for the matching dialog layout,
  // after checking the view's layout tag. Returns null for ids outside this range.
  private final ViewDataBinding createDialogBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Each case ties one id to exactly one layout. The id, the tag literal, the layout name in the
    // message and the binding class must all refer to the same layout. If they drift apart, a
    // valid view is rejected, or the view is bound with the wrong class. In the shown code, ids 51
    // to 100 are contiguous and follow the alphabetical order of the layout names.
    switch(layoutId) {
      case 51: {
        // The literal sits on the left of equals, so a null tag yields false instead of a
        // NullPointerException. A view with no tag therefore falls through to the throw below and
        // is reported as "Received: null".
        if ("layout/dialog_anchor_wish_rank_0".equals(tag)) {
          // A new binding object is built on every call, and nothing in this method caches it. Two
          // calls for the same view produce two separate bindings.
          return new DialogAnchorWishRankBindingImpl(component, view);
        }
        // A mismatch throws instead of returning null. Null is kept for ids outside 51 to 100, so
        // a caller can tell "not a dialog id" apart from "right id, wrong view". The message
        // carries both the expected layout name and the tag actually found.
        throw new IllegalArgumentException("The tag for dialog_anchor_wish_rank is invalid. Received: " + tag);
      }
      case 52: {
        // The match is exact, not a prefix test. A view tagged "layout/dialog_anchor_wish_rank_0"
        // fails here even though that string is a prefix of this one. The same holds for the other
        // pairs that share a prefix, such as dialog_poke and dialog_poke_animation, or
        // dialog_live_warning and dialog_live_warning_super.
        if ("layout/dialog_anchor_wish_rank_reward_0".equals(tag)) {
          return new DialogAnchorWishRankRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_anchor_wish_rank_reward is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/dialog_anchor_wish_setting_0".equals(tag)) {
          return new DialogAnchorWishSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_anchor_wish_setting is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/dialog_app_common_0".equals(tag)) {
          return new DialogAppCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_app_common is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/dialog_call_evaluate_0".equals(tag)) {
          return new DialogCallEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_call_evaluate is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/dialog_call_select_0".equals(tag)) {
          return new DialogCallSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_call_select is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/dialog_cdn_change_selector_0".equals(tag)) {
          return new DialogCdnChangeSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cdn_change_selector is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/dialog_charge_box_open_0".equals(tag)) {
          return new DialogChargeBoxOpenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_charge_box_open is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/dialog_charge_box_opened_0".equals(tag)) {
          return new DialogChargeBoxOpenedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_charge_box_opened is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/dialog_charge_box_receive_0".equals(tag)) {
          return new DialogChargeBoxReceiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_charge_box_receive is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/dialog_charge_exception_msg_0".equals(tag)) {
          return new DialogChargeExceptionMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_charge_exception_msg is invalid. Received: " + tag);
      }
      case 62: {
        // The tag and the class name must agree on "1v1" as written. "Chat1v1" in the class name
        // matches "chat_1v1" in the tag.
        if ("layout/dialog_chat_1v1_evaluate_0".equals(tag)) {
          return new DialogChat1v1EvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_1v1_evaluate is invalid. Received: " + tag);
      }
      case 63: {
        // The "_df" part of the layout name is part of the exact tag. Any tag that drops it is
        // rejected.
        if ("layout/dialog_cmd_num_select_df_0".equals(tag)) {
          return new DialogCmdNumSelectDfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cmd_num_select_df is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/dialog_cmd_turn_add_0".equals(tag)) {
          return new DialogCmdTurnAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cmd_turn_add is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/dialog_cmd_turn_help_0".equals(tag)) {
          return new DialogCmdTurnHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cmd_turn_help is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/dialog_cmd_turn_next_0".equals(tag)) {
          return new DialogCmdTurnNextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cmd_turn_next is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/dialog_cmd_turn_record_0".equals(tag)) {
          return new DialogCmdTurnRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cmd_turn_record is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/dialog_cmd_turn_result_0".equals(tag)) {
          return new DialogCmdTurnResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cmd_turn_result is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/dialog_cmd_turn_setting_0".equals(tag)) {
          return new DialogCmdTurnSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cmd_turn_setting is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/dialog_cmd_turn_table_0".equals(tag)) {
          return new DialogCmdTurnTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cmd_turn_table is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/dialog_comment_input_0".equals(tag)) {
          return new DialogCommentInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_comment_input is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/dialog_drama_pay_error_0".equals(tag)) {
          return new DialogDramaPayErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_drama_pay_error is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/dialog_drama_play_list_0".equals(tag)) {
          return new DialogDramaPlayListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_drama_play_list is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/dialog_end_live_time_0".equals(tag)) {
          return new DialogEndLiveTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_end_live_time is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/dialog_game_reward_box_0".equals(tag)) {
          return new DialogGameRewardBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_reward_box is invalid. Received: " + tag);
      }
      case 76: {
        // This case and its neighbours (75 and 77) differ only by one word in the layout name.
        // Each tag therefore matches only its own case.
        if ("layout/dialog_game_reward_lv_box_0".equals(tag)) {
          return new DialogGameRewardLvBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_reward_lv_box is invalid. Received: " + tag);
      }
      case 77: {
        // The "_rst" part of the layout name is part of the exact tag. Any tag that drops it is
        // rejected.
        if ("layout/dialog_game_reward_rst_0".equals(tag)) {
          return new DialogGameRewardRstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_reward_rst is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/dialog_guard_seat_0".equals(tag)) {
          return new DialogGuardSeatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_guard_seat is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/dialog_live_warning_0".equals(tag)) {
          return new DialogLiveWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_warning is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/dialog_live_warning_super_0".equals(tag)) {
          return new DialogLiveWarningSuperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_warning_super is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/dialog_lucky_monkey_0".equals(tag)) {
          return new DialogLuckyMonkeyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lucky_monkey is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/dialog_mounts_0".equals(tag)) {
          return new DialogMountsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mounts is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/dialog_music_control_0".equals(tag)) {
          return new DialogMusicControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_music_control is invalid. Received: " + tag);
      }
      case 84: {
        // The spelling of this layout name is compared character for character. The tag literal,
        // the message and the binding class name must keep exactly the same letters, or every view
        // of this dialog is rejected.
        if ("layout/dialog_new_user_remommend_follow_0".equals(tag)) {
          return new DialogNewUserRemommendFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_user_remommend_follow is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/dialog_picture_friend_preview_0".equals(tag)) {
          return new DialogPictureFriendPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_picture_friend_preview is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/dialog_picture_pay_0".equals(tag)) {
          return new DialogPicturePayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_picture_pay is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/dialog_picture_preview_0".equals(tag)) {
          return new DialogPicturePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_picture_preview is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/dialog_pk_cancel_0".equals(tag)) {
          return new DialogPkCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pk_cancel is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/dialog_pk_invite_0".equals(tag)) {
          return new DialogPkInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pk_invite is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/dialog_pk_record_0".equals(tag)) {
          return new DialogPkRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pk_record is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/dialog_poke_0".equals(tag)) {
          return new DialogPokeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_poke is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/dialog_poke_animation_0".equals(tag)) {
          return new DialogPokeAnimationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_poke_animation is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/dialog_publish_select_0".equals(tag)) {
          return new DialogPublishSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_publish_select is invalid. Received: " + tag);
      }
      case 94: {
        // The "_ani" part of the layout name is part of the exact tag. Any tag that drops it is
        // rejected.
        if ("layout/dialog_room_active_tag_ani_0".equals(tag)) {
          return new DialogRoomActiveTagAniBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_active_tag_ani is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/dialog_room_box_0".equals(tag)) {
          return new DialogRoomBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_box is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/dialog_room_effects_switch_0".equals(tag)) {
          return new DialogRoomEffectsSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_effects_switch is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/dialog_room_lock_add_time_0".equals(tag)) {
          return new DialogRoomLockAddTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_lock_add_time is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/dialog_room_lock_setting_0".equals(tag)) {
          return new DialogRoomLockSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_lock_setting is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/dialog_room_user_rank_0".equals(tag)) {
          return new DialogRoomUserRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_user_rank is invalid. Received: " + tag);
      }
      case 100: {
        // Id 100 is the upper bound of this range. Id 101 and above reach the default branch and
        // return null.
        if ("layout/dialog_stmobile_beauty_0".equals(tag)) {
          return new DialogStmobileBeautyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_stmobile_beauty is invalid. Received: " + tag);
      }
      // Any id below 51 or above 100 lands here. Callers must handle null, because this method
      // raises no error for such ids.
      default:
        return null;
    }
  }
}
