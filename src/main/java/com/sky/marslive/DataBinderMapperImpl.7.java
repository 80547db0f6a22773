package com.sky.marslive;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sky.marslive.databinding.LivePreviewBindingImpl;
import com.sky.marslive.databinding.LoginFragmentBindingImpl;
import com.sky.marslive.databinding.MainFragmentBindingImpl;
import com.sky.marslive.databinding.ManMadeAuthActivityBindingImpl;
import com.sky.marslive.databinding.ManageListAdapterBindingImpl;
import com.sky.marslive.databinding.ManageListFragmentBindingImpl;
import com.sky.marslive.databinding.ManualVerifyActivityBindingImpl;
import com.sky.marslive.databinding.MeBlackFragmentBindingImpl;
import com.sky.marslive.databinding.MeBlackListItemBindingImpl;
import com.sky.marslive.databinding.MeCronyListItemBindingImpl;
import com.sky.marslive.databinding.MeFansFragmentBindingImpl;
import com.sky.marslive.databinding.MeFansListItemBindingImpl;
import com.sky.marslive.databinding.MeFollowFragmentBindingImpl;
import com.sky.marslive.databinding.MeFollowListItemBindingImpl;
import com.sky.marslive.databinding.MeFragmentBindingImpl;
import com.sky.marslive.databinding.MessageCustomerListAdapterBindingImpl;
import com.sky.marslive.databinding.MessageDfBindingImpl;
import com.sky.marslive.databinding.MessageFragmentBindingImpl;
import com.sky.marslive.databinding.MessageListAdapterBindingImpl;
import com.sky.marslive.databinding.MessageListRoomAdapterBindingImpl;
import com.sky.marslive.databinding.MobileLoginFragmentBindingImpl;
import com.sky.marslive.databinding.ModifySexDfBindingImpl;
import com.sky.marslive.databinding.MoreMenuDfBindingImpl;
import com.sky.marslive.databinding.MountsLayoutBindingImpl;
import com.sky.marslive.databinding.MyLiveActivityBindingImpl;
import com.sky.marslive.databinding.PackageViewpagerBindingImpl;
import com.sky.marslive.databinding.PasswordDfBindingImpl;
import com.sky.marslive.databinding.RealNameActivityBindingImpl;
import com.sky.marslive.databinding.RegisterActivityBindingImpl;
import com.sky.marslive.databinding.ReportActivityBindingImpl;
import com.sky.marslive.databinding.RoomActivieWebviewBindingImpl;
import com.sky.marslive.databinding.RoomChargeDfBindingImpl;
import com.sky.marslive.databinding.RoomFragmentBindingImpl;
import com.sky.marslive.databinding.RoomGiftPanelViewBindingImpl;
import com.sky.marslive.databinding.RoomInputStickerBindingImpl;
import com.sky.marslive.databinding.RoomPkLayoutBindingImpl;
import com.sky.marslive.databinding.RoomRouterFragmentBindingImpl;
import com.sky.marslive.databinding.RoomTaskAdapterBindingImpl;
import com.sky.marslive.databinding.RoomTaskDfBindingImpl;
import com.sky.marslive.databinding.RoomTaskLayoutBindingImpl;
import com.sky.marslive.databinding.RoomUserHeadBindingImpl;
import com.sky.marslive.databinding.RoomUserListAdapterBindingImpl;
import com.sky.marslive.databinding.RoomUserListDfBindingImpl;
import com.sky.marslive.databinding.SearchAdapterBindingImpl;
import com.sky.marslive.databinding.SearchAnchorAdapterBindingImpl;
import com.sky.marslive.databinding.SearchUserFragmentBindingImpl;
import com.sky.marslive.databinding.UpdateDfBindingImpl;
import com.sky.marslive.databinding.UserCardDfBindingImpl;
import com.sky.marslive.databinding.UserCenterActivityBindingImpl;
import com.sky.marslive.databinding.VideoFragmentBindingImpl;

