package com.sky.marslive;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sky.marslive.databinding.ItemHotRoomFollowBindingImpl;
import com.sky.marslive.databinding.ItemListRoamBindingImpl;
import com.sky.marslive.databinding.ItemLiveControllerBindingImpl;
import com.sky.marslive.databinding.ItemLuckyWheelRecordBindingImpl;
import com.sky.marslive.databinding.ItemLuckyWheelUserListBindingImpl;
import com.sky.marslive.databinding.ItemMeGridBindingImpl;
import com.sky.marslive.databinding.ItemMeGridBottomBindingImpl;
import com.sky.marslive.databinding.ItemMedalBindingImpl;
import com.sky.marslive.databinding.ItemMessageGuardBindingImpl;
import com.sky.marslive.databinding.ItemMessageVipBindingImpl;
import com.sky.marslive.databinding.ItemMusicControlBindingImpl;
import com.sky.marslive.databinding.ItemMyDramaBindingImpl;
import com.sky.marslive.databinding.ItemMyDramaListBindingImpl;
import com.sky.marslive.databinding.ItemPicturePreviewBindingImpl;
import com.sky.marslive.databinding.ItemPkInviteAnchorBindingImpl;
import com.sky.marslive.databinding.ItemPkRecordBindingImpl;
import com.sky.marslive.databinding.ItemPkThemeBindingImpl;
import com.sky.marslive.databinding.ItemPraiseUserBindingImpl;
import com.sky.marslive.databinding.ItemPraiseUsersBindingImpl;
import com.sky.marslive.databinding.ItemQuickSpeakTextBindingImpl;
import com.sky.marslive.databinding.ItemRecommendAnchorBindingImpl;
import com.sky.marslive.databinding.ItemRecommendFollowBindingImpl;
import com.sky.marslive.databinding.ItemRecycleMessageBindingImpl;
import com.sky.marslive.databinding.ItemRedPackageRainRankBindingImpl;
import com.sky.marslive.databinding.ItemRedPackageRankBindingImpl;
import com.sky.marslive.databinding.ItemRedPacketGiftSelectBindingImpl;
import com.sky.marslive.databinding.ItemRedPacketUserSelectBindingImpl;
import com.sky.marslive.databinding.ItemRoomGameToolsBindingImpl;
import com.sky.marslive.databinding.ItemRoomUserAudienceBindingImpl;
import com.sky.marslive.databinding.ItemRoomUserTopDayBindingImpl;
import com.sky.marslive.databinding.ItemRoomWebActiveBindingImpl;
import com.sky.marslive.databinding.ItemSignDayBindingImpl;
import com.sky.marslive.databinding.ItemStickerTemplateBindingImpl;
import com.sky.marslive.databinding.ItemTextImageBindingImpl;
import com.sky.marslive.databinding.ItemTimeSelectBindingImpl;
import com.sky.marslive.databinding.ItemTurnLuckyGiftBindingImpl;
import com.sky.marslive.databinding.ItemUploadPhotoBindingImpl;
import com.sky.marslive.databinding.ItemVideoAnchorViewBindingImpl;
import com.sky.marslive.databinding.ItemWishAnchorShowBindingImpl;
import com.sky.marslive.databinding.ItemWishGiftBindingImpl;
import com.sky.marslive.databinding.ItemWishGiftSettingBindingImpl;
import com.sky.marslive.databinding.LayoutLuckyDrawTipBindingImpl;
import com.sky.marslive.databinding.LayoutRoomActiveTagBindingImpl;
import com.sky.marslive.databinding.LayoutRoomLoveTopBindingImpl;
import com.sky.marslive.databinding.LayoutRoomWebActiveBindingImpl;
import com.sky.marslive.databinding.LayoutRoomWishBindingImpl;
import com.sky.marslive.databinding.LayoutRoomWishRankBindingImpl;
import com.sky.marslive.databinding.LayoutRoomWishRootBindingImpl;
import com.sky.marslive.databinding.LayoutViewNewGuideBindingImpl;
import com.sky.marslive.databinding.ListItemControlImageCircleBindingImpl;

