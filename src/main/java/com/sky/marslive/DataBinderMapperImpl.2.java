package com.sky.marslive;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sky.marslive.databinding.AccountReportActivityBindingImpl;
import com.sky.marslive.databinding.ActiivityMyLiveNewBindingImpl;
import com.sky.marslive.databinding.ActiivityTablelayoutWebBindingImpl;
import com.sky.marslive.databinding.ActivityAccountChangeBindingImpl;
import com.sky.marslive.databinding.ActivityAccountMgBindingImpl;
import com.sky.marslive.databinding.ActivityAccountPwdBindingImpl;
import com.sky.marslive.databinding.ActivityAnchorGifSettingBindingImpl;
import com.sky.marslive.databinding.ActivityCallBindingImpl;
import com.sky.marslive.databinding.ActivityChatSettingBindingImpl;
import com.sky.marslive.databinding.ActivityCommentBindingImpl;
import com.sky.marslive.databinding.ActivityContactMyBindingImpl;
import com.sky.marslive.databinding.ActivityCronyAddBindingImpl;
import com.sky.marslive.databinding.ActivityCustomerBindingImpl;
import com.sky.marslive.databinding.ActivityDramaPlayBindingImpl;
import com.sky.marslive.databinding.ActivityDynamicNewsBindingImpl;
import com.sky.marslive.databinding.ActivityEditTextBindingImpl;
import com.sky.marslive.databinding.ActivityFriendPublishBindingImpl;
import com.sky.marslive.databinding.ActivityGooglePayBindingImpl;
import com.sky.marslive.databinding.ActivityMedalDetailBindingImpl;
import com.sky.marslive.databinding.ActivityMedalWallBindingImpl;
import com.sky.marslive.databinding.ActivityMyPhotoManagerBindingImpl;
import com.sky.marslive.databinding.ActivityMyUnlockBindingImpl;
import com.sky.marslive.databinding.ActivityPraiseUserBindingImpl;
import com.sky.marslive.databinding.ActivitySearchBindingImpl;
import com.sky.marslive.databinding.ActivitySettingBindingImpl;
import com.sky.marslive.databinding.ActivityVideoPlayBindingImpl;
import com.sky.marslive.databinding.AlertDfBindingImpl;
import com.sky.marslive.databinding.Anchor1v1AdapterBindingImpl;
import com.sky.marslive.databinding.AnchorDetailHeadLayoutBindingImpl;
import com.sky.marslive.databinding.AnchorListFragmentBindingImpl;
import com.sky.marslive.databinding.AnchorManageFragmentBindingImpl;
import com.sky.marslive.databinding.BeautifulEnterViewBindingImpl;
import com.sky.marslive.databinding.BeautyViewBindingImpl;
import com.sky.marslive.databinding.BlackListAdapterBindingImpl;
import com.sky.marslive.databinding.BlackListFragmentBindingImpl;
import com.sky.marslive.databinding.CallGiftListItemBindingImpl;
import com.sky.marslive.databinding.Chat1v1RoomFragmentBindingImpl;
import com.sky.marslive.databinding.ChatDetailActivityBindingImpl;
import com.sky.marslive.databinding.ChatDetailAdapterBindingImpl;
import com.sky.marslive.databinding.ChatDetailDfBindingImpl;
import com.sky.marslive.databinding.ChatDetailRoomAdapterBindingImpl;
import com.sky.marslive.databinding.CommentHeadViewBindingImpl;
import com.sky.marslive.databinding.CommentToolsMoreDfBindingImpl;
import com.sky.marslive.databinding.DayLiveItemLayoutBindingImpl;
import com.sky.marslive.databinding.DialogAccountWarningBindingImpl;
import com.sky.marslive.databinding.DialogActive1ReceiveBindingImpl;
import com.sky.marslive.databinding.DialogAnchorChatAddBindingImpl;
import com.sky.marslive.databinding.DialogAnchorChatAddInputBindingImpl;
import com.sky.marslive.databinding.DialogAnchorWishBindingImpl;
import com.sky.marslive.databinding.DialogAnchorWishInputBindingImpl;