/**
 * This mapper part covers internal ids 251 to 300. Each id is tied to one layout tag string and
 * one binding class, so renaming a layout means changing the id's tag literal, the name in its
 * error message and the constructed class together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 251 to 300, after checking the view's layout tag.
  private final ViewDataBinding createLayoutBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case either returns or throws, so there is no fall-through between cases. An id
    // outside 251 to 300 matches no case and drops straight to the null return below.
    switch(internalId) {
      // The id only selects which tag is expected. The tag check below still has to pass before
      // the binding is built, so a matching id with the wrong view does not yield a binding.
      case  251: {
        // The literal is on the left of equals, so a null tag gives false rather than a
        // NullPointerException. A view with no tag therefore fails here with "Received: null".
        // Only the "_0" variant is accepted, so a tag ending in any other suffix is rejected even
        // when the layout name matches.
        if (!"layout/live_preview_0".equals(tag)) {
          // Throwing here stops a binding from being built against a view whose tag names a
          // different layout. The received tag is included so the mismatch shows in the message.
          throw new IllegalArgumentException("The tag for live_preview is invalid. Received: " + tag);
        }
        // Most layouts here use the single-view constructor. The only exceptions are ids 274, 276
        // and 286.
        return new LivePreviewBindingImpl(component, view);
      }
      case  252: {
        if (!"layout/login_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
        }
        return new LoginFragmentBindingImpl(component, view);
      }
      case  253: {
        if (!"layout/main_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for main_fragment is invalid. Received: " + tag);
        }
        return new MainFragmentBindingImpl(component, view);
      }
      case  254: {
        if (!"layout/man_made_auth_activity_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for man_made_auth_activity is invalid. Received: " + tag);
        }
        return new ManMadeAuthActivityBindingImpl(component, view);
      }
      case  255: {
        if (!"layout/manage_list_adapter_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for manage_list_adapter is invalid. Received: " + tag);
        }
        return new ManageListAdapterBindingImpl(component, view);
      }
      case  256: {
        if (!"layout/manage_list_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for manage_list_fragment is invalid. Received: " + tag);
        }
        return new ManageListFragmentBindingImpl(component, view);
      }
      case  257: {
        if (!"layout/manual_verify_activity_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for manual_verify_activity is invalid. Received: " + tag);
        }
        return new ManualVerifyActivityBindingImpl(component, view);
      }
      case  258: {
        if (!"layout/me_black_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for me_black_fragment is invalid. Received: " + tag);
        }
        return new MeBlackFragmentBindingImpl(component, view);
      }
      case  259: {
        if (!"layout/me_black_list_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for me_black_list_item is invalid. Received: " + tag);
        }
        return new MeBlackListItemBindingImpl(component, view);
      }
      case  260: {
        if (!"layout/me_crony_list_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for me_crony_list_item is invalid. Received: " + tag);
        }
        return new MeCronyListItemBindingImpl(component, view);
      }
      case  261: {
        if (!"layout/me_fans_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for me_fans_fragment is invalid. Received: " + tag);
        }
        return new MeFansFragmentBindingImpl(component, view);
      }
      case  262: {
        if (!"layout/me_fans_list_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for me_fans_list_item is invalid. Received: " + tag);
        }
        return new MeFansListItemBindingImpl(component, view);
      }
      case  263: {
        if (!"layout/me_follow_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for me_follow_fragment is invalid. Received: " + tag);
        }
        return new MeFollowFragmentBindingImpl(component, view);
      }
      case  264: {
        if (!"layout/me_follow_list_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for me_follow_list_item is invalid. Received: " + tag);
        }
        return new MeFollowListItemBindingImpl(component, view);
      }
      case  265: {
        if (!"layout/me_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for me_fragment is invalid. Received: " + tag);
        }
        return new MeFragmentBindingImpl(component, view);
      }
      case  266: {
        if (!"layout/message_customer_list_adapter_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for message_customer_list_adapter is invalid. Received: " + tag);
        }
        return new MessageCustomerListAdapterBindingImpl(component, view);
      }
      case  267: {
        if (!"layout/message_df_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for message_df is invalid. Received: " + tag);
        }
        return new MessageDfBindingImpl(component, view);
      }
      case  268: {
        if (!"layout/message_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for message_fragment is invalid. Received: " + tag);
        }
        return new MessageFragmentBindingImpl(component, view);
      }
      case  269: {
        if (!"layout/message_list_adapter_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for message_list_adapter is invalid. Received: " + tag);
        }
        return new MessageListAdapterBindingImpl(component, view);
      }
      case  270: {
        if (!"layout/message_list_room_adapter_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for message_list_room_adapter is invalid. Received: " + tag);
        }
        return new MessageListRoomAdapterBindingImpl(component, view);
      }
      case  271: {
        if (!"layout/mobile_login_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for mobile_login_fragment is invalid. Received: " + tag);
        }
        return new MobileLoginFragmentBindingImpl(component, view);
      }
      case  272: {
        if (!"layout/modify_sex_df_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for modify_sex_df is invalid. Received: " + tag);
        }
        return new ModifySexDfBindingImpl(component, view);
      }
      case  273: {
        if (!"layout/more_menu_df_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for more_menu_df is invalid. Received: " + tag);
        }
        return new MoreMenuDfBindingImpl(component, view);
      }
      case  274: {
        if (!"layout/mounts_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for mounts_layout is invalid. Received: " + tag);
        }
        // mounts_layout is built with a one-element View array instead of a single view, so
        // MountsLayoutBindingImpl is expected to take an array of roots. Switching to the
        // single-view form would need that constructor to exist on the class.
        return new MountsLayoutBindingImpl(component, new View[]{view});
      }
      case  275: {
        if (!"layout/my_live_activity_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for my_live_activity is invalid. Received: " + tag);
        }
        return new MyLiveActivityBindingImpl(component, view);
      }
      case  276: {
        if (!"layout/package_viewpager_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for package_viewpager is invalid. Received: " + tag);
        }
        // package_viewpager uses the same one-element root array as mounts_layout. The single view
        // passed in becomes the array's only entry.
        return new PackageViewpagerBindingImpl(component, new View[]{view});
      }
      case  277: {
        if (!"layout/password_df_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for password_df is invalid. Received: " + tag);
        }
        return new PasswordDfBindingImpl(component, view);
      }
      case  278: {
        if (!"layout/real_name_activity_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for real_name_activity is invalid. Received: " + tag);
        }
        return new RealNameActivityBindingImpl(component, view);
      }
      case  279: {
        if (!"layout/register_activity_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for register_activity is invalid. Received: " + tag);
        }
        return new RegisterActivityBindingImpl(component, view);
      }
      case  280: {
        if (!"layout/report_activity_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for report_activity is invalid. Received: " + tag);
        }
        return new ReportActivityBindingImpl(component, view);
      }
      case  281: {
        if (!"layout/room_activie_webview_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for room_activie_webview is invalid. Received: " + tag);
        }
        return new RoomActivieWebviewBindingImpl(component, view);
      }
      case  282: {
        if (!"layout/room_charge_df_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for room_charge_df is invalid. Received: " + tag);
        }
        return new RoomChargeDfBindingImpl(component, view);
      }
      case  283: {
        if (!"layout/room_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for room_fragment is invalid. Received: " + tag);
        }
        return new RoomFragmentBindingImpl(component, view);
      }
      case  284: {
        if (!"layout/room_gift_panel_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for room_gift_panel_view is invalid. Received: " + tag);
        }
        return new RoomGiftPanelViewBindingImpl(component, view);
      }
      case  285: {
        if (!"layout/room_input_sticker_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for room_input_sticker is invalid. Received: " + tag);
        }
        return new RoomInputStickerBindingImpl(component, view);
      }
      case  286: {
        if (!"layout/room_pk_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for room_pk_layout is invalid. Received: " + tag);
        }
        // room_pk_layout is the third layout in this range built from a View array. Here too, the
        // one view is wrapped so the array length is exactly 1.
        return new RoomPkLayoutBindingImpl(component, new View[]{view});
      }
      case  287: {
        if (!"layout/room_router_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for room_router_fragment is invalid. Received: " + tag);
        }
        return new RoomRouterFragmentBindingImpl(component, view);
      }
      case  288: {
        if (!"layout/room_task_adapter_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for room_task_adapter is invalid. Received: " + tag);
        }
        return new RoomTaskAdapterBindingImpl(component, view);
      }
      case  289: {
        if (!"layout/room_task_df_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for room_task_df is invalid. Received: " + tag);
        }
        return new RoomTaskDfBindingImpl(component, view);
      }
      case  290: {
        if (!"layout/room_task_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for room_task_layout is invalid. Received: " + tag);
        }
        return new RoomTaskLayoutBindingImpl(component, view);
      }
      case  291: {
        if (!"layout/room_user_head_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for room_user_head is invalid. Received: " + tag);
        }
        return new RoomUserHeadBindingImpl(component, view);
      }
      case  292: {
        if (!"layout/room_user_list_adapter_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for room_user_list_adapter is invalid. Received: " + tag);
        }
        return new RoomUserListAdapterBindingImpl(component, view);
      }
      case  293: {
        if (!"layout/room_user_list_df_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for room_user_list_df is invalid. Received: " + tag);
        }
        return new RoomUserListDfBindingImpl(component, view);
      }
      case  294: {
        if (!"layout/search_adapter_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for search_adapter is invalid. Received: " + tag);
        }
        return new SearchAdapterBindingImpl(component, view);
      }
      case  295: {
        if (!"layout/search_anchor_adapter_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for search_anchor_adapter is invalid. Received: " + tag);
        }
        return new SearchAnchorAdapterBindingImpl(component, view);
      }
      case  296: {
        if (!"layout/search_user_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for search_user_fragment is invalid. Received: " + tag);
        }
        return new SearchUserFragmentBindingImpl(component, view);
      }
      case  297: {
        if (!"layout/update_df_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for update_df is invalid. Received: " + tag);
        }
        return new UpdateDfBindingImpl(component, view);
      }
      case  298: {
        if (!"layout/user_card_df_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for user_card_df is invalid. Received: " + tag);
        }
        return new UserCardDfBindingImpl(component, view);
      }
      case  299: {
        if (!"layout/user_center_activity_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for user_center_activity is invalid. Received: " + tag);
        }
        return new UserCenterActivityBindingImpl(component, view);
      }
      // 300 is the top of this method's range. An id of 301 or higher matches no case here and
      // ends in the null return.
      case  300: {
        if (!"layout/video_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for video_fragment is invalid. Received: " + tag);
        }
        return new VideoFragmentBindingImpl(component, view);
      }
    }
    // Reached only for ids with no case above. A failed tag check never gets here because it
    // throws first. Callers must treat null as "no binding for this id" rather than as an error.
    return null;
  }
}