/**
 * Maps layout ids 201 to 250 to their binding classes. Each id has exactly one layout name and one
 * binding class, and the id, the tag literal, the class and the error message in a case must all
 * name the same layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Builds the binding for layout ids 201 to 250 after checking the view's layout tag.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case either returns a binding or throws, so control reaches the end only when the id
    // has no case here. An unknown id gives null, while a known id with a mismatched tag throws.
    switch(internalId) {
      // In this range the ids rise in the same order as the layout names sort alphabetically, from
      // item_hot_room_follow at 201 to list_item_control_image_circle at 250.
      case 201: {
        // The string literal is the receiver of equals, so a null tag or a non-String tag compares
        // false and reaches the throw below instead of raising a NullPointerException. Only the
        // exact "_0" form is accepted, and a tag for the same layout with any other suffix also
        // throws.
        if ("layout/item_hot_room_follow_0".equals(tag)) {
          return new ItemHotRoomFollowBindingImpl(component, view);
        }
        // The message includes the received tag so that a view inflated from a different layout
        // than the id claims can be traced. Here, for example, id 201 paired with the tag
        // "layout/item_list_roam_0" ends up at this line.
        throw new IllegalArgumentException("The tag for item_hot_room_follow is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/item_list_roam_0".equals(tag)) {
          return new ItemListRoamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_roam is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/item_live_controller_0".equals(tag)) {
          return new ItemLiveControllerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_controller is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/item_lucky_wheel_record_0".equals(tag)) {
          return new ItemLuckyWheelRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lucky_wheel_record is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/item_lucky_wheel_user_list_0".equals(tag)) {
          return new ItemLuckyWheelUserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lucky_wheel_user_list is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/item_me_grid_0".equals(tag)) {
          return new ItemMeGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_me_grid is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/item_me_grid_bottom_0".equals(tag)) {
          return new ItemMeGridBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_me_grid_bottom is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/item_medal_0".equals(tag)) {
          return new ItemMedalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_medal is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/item_message_guard_0".equals(tag)) {
          return new ItemMessageGuardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_guard is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/item_message_vip_0".equals(tag)) {
          return new ItemMessageVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_vip is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/item_music_control_0".equals(tag)) {
          return new ItemMusicControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_music_control is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/item_my_drama_0".equals(tag)) {
          return new ItemMyDramaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_drama is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/item_my_drama_list_0".equals(tag)) {
          return new ItemMyDramaListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_drama_list is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/item_picture_preview_0".equals(tag)) {
          return new ItemPicturePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_picture_preview is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/item_pk_invite_anchor_0".equals(tag)) {
          return new ItemPkInviteAnchorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_invite_anchor is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/item_pk_record_0".equals(tag)) {
          return new ItemPkRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_record is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/item_pk_theme_0".equals(tag)) {
          return new ItemPkThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_theme is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/item_praise_user_0".equals(tag)) {
          return new ItemPraiseUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_praise_user is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/item_praise_users_0".equals(tag)) {
          return new ItemPraiseUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_praise_users is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/item_quick_speak_text_0".equals(tag)) {
          return new ItemQuickSpeakTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quick_speak_text is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/item_recommend_anchor_0".equals(tag)) {
          return new ItemRecommendAnchorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_anchor is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/item_recommend_follow_0".equals(tag)) {
          return new ItemRecommendFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_follow is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/item_recycle_message_0".equals(tag)) {
          return new ItemRecycleMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recycle_message is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/item_red_package_rain_rank_0".equals(tag)) {
          return new ItemRedPackageRainRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_red_package_rain_rank is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/item_red_package_rank_0".equals(tag)) {
          return new ItemRedPackageRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_red_package_rank is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/item_red_packet_gift_select_0".equals(tag)) {
          return new ItemRedPacketGiftSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_red_packet_gift_select is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/item_red_packet_user_select_0".equals(tag)) {
          return new ItemRedPacketUserSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_red_packet_user_select is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/item_room_game_tools_0".equals(tag)) {
          return new ItemRoomGameToolsBindingImpl(component, view);
        }
        // This item_ layout and the layout_room_web_active at 245 are separate layouts with
        // separate binding classes. A view tagged for one is rejected by the other's case.
        throw new IllegalArgumentException("The tag for item_room_game_tools is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/item_room_user_audience_0".equals(tag)) {
          return new ItemRoomUserAudienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_user_audience is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/item_room_user_top_day_0".equals(tag)) {
          return new ItemRoomUserTopDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_user_top_day is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/item_room_web_active_0".equals(tag)) {
          return new ItemRoomWebActiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_web_active is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/item_sign_day_0".equals(tag)) {
          return new ItemSignDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sign_day is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/item_sticker_template_0".equals(tag)) {
          return new ItemStickerTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker_template is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/item_text_image_0".equals(tag)) {
          return new ItemTextImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_image is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/item_time_select_0".equals(tag)) {
          return new ItemTimeSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_time_select is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/item_turn_lucky_gift_0".equals(tag)) {
          return new ItemTurnLuckyGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_turn_lucky_gift is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/item_upload_photo_0".equals(tag)) {
          return new ItemUploadPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upload_photo is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/item_video_anchor_view_0".equals(tag)) {
          return new ItemVideoAnchorViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_anchor_view is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/item_wish_anchor_show_0".equals(tag)) {
          return new ItemWishAnchorShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wish_anchor_show is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/item_wish_gift_0".equals(tag)) {
          return new ItemWishGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wish_gift is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/item_wish_gift_setting_0".equals(tag)) {
          return new ItemWishGiftSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wish_gift_setting is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/layout_lucky_draw_tip_0".equals(tag)) {
          return new LayoutLuckyDrawTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_lucky_draw_tip is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/layout_room_active_tag_0".equals(tag)) {
          return new LayoutRoomActiveTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_active_tag is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/layout_room_love_top_0".equals(tag)) {
          return new LayoutRoomLoveTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_love_top is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/layout_room_web_active_0".equals(tag)) {
          return new LayoutRoomWebActiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_web_active is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/layout_room_wish_0".equals(tag)) {
          return new LayoutRoomWishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_wish is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/layout_room_wish_rank_0".equals(tag)) {
          return new LayoutRoomWishRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_wish_rank is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/layout_room_wish_root_0".equals(tag)) {
          return new LayoutRoomWishRootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_wish_root is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/layout_view_new_guide_0".equals(tag)) {
          return new LayoutViewNewGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_view_new_guide is invalid. Received: " + tag);
      }
      case 250: {
        if ("layout/list_item_control_image_circle_0".equals(tag)) {
          return new ListItemControlImageCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_control_image_circle is invalid. Received: " + tag);
      }
    }
    // Only ids outside 201 to 250 get here.
    return null;
  }

}