/**
 * Maps this module's layouts to their generated binding classes. Each layout gets a small internal
 * id, and createBinding switches on that id. Adding a layout takes three matching edits: a new
 * import, a new constant, and a new case whose tag literal matches that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These are internal ids, not R.layout values, and they must stay unique because each one
   * selects exactly one case below. Numbering starts at 1, so 0 matches no case.
   * SparseIntArray.get returns 0 for an absent key, so a layout missing from the table falls
   * through to the null return.
   */
  private static final int LAYOUT_ACCOUNTREPORTACTIVITY = 1;

  private static final int LAYOUT_ACTIIVITYMYLIVENEW = 2;

  private static final int LAYOUT_ACTIIVITYTABLELAYOUTWEB = 3;

  private static final int LAYOUT_ACTIVITYACCOUNTCHANGE = 4;

  private static final int LAYOUT_ACTIVITYACCOUNTMG = 5;

  private static final int LAYOUT_ACTIVITYACCOUNTPWD = 6;

  private static final int LAYOUT_ACTIVITYANCHORGIFSETTING = 7;

  private static final int LAYOUT_ACTIVITYCALL = 8;

  private static final int LAYOUT_ACTIVITYCHATSETTING = 9;

  private static final int LAYOUT_ACTIVITYCOMMENT = 10;

  private static final int LAYOUT_ACTIVITYCONTACTMY = 11;

  private static final int LAYOUT_ACTIVITYCRONYADD = 12;

  private static final int LAYOUT_ACTIVITYCUSTOMER = 13;

  private static final int LAYOUT_ACTIVITYDRAMAPLAY = 14;

  private static final int LAYOUT_ACTIVITYDYNAMICNEWS = 15;

  private static final int LAYOUT_ACTIVITYEDITTEXT = 16;

  private static final int LAYOUT_ACTIVITYFRIENDPUBLISH = 17;

  private static final int LAYOUT_ACTIVITYGOOGLEPAY = 18;

  private static final int LAYOUT_ACTIVITYMEDALDETAIL = 19;

  private static final int LAYOUT_ACTIVITYMEDALWALL = 20;

  private static final int LAYOUT_ACTIVITYMYPHOTOMANAGER = 21;

  private static final int LAYOUT_ACTIVITYMYUNLOCK = 22;

  private static final int LAYOUT_ACTIVITYPRAISEUSER = 23;

  private static final int LAYOUT_ACTIVITYSEARCH = 24;

  private static final int LAYOUT_ACTIVITYSETTING = 25;

  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 26;

  private static final int LAYOUT_ALERTDF = 27;

  private static final int LAYOUT_ANCHOR1V1ADAPTER = 28;

  private static final int LAYOUT_ANCHORDETAILHEADLAYOUT = 29;

  private static final int LAYOUT_ANCHORLISTFRAGMENT = 30;

  private static final int LAYOUT_ANCHORMANAGEFRAGMENT = 31;

  private static final int LAYOUT_BEAUTIFULENTERVIEW = 32;

  private static final int LAYOUT_BEAUTYVIEW = 33;

  private static final int LAYOUT_BLACKLISTADAPTER = 34;

  private static final int LAYOUT_BLACKLISTFRAGMENT = 35;

  private static final int LAYOUT_CALLGIFTLISTITEM = 36;

  private static final int LAYOUT_CHAT1V1ROOMFRAGMENT = 37;

  private static final int LAYOUT_CHATDETAILACTIVITY = 38;

  private static final int LAYOUT_CHATDETAILADAPTER = 39;

  private static final int LAYOUT_CHATDETAILDF = 40;

  private static final int LAYOUT_CHATDETAILROOMADAPTER = 41;

  private static final int LAYOUT_COMMENTHEADVIEW = 42;

  private static final int LAYOUT_COMMENTTOOLSMOREDF = 43;

  private static final int LAYOUT_DAYLIVEITEMLAYOUT = 44;

  private static final int LAYOUT_DIALOGACCOUNTWARNING = 45;

  private static final int LAYOUT_DIALOGACTIVE1RECEIVE = 46;

  private static final int LAYOUT_DIALOGANCHORCHATADD = 47;

  private static final int LAYOUT_DIALOGANCHORCHATADDINPUT = 48;

  private static final int LAYOUT_DIALOGANCHORWISH = 49;

  private static final int LAYOUT_DIALOGANCHORWISHINPUT = 50;

  /**
   * The constructor argument is only an initial capacity. SparseIntArray grows past it, so the
   * count of entries put into it is not limited to 313.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(313);

  // Checks the root view's tag against the expected layout tag before creating the binding.
  private final ViewDataBinding createBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Any internalId without a case falls out of the switch and gets null. A known id whose tag
    // does not match throws instead. Callers can therefore tell "not a layout of this mapper"
    // (null) from "right layout id, wrong view" (exception).
    switch(internalId) {
      case LAYOUT_ACCOUNTREPORTACTIVITY: {
        // The literal is on the left of equals, so a null tag compares false and reaches the throw
        // below rather than causing a NullPointerException. The tag must be exactly "layout/" +
        // layout name + "_0". Any other value, including one with a different trailing index, is
        // rejected.
        if ("layout/account_report_activity_0".equals(tag)) {
          return new AccountReportActivityBindingImpl(component, view);
        }
        // String concatenation renders a null tag as "null", so the message still builds when the
        // view carries no tag.
        throw new IllegalArgumentException("The tag for account_report_activity is invalid. Received: " + tag);
      }
      // Each case follows the same rule: match the id, check the tag, then construct. Every case
      // body ends in return or throw, so no case falls through into the next one.
      case  LAYOUT_ACTIIVITYMYLIVENEW: {
        // This literal is matched character for character against the view's tag. It must follow
        // the layout file's name exactly as spelled there.
        if ("layout/actiivity_my_live_new_0".equals(tag)) {
          return new ActiivityMyLiveNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for actiivity_my_live_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIIVITYTABLELAYOUTWEB: {
        if ("layout/actiivity_tablelayout_web_0".equals(tag)) {
          return new ActiivityTablelayoutWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for actiivity_tablelayout_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTCHANGE: {
        if ("layout/activity_account_change_0".equals(tag)) {
          return new ActivityAccountChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_change is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTMG: {
        if ("layout/activity_account_mg_0".equals(tag)) {
          return new ActivityAccountMgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_mg is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTPWD: {
        if ("layout/activity_account_pwd_0".equals(tag)) {
          return new ActivityAccountPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYANCHORGIFSETTING: {
        if ("layout/activity_anchor_gif_setting_0".equals(tag)) {
          return new ActivityAnchorGifSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_anchor_gif_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCALL: {
        if ("layout/activity_call_0".equals(tag)) {
          return new ActivityCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_call is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATSETTING: {
        if ("layout/activity_chat_setting_0".equals(tag)) {
          return new ActivityChatSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMENT: {
        if ("layout/activity_comment_0".equals(tag)) {
          return new ActivityCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTMY: {
        if ("layout/activity_contact_my_0".equals(tag)) {
          return new ActivityContactMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_my is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCRONYADD: {
        if ("layout/activity_crony_add_0".equals(tag)) {
          return new ActivityCronyAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_crony_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMER: {
        if ("layout/activity_customer_0".equals(tag)) {
          return new ActivityCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRAMAPLAY: {
        if ("layout/activity_drama_play_0".equals(tag)) {
          return new ActivityDramaPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_drama_play is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDYNAMICNEWS: {
        if ("layout/activity_dynamic_news_0".equals(tag)) {
          return new ActivityDynamicNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dynamic_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITTEXT: {
        if ("layout/activity_edit_text_0".equals(tag)) {
          return new ActivityEditTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFRIENDPUBLISH: {
        if ("layout/activity_friend_publish_0".equals(tag)) {
          return new ActivityFriendPublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_friend_publish is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOOGLEPAY: {
        if ("layout/activity_google_pay_0".equals(tag)) {
          return new ActivityGooglePayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_google_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEDALDETAIL: {
        if ("layout/activity_medal_detail_0".equals(tag)) {
          return new ActivityMedalDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_medal_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEDALWALL: {
        if ("layout/activity_medal_wall_0".equals(tag)) {
          return new ActivityMedalWallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_medal_wall is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYPHOTOMANAGER: {
        if ("layout/activity_my_photo_manager_0".equals(tag)) {
          return new ActivityMyPhotoManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_photo_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYUNLOCK: {
        if ("layout/activity_my_unlock_0".equals(tag)) {
          return new ActivityMyUnlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_unlock is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRAISEUSER: {
        if ("layout/activity_praise_user_0".equals(tag)) {
          return new ActivityPraiseUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_praise_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOPLAY: {
        if ("layout/activity_video_play_0".equals(tag)) {
          return new ActivityVideoPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTDF: {
        if ("layout/alert_df_0".equals(tag)) {
          return new AlertDfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_df is invalid. Received: " + tag);
      }
      case  LAYOUT_ANCHOR1V1ADAPTER: {
        if ("layout/anchor_1v1_adapter_0".equals(tag)) {
          return new Anchor1v1AdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for anchor_1v1_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ANCHORDETAILHEADLAYOUT: {
        if ("layout/anchor_detail_head_layout_0".equals(tag)) {
          return new AnchorDetailHeadLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for anchor_detail_head_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ANCHORLISTFRAGMENT: {
        if ("layout/anchor_list_fragment_0".equals(tag)) {
          return new AnchorListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for anchor_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ANCHORMANAGEFRAGMENT: {
        if ("layout/anchor_manage_fragment_0".equals(tag)) {
          return new AnchorManageFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for anchor_manage_fragment is invalid. Received: " + tag);
      }
      // This layout and beauty_view use the binding constructor that takes a View array. The
      // single view is wrapped in a one-element array to fit that signature. All other cases here
      // pass the view itself.
      case  LAYOUT_BEAUTIFULENTERVIEW: {
        if ("layout/beautiful_enter_view_0".equals(tag)) {
          // A one-element array, so index 0 is always the view passed in.
          return new BeautifulEnterViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for beautiful_enter_view is invalid. Received: " + tag);
      }
      case  LAYOUT_BEAUTYVIEW: {
        if ("layout/beauty_view_0".equals(tag)) {
          // As for beautiful_enter_view, this binding is built from a one-element View array. Only
          // these two cases differ from the others in that way.
          return new BeautyViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for beauty_view is invalid. Received: " + tag);
      }
      // The adapter and fragment variants of black_list are separate layouts with separate ids and
      // tags. A view inflated from one is rejected by the other's case.
      case  LAYOUT_BLACKLISTADAPTER: {
        if ("layout/black_list_adapter_0".equals(tag)) {
          return new BlackListAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for black_list_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_BLACKLISTFRAGMENT: {
        if ("layout/black_list_fragment_0".equals(tag)) {
          return new BlackListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for black_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CALLGIFTLISTITEM: {
        if ("layout/call_gift_list_item_0".equals(tag)) {
          return new CallGiftListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for call_gift_list_item is invalid. Received: " + tag);
      }
      // This layout name contains "1v1". The tag literal keeps that segment as written, while the
      // constant name drops the underscores around it.
      case  LAYOUT_CHAT1V1ROOMFRAGMENT: {
        if ("layout/chat_1v1_room_fragment_0".equals(tag)) {
          return new Chat1v1RoomFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_1v1_room_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATDETAILACTIVITY: {
        if ("layout/chat_detail_activity_0".equals(tag)) {
          return new ChatDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATDETAILADAPTER: {
        if ("layout/chat_detail_adapter_0".equals(tag)) {
          return new ChatDetailAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_detail_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATDETAILDF: {
        if ("layout/chat_detail_df_0".equals(tag)) {
          return new ChatDetailDfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_detail_df is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATDETAILROOMADAPTER: {
        if ("layout/chat_detail_room_adapter_0".equals(tag)) {
          return new ChatDetailRoomAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_detail_room_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMENTHEADVIEW: {
        if ("layout/comment_head_view_0".equals(tag)) {
          return new CommentHeadViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_head_view is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMENTTOOLSMOREDF: {
        if ("layout/comment_tools_more_df_0".equals(tag)) {
          return new CommentToolsMoreDfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_tools_more_df is invalid. Received: " + tag);
      }
      case  LAYOUT_DAYLIVEITEMLAYOUT: {
        if ("layout/day_live_item_layout_0".equals(tag)) {
          return new DayLiveItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for day_live_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGACCOUNTWARNING: {
        if ("layout/dialog_account_warning_0".equals(tag)) {
          return new DialogAccountWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_account_warning is invalid. Received: " + tag);
      }
      // The digit in "active1" belongs to the layout name itself, not to the trailing tag index.
      // The full expected tag is the literal below.
      case  LAYOUT_DIALOGACTIVE1RECEIVE: {
        if ("layout/dialog_active1_receive_0".equals(tag)) {
          return new DialogActive1ReceiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_active1_receive is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGANCHORCHATADD: {
        if ("layout/dialog_anchor_chat_add_0".equals(tag)) {
          return new DialogAnchorChatAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_anchor_chat_add is invalid. Received: " + tag);
      }
      // The base dialog_anchor_chat_add and this "_input" layout are distinct. equals compares
      // whole strings, so neither tag can satisfy the other's check.
      case  LAYOUT_DIALOGANCHORCHATADDINPUT: {
        if ("layout/dialog_anchor_chat_add_input_0".equals(tag)) {
          return new DialogAnchorChatAddInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_anchor_chat_add_input is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGANCHORWISH: {
        if ("layout/dialog_anchor_wish_0".equals(tag)) {
          return new DialogAnchorWishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_anchor_wish is invalid. Received: " + tag);
      }
      // The last id is 50. A newly added layout needs an unused number for its constant and a case
      // here, or its id reaches the null return.
      case  LAYOUT_DIALOGANCHORWISHINPUT: {
        if ("layout/dialog_anchor_wish_input_0".equals(tag)) {
          return new DialogAnchorWishInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_anchor_wish_input is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matched no case above. A mismatched tag never gets here,
    // because it throws inside its case.
    return null;
  }
}
