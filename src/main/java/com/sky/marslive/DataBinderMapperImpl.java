/*
 * Turns the root view of an inflated layout into the matching data binding object for this
 * module's 313 binding layouts. A static SparseIntArray maps each layout resource id to a dense
 * local id from 1 to 313. getDataBinder splits that id into groups of 50 with (id - 1) / 50, and
 * each group has its own switch. That switch checks the root view's tag string against the
 * expected "layout/<name>_0" value before it constructs the binding class. Two holder classes
 * answer the reverse lookups: tag string to layout id, and binding variable id to name. Lookups
 * that find nothing return 0 or null rather than throwing.
 */
package com.sky.marslive;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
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
import com.sky.marslive.databinding.ViewCmdTurnShowBindingImpl;
import com.sky.marslive.databinding.ViewFriendImageBindingImpl;
import com.sky.marslive.databinding.ViewFriendMyImageBindingImpl;
import com.sky.marslive.databinding.ViewFriendMyVideoBindingImpl;
import com.sky.marslive.databinding.ViewFriendStaggeredBindingImpl;
import com.sky.marslive.databinding.ViewFriendVideoBindingImpl;
import com.sky.marslive.databinding.ViewLuckyWheelTransBindingImpl;
import com.sky.marslive.databinding.ViewNewGuideBindingImpl;
import com.sky.marslive.databinding.ViewRoomActiveTagBindingImpl;
import com.sky.marslive.databinding.ViewSupertubeKitBindingImpl;
import com.sky.marslive.databinding.VipEnterViewBindingImpl;
import com.sky.marslive.databinding.WebViewDfBindingImpl;
import com.sky.marslive.databinding.WebViewLuckywheelHelpBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Four tables in this class must agree for every layout: the local id stored for R.layout.x in
 * bindingIdByLayoutId, the case label that builds the binding for x, the tag literal in that case,
 * and the key stored for R.layout.x in LayoutIds. For example, item_medal is 208 in the first
 * table, case 208 in internalGetViewDataBinding3 and "layout/item_medal_0" in the tag table.
 * Adding a layout means touching all of them. An id above 350 would also need a new group in
 * getDataBinder, because its switch stops at group 6.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout id to a local id in 1–313; the capacity is sized to that count.
   * Keys are layout ids and values are binding ids. The capacity of 313 gives one slot per tag
   * registered in LayoutIds. SparseIntArray.get returns 0 for a missing key unless a different
   * default is passed, so a stored 0 looks the same as no entry.
   */
  // Maps each layout resource id to a numeric binding id, filled once when the class loads.
  private static final SparseIntArray bindingIdByLayoutId = new SparseIntArray(313);

  static {
    // Local ids run from 1 to 313 without gaps, in the same order as the imports and the tag
    // table. The dispatch in getDataBinder depends on the ids being dense, because it finds the
    // builder with integer division rather than a second lookup. Ids 1 to 50 here are handled by
    // createBinding through the LAYOUT_ constants declared below. A gap or a reordering would send
    // a layout to a builder whose switch has no case for it, and that layout would then get null.
    bindingIdByLayoutId.put(R.layout.account_report_activity, 1);
    bindingIdByLayoutId.put(R.layout.actiivity_my_live_new, 2);
    bindingIdByLayoutId.put(R.layout.actiivity_tablelayout_web, 3);
    bindingIdByLayoutId.put(R.layout.activity_account_change, 4);
    bindingIdByLayoutId.put(R.layout.activity_account_mg, 5);
    bindingIdByLayoutId.put(R.layout.activity_account_pwd, 6);
    bindingIdByLayoutId.put(R.layout.activity_anchor_gif_setting, 7);
    bindingIdByLayoutId.put(R.layout.activity_call, 8);
    bindingIdByLayoutId.put(R.layout.activity_chat_setting, 9);
    bindingIdByLayoutId.put(R.layout.activity_comment, 10);
    bindingIdByLayoutId.put(R.layout.activity_contact_my, 11);
    bindingIdByLayoutId.put(R.layout.activity_crony_add, 12);
    bindingIdByLayoutId.put(R.layout.activity_customer, 13);
    bindingIdByLayoutId.put(R.layout.activity_drama_play, 14);
    bindingIdByLayoutId.put(R.layout.activity_dynamic_news, 15);
    bindingIdByLayoutId.put(R.layout.activity_edit_text, 16);
    bindingIdByLayoutId.put(R.layout.activity_friend_publish, 17);
    bindingIdByLayoutId.put(R.layout.activity_google_pay, 18);
    bindingIdByLayoutId.put(R.layout.activity_medal_detail, 19);
    bindingIdByLayoutId.put(R.layout.activity_medal_wall, 20);
    bindingIdByLayoutId.put(R.layout.activity_my_photo_manager, 21);
    bindingIdByLayoutId.put(R.layout.activity_my_unlock, 22);
    bindingIdByLayoutId.put(R.layout.activity_praise_user, 23);
    bindingIdByLayoutId.put(R.layout.activity_search, 24);
    bindingIdByLayoutId.put(R.layout.activity_setting, 25);
    bindingIdByLayoutId.put(R.layout.activity_video_play, 26);
    bindingIdByLayoutId.put(R.layout.alert_df, 27);
    bindingIdByLayoutId.put(R.layout.anchor_1v1_adapter, 28);
    bindingIdByLayoutId.put(R.layout.anchor_detail_head_layout, 29);
    bindingIdByLayoutId.put(R.layout.anchor_list_fragment, 30);
    bindingIdByLayoutId.put(R.layout.anchor_manage_fragment, 31);
    // Ids 32 and 33 are two of the eight layouts whose binding classes are built from a View
    // array. Both getDataBinder overloads handle them: the single-view path wraps its view in a
    // one-element array, and the array path passes the caller's array through.
    bindingIdByLayoutId.put(R.layout.beautiful_enter_view, 32);
    bindingIdByLayoutId.put(R.layout.beauty_view, 33);
    bindingIdByLayoutId.put(R.layout.black_list_adapter, 34);
    bindingIdByLayoutId.put(R.layout.black_list_fragment, 35);
    bindingIdByLayoutId.put(R.layout.call_gift_list_item, 36);
    bindingIdByLayoutId.put(R.layout.chat_1v1_room_fragment, 37);
    bindingIdByLayoutId.put(R.layout.chat_detail_activity, 38);
    bindingIdByLayoutId.put(R.layout.chat_detail_adapter, 39);
    bindingIdByLayoutId.put(R.layout.chat_detail_df, 40);
    bindingIdByLayoutId.put(R.layout.chat_detail_room_adapter, 41);
    bindingIdByLayoutId.put(R.layout.comment_head_view, 42);
    bindingIdByLayoutId.put(R.layout.comment_tools_more_df, 43);
    bindingIdByLayoutId.put(R.layout.day_live_item_layout, 44);
    bindingIdByLayoutId.put(R.layout.dialog_account_warning, 45);
    bindingIdByLayoutId.put(R.layout.dialog_active1_receive, 46);
    bindingIdByLayoutId.put(R.layout.dialog_anchor_chat_add, 47);
    bindingIdByLayoutId.put(R.layout.dialog_anchor_chat_add_input, 48);
    bindingIdByLayoutId.put(R.layout.dialog_anchor_wish, 49);
    bindingIdByLayoutId.put(R.layout.dialog_anchor_wish_input, 50);
    // Ids 51 to 100 form group 1 of getDataBinder, since (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1.
    // Every layout in this group starts with "dialog_", and createDialogBinding builds them with
    // bare numeric case labels instead of named constants.
    bindingIdByLayoutId.put(R.layout.dialog_anchor_wish_rank, 51);
    bindingIdByLayoutId.put(R.layout.dialog_anchor_wish_rank_reward, 52);
    bindingIdByLayoutId.put(R.layout.dialog_anchor_wish_setting, 53);
    bindingIdByLayoutId.put(R.layout.dialog_app_common, 54);
    bindingIdByLayoutId.put(R.layout.dialog_call_evaluate, 55);
    bindingIdByLayoutId.put(R.layout.dialog_call_select, 56);
    bindingIdByLayoutId.put(R.layout.dialog_cdn_change_selector, 57);
    bindingIdByLayoutId.put(R.layout.dialog_charge_box_open, 58);
    bindingIdByLayoutId.put(R.layout.dialog_charge_box_opened, 59);
    bindingIdByLayoutId.put(R.layout.dialog_charge_box_receive, 60);
    bindingIdByLayoutId.put(R.layout.dialog_charge_exception_msg, 61);
    bindingIdByLayoutId.put(R.layout.dialog_chat_1v1_evaluate, 62);
    bindingIdByLayoutId.put(R.layout.dialog_cmd_num_select_df, 63);
    bindingIdByLayoutId.put(R.layout.dialog_cmd_turn_add, 64);
    bindingIdByLayoutId.put(R.layout.dialog_cmd_turn_help, 65);
    bindingIdByLayoutId.put(R.layout.dialog_cmd_turn_next, 66);
    bindingIdByLayoutId.put(R.layout.dialog_cmd_turn_record, 67);
    bindingIdByLayoutId.put(R.layout.dialog_cmd_turn_result, 68);
    bindingIdByLayoutId.put(R.layout.dialog_cmd_turn_setting, 69);
    bindingIdByLayoutId.put(R.layout.dialog_cmd_turn_table, 70);
    bindingIdByLayoutId.put(R.layout.dialog_comment_input, 71);
    bindingIdByLayoutId.put(R.layout.dialog_drama_pay_error, 72);
    bindingIdByLayoutId.put(R.layout.dialog_drama_play_list, 73);
    bindingIdByLayoutId.put(R.layout.dialog_end_live_time, 74);
    bindingIdByLayoutId.put(R.layout.dialog_game_reward_box, 75);
    bindingIdByLayoutId.put(R.layout.dialog_game_reward_lv_box, 76);
    bindingIdByLayoutId.put(R.layout.dialog_game_reward_rst, 77);
    bindingIdByLayoutId.put(R.layout.dialog_guard_seat, 78);
    bindingIdByLayoutId.put(R.layout.dialog_live_warning, 79);
    bindingIdByLayoutId.put(R.layout.dialog_live_warning_super, 80);
    bindingIdByLayoutId.put(R.layout.dialog_lucky_monkey, 81);
    bindingIdByLayoutId.put(R.layout.dialog_mounts, 82);
    bindingIdByLayoutId.put(R.layout.dialog_music_control, 83);
    bindingIdByLayoutId.put(R.layout.dialog_new_user_remommend_follow, 84);
    bindingIdByLayoutId.put(R.layout.dialog_picture_friend_preview, 85);
    bindingIdByLayoutId.put(R.layout.dialog_picture_pay, 86);
    bindingIdByLayoutId.put(R.layout.dialog_picture_preview, 87);
    bindingIdByLayoutId.put(R.layout.dialog_pk_cancel, 88);
    bindingIdByLayoutId.put(R.layout.dialog_pk_invite, 89);
    bindingIdByLayoutId.put(R.layout.dialog_pk_record, 90);
    bindingIdByLayoutId.put(R.layout.dialog_poke, 91);
    bindingIdByLayoutId.put(R.layout.dialog_poke_animation, 92);
    bindingIdByLayoutId.put(R.layout.dialog_publish_select, 93);
    bindingIdByLayoutId.put(R.layout.dialog_room_active_tag_ani, 94);
    bindingIdByLayoutId.put(R.layout.dialog_room_box, 95);
    bindingIdByLayoutId.put(R.layout.dialog_room_effects_switch, 96);
    bindingIdByLayoutId.put(R.layout.dialog_room_lock_add_time, 97);
    bindingIdByLayoutId.put(R.layout.dialog_room_lock_setting, 98);
    bindingIdByLayoutId.put(R.layout.dialog_room_user_rank, 99);
    bindingIdByLayoutId.put(R.layout.dialog_stmobile_beauty, 100);
    // Ids 101 to 150 form group 2 and go to createLayoutBinding. The group boundary falls in the
    // middle of the dialog_ names, so dialog_task_sign_day through dialog_vip_reward_receive are
    // built there and not in createDialogBinding.
    bindingIdByLayoutId.put(R.layout.dialog_task_sign_day, 101);
    bindingIdByLayoutId.put(R.layout.dialog_turn_lucky_setting, 102);
    bindingIdByLayoutId.put(R.layout.dialog_turn_lucky_setting_record, 103);
    bindingIdByLayoutId.put(R.layout.dialog_turn_lucky_time_selector, 104);
    bindingIdByLayoutId.put(R.layout.dialog_turn_lucky_wheel, 105);
    bindingIdByLayoutId.put(R.layout.dialog_turn_ward_result, 106);
    bindingIdByLayoutId.put(R.layout.dialog_user_follow_pop, 107);
    bindingIdByLayoutId.put(R.layout.dialog_user_name_remak, 108);
    bindingIdByLayoutId.put(R.layout.dialog_video_play, 109);
    bindingIdByLayoutId.put(R.layout.dialog_vip_reward_receive, 110);
    // From here up to 150 the names are no longer dialogs, but they still fall in group 2, because
    // the grouping follows the number alone. For example, 111 gives (111 - 1) / 50 = 2.
    bindingIdByLayoutId.put(R.layout.edit_profile_fragment, 111);
    bindingIdByLayoutId.put(R.layout.empty_layout, 112);
    bindingIdByLayoutId.put(R.layout.end_live_fragment, 113);
    bindingIdByLayoutId.put(R.layout.family_anchor_activity, 114);
    bindingIdByLayoutId.put(R.layout.family_detail_activity, 115);
    bindingIdByLayoutId.put(R.layout.follow_anchor_adapter, 116);
    bindingIdByLayoutId.put(R.layout.follow_anchor_fragment, 117);
    bindingIdByLayoutId.put(R.layout.follow_guard_enter_view, 118);
    bindingIdByLayoutId.put(R.layout.fragment_app_guide, 119);
    bindingIdByLayoutId.put(R.layout.fragment_chat_content, 120);
    bindingIdByLayoutId.put(R.layout.fragment_chat_evaluate, 121);
    bindingIdByLayoutId.put(R.layout.fragment_drama_list, 122);
    bindingIdByLayoutId.put(R.layout.fragment_drama_list_info, 123);
    bindingIdByLayoutId.put(R.layout.fragment_drama_list_viewpager, 124);
    bindingIdByLayoutId.put(R.layout.fragment_drama_play, 125);
    bindingIdByLayoutId.put(R.layout.fragment_friend, 126);
    bindingIdByLayoutId.put(R.layout.fragment_friend_follow, 127);
    bindingIdByLayoutId.put(R.layout.fragment_friend_my, 128);
    bindingIdByLayoutId.put(R.layout.fragment_friend_news, 129);
    bindingIdByLayoutId.put(R.layout.fragment_home_pk_list, 130);
    bindingIdByLayoutId.put(R.layout.fragment_layout_recycler, 131);
    bindingIdByLayoutId.put(R.layout.fragment_lucky_wheel_user_record_df, 132);
    bindingIdByLayoutId.put(R.layout.fragment_net_check, 133);
    bindingIdByLayoutId.put(R.layout.fragment_pk, 134);
    bindingIdByLayoutId.put(R.layout.fragment_record, 135);
    bindingIdByLayoutId.put(R.layout.fragment_red_package_open, 136);
    bindingIdByLayoutId.put(R.layout.fragment_red_package_rain_setting, 137);
    bindingIdByLayoutId.put(R.layout.fragment_red_packet, 138);
    bindingIdByLayoutId.put(R.layout.fragment_red_packet_gift_selector, 139);
    bindingIdByLayoutId.put(R.layout.fragment_red_packet_rain_rank, 140);
    bindingIdByLayoutId.put(R.layout.fragment_red_packet_rank, 141);
    bindingIdByLayoutId.put(R.layout.fragment_red_packet_time_selector, 142);
    bindingIdByLayoutId.put(R.layout.fragment_red_packet_user_selector, 143);
    bindingIdByLayoutId.put(R.layout.fragment_room_tools, 144);
    bindingIdByLayoutId.put(R.layout.fragment_room_user_top_day, 145);
    bindingIdByLayoutId.put(R.layout.fragment_room_user_vip, 146);
    bindingIdByLayoutId.put(R.layout.fragment_sticker_template, 147);
    bindingIdByLayoutId.put(R.layout.fragment_svga, 148);
    bindingIdByLayoutId.put(R.layout.fragment_svga_play, 149);
    bindingIdByLayoutId.put(R.layout.fragment_tools_more_df, 150);
    // Ids 151 to 200 form group 3, handled by createLayoutBinder. 150 gives 149 / 50 = 2 and 151
    // gives 150 / 50 = 3, so this entry is the first one in the next builder.
    bindingIdByLayoutId.put(R.layout.fragment_user_info, 151);
    bindingIdByLayoutId.put(R.layout.fragment_user_info_photo, 152);
    bindingIdByLayoutId.put(R.layout.fragment_video_call, 153);
    bindingIdByLayoutId.put(R.layout.fragment_voice_call, 154);
    bindingIdByLayoutId.put(R.layout.fragment_watch_end, 155);
    // gift_tab_viewpager (156) is one of the eight layouts whose binding takes a View array. Its
    // case in createLayoutBinder and its case in the array overload of getDataBinder must both
    // keep this id.
    bindingIdByLayoutId.put(R.layout.gift_tab_viewpager, 156);
    bindingIdByLayoutId.put(R.layout.gift_view_df, 157);
    // guard_enter_view (158) is the second array-built layout in group 3. Renumbering it means
    // updating case 158 in both createLayoutBinder and the array overload of getDataBinder.
    bindingIdByLayoutId.put(R.layout.guard_enter_view, 158);
    bindingIdByLayoutId.put(R.layout.home_activity, 159);
    bindingIdByLayoutId.put(R.layout.home_chat_fragment, 160);
    bindingIdByLayoutId.put(R.layout.home_fragment, 161);
    bindingIdByLayoutId.put(R.layout.home_toolbar_layout, 162);
    bindingIdByLayoutId.put(R.layout.hot_anchor_adapter, 163);
    bindingIdByLayoutId.put(R.layout.hot_anchor_adapter_margin, 164);
    bindingIdByLayoutId.put(R.layout.hot_anchor_adater_center_ads, 165);
    bindingIdByLayoutId.put(R.layout.hot_fragment, 166);
    bindingIdByLayoutId.put(R.layout.invite_code_activity, 167);
    // The item_ layouts start here at 168 and run to 241, so they span groups 3 and 4. A layout
    // added among them shifts every later id across that boundary unless the new id is appended at
    // the end.
    bindingIdByLayoutId.put(R.layout.item_account_change, 168);
    bindingIdByLayoutId.put(R.layout.item_anchor_chat_content, 169);
    bindingIdByLayoutId.put(R.layout.item_banner_wish_gift, 170);
    bindingIdByLayoutId.put(R.layout.item_cdn_info, 171);
    bindingIdByLayoutId.put(R.layout.item_charge_box_content, 172);
    bindingIdByLayoutId.put(R.layout.item_chat_1v1_banner, 173);
    bindingIdByLayoutId.put(R.layout.item_chat_evaluate, 174);
    bindingIdByLayoutId.put(R.layout.item_chat_room_follow, 175);
    bindingIdByLayoutId.put(R.layout.item_cmd_num_select_df, 176);
    bindingIdByLayoutId.put(R.layout.item_cmd_turn_add, 177);
    bindingIdByLayoutId.put(R.layout.item_cmd_turn_next, 178);
    bindingIdByLayoutId.put(R.layout.item_cmd_turn_record, 179);
    bindingIdByLayoutId.put(R.layout.item_cmd_turn_show_list, 180);
    bindingIdByLayoutId.put(R.layout.item_comment_footer, 181);
    bindingIdByLayoutId.put(R.layout.item_comment_item, 182);
    bindingIdByLayoutId.put(R.layout.item_comment_root, 183);
    bindingIdByLayoutId.put(R.layout.item_crony_add, 184);
    bindingIdByLayoutId.put(R.layout.item_drama_dynamic, 185);
    bindingIdByLayoutId.put(R.layout.item_drama_play_list, 186);
    bindingIdByLayoutId.put(R.layout.item_drama_random, 187);
    bindingIdByLayoutId.put(R.layout.item_dynamic_niews, 188);
    bindingIdByLayoutId.put(R.layout.item_end_live_time, 189);
    bindingIdByLayoutId.put(R.layout.item_family_user, 190);
    bindingIdByLayoutId.put(R.layout.item_friend_photo, 191);
    bindingIdByLayoutId.put(R.layout.item_gift, 192);
    bindingIdByLayoutId.put(R.layout.item_gift_grid_view, 193);
    bindingIdByLayoutId.put(R.layout.item_gift_package, 194);
    bindingIdByLayoutId.put(R.layout.item_google_recharge, 195);
    bindingIdByLayoutId.put(R.layout.item_guard_seat_linear, 196);
    bindingIdByLayoutId.put(R.layout.item_guard_seat_top, 197);
    bindingIdByLayoutId.put(R.layout.item_guard_user_select, 198);
    bindingIdByLayoutId.put(R.layout.item_home_active_banner, 199);
    bindingIdByLayoutId.put(R.layout.item_home_pk_list, 200);
    // Ids 201 to 250 form group 4 and go to internalGetViewDataBinding3, since 200 / 50 = 4 and
    // 249 / 50 = 4.
    bindingIdByLayoutId.put(R.layout.item_hot_room_follow, 201);
    bindingIdByLayoutId.put(R.layout.item_list_roam, 202);
    bindingIdByLayoutId.put(R.layout.item_live_controller, 203);
    bindingIdByLayoutId.put(R.layout.item_lucky_wheel_record, 204);
    bindingIdByLayoutId.put(R.layout.item_lucky_wheel_user_list, 205);
    bindingIdByLayoutId.put(R.layout.item_me_grid, 206);
    bindingIdByLayoutId.put(R.layout.item_me_grid_bottom, 207);
    bindingIdByLayoutId.put(R.layout.item_medal, 208);
    bindingIdByLayoutId.put(R.layout.item_message_guard, 209);
    bindingIdByLayoutId.put(R.layout.item_message_vip, 210);
    bindingIdByLayoutId.put(R.layout.item_music_control, 211);
    bindingIdByLayoutId.put(R.layout.item_my_drama, 212);
    bindingIdByLayoutId.put(R.layout.item_my_drama_list, 213);
    bindingIdByLayoutId.put(R.layout.item_picture_preview, 214);
    bindingIdByLayoutId.put(R.layout.item_pk_invite_anchor, 215);
    bindingIdByLayoutId.put(R.layout.item_pk_record, 216);
    bindingIdByLayoutId.put(R.layout.item_pk_theme, 217);
    bindingIdByLayoutId.put(R.layout.item_praise_user, 218);
    bindingIdByLayoutId.put(R.layout.item_praise_users, 219);
    bindingIdByLayoutId.put(R.layout.item_quick_speak_text, 220);
    bindingIdByLayoutId.put(R.layout.item_recommend_anchor, 221);
    bindingIdByLayoutId.put(R.layout.item_recommend_follow, 222);
    bindingIdByLayoutId.put(R.layout.item_recycle_message, 223);
    bindingIdByLayoutId.put(R.layout.item_red_package_rain_rank, 224);
    bindingIdByLayoutId.put(R.layout.item_red_package_rank, 225);
    bindingIdByLayoutId.put(R.layout.item_red_packet_gift_select, 226);
    bindingIdByLayoutId.put(R.layout.item_red_packet_user_select, 227);
    bindingIdByLayoutId.put(R.layout.item_room_game_tools, 228);
    bindingIdByLayoutId.put(R.layout.item_room_user_audience, 229);
    bindingIdByLayoutId.put(R.layout.item_room_user_top_day, 230);
    bindingIdByLayoutId.put(R.layout.item_room_web_active, 231);
    bindingIdByLayoutId.put(R.layout.item_sign_day, 232);
    bindingIdByLayoutId.put(R.layout.item_sticker_template, 233);
    bindingIdByLayoutId.put(R.layout.item_text_image, 234);
    bindingIdByLayoutId.put(R.layout.item_time_select, 235);
    bindingIdByLayoutId.put(R.layout.item_turn_lucky_gift, 236);
    bindingIdByLayoutId.put(R.layout.item_upload_photo, 237);
    bindingIdByLayoutId.put(R.layout.item_video_anchor_view, 238);
    bindingIdByLayoutId.put(R.layout.item_wish_anchor_show, 239);
    bindingIdByLayoutId.put(R.layout.item_wish_gift, 240);
    bindingIdByLayoutId.put(R.layout.item_wish_gift_setting, 241);
    bindingIdByLayoutId.put(R.layout.layout_lucky_draw_tip, 242);
    bindingIdByLayoutId.put(R.layout.layout_room_active_tag, 243);
    bindingIdByLayoutId.put(R.layout.layout_room_love_top, 244);
    bindingIdByLayoutId.put(R.layout.layout_room_web_active, 245);
    bindingIdByLayoutId.put(R.layout.layout_room_wish, 246);
    bindingIdByLayoutId.put(R.layout.layout_room_wish_rank, 247);
    bindingIdByLayoutId.put(R.layout.layout_room_wish_root, 248);
    bindingIdByLayoutId.put(R.layout.layout_view_new_guide, 249);
    bindingIdByLayoutId.put(R.layout.list_item_control_image_circle, 250);
    // Ids 251 to 300 form group 5 and go to createLayoutBinding4. That builder writes the tag
    // check as a negated guard but behaves the same as the others.
    bindingIdByLayoutId.put(R.layout.live_preview, 251);
    bindingIdByLayoutId.put(R.layout.login_fragment, 252);
    bindingIdByLayoutId.put(R.layout.main_fragment, 253);
    bindingIdByLayoutId.put(R.layout.man_made_auth_activity, 254);
    bindingIdByLayoutId.put(R.layout.manage_list_adapter, 255);
    bindingIdByLayoutId.put(R.layout.manage_list_fragment, 256);
    bindingIdByLayoutId.put(R.layout.manual_verify_activity, 257);
    bindingIdByLayoutId.put(R.layout.me_black_fragment, 258);
    bindingIdByLayoutId.put(R.layout.me_black_list_item, 259);
    bindingIdByLayoutId.put(R.layout.me_crony_list_item, 260);
    bindingIdByLayoutId.put(R.layout.me_fans_fragment, 261);
    bindingIdByLayoutId.put(R.layout.me_fans_list_item, 262);
    bindingIdByLayoutId.put(R.layout.me_follow_fragment, 263);
    bindingIdByLayoutId.put(R.layout.me_follow_list_item, 264);
    bindingIdByLayoutId.put(R.layout.me_fragment, 265);
    bindingIdByLayoutId.put(R.layout.message_customer_list_adapter, 266);
    bindingIdByLayoutId.put(R.layout.message_df, 267);
    bindingIdByLayoutId.put(R.layout.message_fragment, 268);
    bindingIdByLayoutId.put(R.layout.message_list_adapter, 269);
    bindingIdByLayoutId.put(R.layout.message_list_room_adapter, 270);
    bindingIdByLayoutId.put(R.layout.mobile_login_fragment, 271);
    bindingIdByLayoutId.put(R.layout.modify_sex_df, 272);
    bindingIdByLayoutId.put(R.layout.more_menu_df, 273);
    // mounts_layout (274) is built from a View array in both getDataBinder paths. Its number
    // appears as a case label in createLayoutBinding4 and in the array overload.
    bindingIdByLayoutId.put(R.layout.mounts_layout, 274);
    bindingIdByLayoutId.put(R.layout.my_live_activity, 275);
    // package_viewpager (276) is another array-built layout. Keep this value in step with case 276
    // in createLayoutBinding4 and in the array overload.
    bindingIdByLayoutId.put(R.layout.package_viewpager, 276);
    bindingIdByLayoutId.put(R.layout.password_df, 277);
    bindingIdByLayoutId.put(R.layout.real_name_activity, 278);
    bindingIdByLayoutId.put(R.layout.register_activity, 279);
    bindingIdByLayoutId.put(R.layout.report_activity, 280);
    bindingIdByLayoutId.put(R.layout.room_activie_webview, 281);
    bindingIdByLayoutId.put(R.layout.room_charge_df, 282);
    bindingIdByLayoutId.put(R.layout.room_fragment, 283);
    bindingIdByLayoutId.put(R.layout.room_gift_panel_view, 284);
    bindingIdByLayoutId.put(R.layout.room_input_sticker, 285);
    // room_pk_layout (286) is the third array-built layout in group 5, mirrored by case 286 in
    // both builders that see it.
    bindingIdByLayoutId.put(R.layout.room_pk_layout, 286);
    bindingIdByLayoutId.put(R.layout.room_router_fragment, 287);
    bindingIdByLayoutId.put(R.layout.room_task_adapter, 288);
    bindingIdByLayoutId.put(R.layout.room_task_df, 289);
    bindingIdByLayoutId.put(R.layout.room_task_layout, 290);
    bindingIdByLayoutId.put(R.layout.room_user_head, 291);
    bindingIdByLayoutId.put(R.layout.room_user_list_adapter, 292);
    bindingIdByLayoutId.put(R.layout.room_user_list_df, 293);
    bindingIdByLayoutId.put(R.layout.search_adapter, 294);
    bindingIdByLayoutId.put(R.layout.search_anchor_adapter, 295);
    bindingIdByLayoutId.put(R.layout.search_user_fragment, 296);
    bindingIdByLayoutId.put(R.layout.update_df, 297);
    bindingIdByLayoutId.put(R.layout.user_card_df, 298);
    bindingIdByLayoutId.put(R.layout.user_center_activity, 299);
    bindingIdByLayoutId.put(R.layout.video_fragment, 300);
    // Ids 301 to 313 form group 6, the only group smaller than 50, and createLateViewBinding
    // handles it. 301 gives 300 / 50 = 6 and 313 gives 312 / 50 = 6.
    bindingIdByLayoutId.put(R.layout.view_cmd_turn_show, 301);
    bindingIdByLayoutId.put(R.layout.view_friend_image, 302);
    bindingIdByLayoutId.put(R.layout.view_friend_my_image, 303);
    bindingIdByLayoutId.put(R.layout.view_friend_my_video, 304);
    bindingIdByLayoutId.put(R.layout.view_friend_staggered, 305);
    bindingIdByLayoutId.put(R.layout.view_friend_video, 306);
    bindingIdByLayoutId.put(R.layout.view_lucky_wheel_trans, 307);
    bindingIdByLayoutId.put(R.layout.view_new_guide, 308);
    bindingIdByLayoutId.put(R.layout.view_room_active_tag, 309);
    bindingIdByLayoutId.put(R.layout.view_supertube_kit, 310);
    // vip_enter_view (311) is the last of the eight array-built layouts. The single-view path
    // wraps the view in a one-element array for it.
    bindingIdByLayoutId.put(R.layout.vip_enter_view, 311);
    bindingIdByLayoutId.put(R.layout.web_view_df, 312);
    // 313 is the highest id and equals the initial capacity of this SparseIntArray, so all entries
    // fit without the backing arrays growing. Adding an entry beyond this still works, because
    // SparseIntArray grows, but the new id also needs a case in createLateViewBinding.
    bindingIdByLayoutId.put(R.layout.web_view_luckywheel_help, 313);
  }

  /**
   * Only ids 1 to 50 have named constants, and only createBinding uses them. The values must equal
   * the numbers stored for the same layouts in bindingIdByLayoutId. Nothing here checks that: a
   * mismatch would build the wrong binding class, or throw because the tag differs.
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

  /**
   * This is the last named constant, and 50 is also the last id that (id - 1) / 50 sends to
   * createBinding. A constant of 51 or more used as a case there would never be reached from
   * getDataBinder.
   */
  private static final int LAYOUT_DIALOGANCHORWISHINPUT = 50;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(313);

  // Checks the root view's tag against the expected layout tag before creating the binding.
  private final ViewDataBinding createBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // internalId arrives already reduced to 1..50 by getDataBinder. The tag is known to be
    // non-null, because getDataBinder throws before calling any builder when the root view has no
    // tag.
    switch(internalId) {
      // Worked case: R.layout.account_report_activity maps to 1, (1 - 1) / 50 = 0 sends it here,
      // and a tag of "layout/account_report_activity_0" yields AccountReportActivityBindingImpl.
      // Calling equals on the literal rather than on tag keeps the comparison working for any tag
      // object, including a non-String one.
      case LAYOUT_ACCOUNTREPORTACTIVITY: {
        if ("layout/account_report_activity_0".equals(tag)) {
          return new AccountReportActivityBindingImpl(component, view);
        }
        // Any non-null tag that differs from the expected literal lands here, such as the tag of a
        // different layout inflated under this layout id. The received value is appended through
        // string concatenation, so non-String tags print through their toString.
        throw new IllegalArgumentException("The tag for account_report_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIIVITYMYLIVENEW: {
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
      // beautiful_enter_view is one of the eight layouts built from a View array, so the single
      // root view is wrapped in a one-element array. The array overload of getDataBinder builds
      // the same class from the caller's full array.
      case  LAYOUT_BEAUTIFULENTERVIEW: {
        if ("layout/beautiful_enter_view_0".equals(tag)) {
          return new BeautifulEnterViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for beautiful_enter_view is invalid. Received: " + tag);
      }
      // beauty_view is the second array-built layout in this group and is wrapped in a one-element
      // array in the same way.
      case  LAYOUT_BEAUTYVIEW: {
        if ("layout/beauty_view_0".equals(tag)) {
          return new BeautyViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for beauty_view is invalid. Received: " + tag);
      }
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
      // Case 50 is the last one in this builder. Every value from 1 to 50 has a case, so
      // getDataBinder never falls through to the null below for ids in this range.
      case  LAYOUT_DIALOGANCHORWISHINPUT: {
        if ("layout/dialog_anchor_wish_input_0".equals(tag)) {
          return new DialogAnchorWishInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_anchor_wish_input is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 1..50, which getDataBinder does not pass here. A null result
    // means this mapper has no binding for the id.
    return null;
  }

  // Maps the dialog layout ids of this package to their binding classes. Each binding class is
  // imported above, so a layout whose class is removed no longer compiles here.
  // Maps an internal layout id (51 to 100) to a new binding for the matching dialog layout,
  // after checking the view's layout tag. Returns null for ids outside this range.
  private final ViewDataBinding createDialogBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
    // layoutId here is the local id from bindingIdByLayoutId, not an R.layout value, despite the
    // parameter name. getDataBinder only calls this with 51..100.
    switch(layoutId) {
      // Worked case: dialog_anchor_wish_rank has local id 51, and (51 - 1) / 50 = 1 selects this
      // builder. A tag of "layout/dialog_anchor_wish_rank_0" constructs
      // DialogAnchorWishRankBindingImpl; any other non-null tag throws.
      case 51: {
        if ("layout/dialog_anchor_wish_rank_0".equals(tag)) {
          return new DialogAnchorWishRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_anchor_wish_rank is invalid. Received: " + tag);
      }
      case 52: {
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
        if ("layout/dialog_chat_1v1_evaluate_0".equals(tag)) {
          return new DialogChat1v1EvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_1v1_evaluate is invalid. Received: " + tag);
      }
      case 63: {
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
        if ("layout/dialog_game_reward_lv_box_0".equals(tag)) {
          return new DialogGameRewardLvBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_reward_lv_box is invalid. Received: " + tag);
      }
      case 77: {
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
      // Case 100 is the upper edge of group 1, because (100 - 1) / 50 = 1. Local id 101 belongs to
      // createLayoutBinding even though its layout is also a dialog.
      case 100: {
        if ("layout/dialog_stmobile_beauty_0".equals(tag)) {
          return new DialogStmobileBeautyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_stmobile_beauty is invalid. Received: " + tag);
      }
      // This builder returns null from a default branch, while the others fall out of the switch
      // to a trailing return null. Both give the same result for an id with no case.
      default:
        return null;
    }
  }

  /**
   * Picks the generated binding class for a layout ID and checks the layout tag it was given.
   */
  private final ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent, View root, int layoutId, Object tag) {
    // layoutId is the local id 101..150, not a resource id. Each case pairs one tag literal with
    // one binding class, and a tag mismatch throws instead of returning null, so a null here only
    // means the id had no case.
    switch(layoutId) {
        // Worked case: dialog_task_sign_day maps to 101, (101 - 1) / 50 = 2 routes it here, and
        // the tag "layout/dialog_task_sign_day_0" builds DialogTaskSignDayBindingImpl.
        case  101: {
          if ("layout/dialog_task_sign_day_0".equals(tag)) {
            return new DialogTaskSignDayBindingImpl(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for dialog_task_sign_day is invalid. Received: " + tag);
        }
        case  102: {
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
        case  107: {
          if ("layout/dialog_user_follow_pop_0".equals(tag)) {
            return new DialogUserFollowPopBindingImpl(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for dialog_user_follow_pop is invalid. Received: " + tag);
        }
        case  108: {
          if ("layout/dialog_user_name_remak_0".equals(tag)) {
            return new DialogUserNameRemakBindingImpl(bindingComponent, root);
          }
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
        // Non-dialog layouts start at 111 within this same builder. The builder is chosen by
        // number range only, so the kind of layout has no effect on which method builds it.
        case  111: {
          if ("layout/edit_profile_fragment_0".equals(tag)) {
            return new EditProfileFragmentBindingImpl(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for edit_profile_fragment is invalid. Received: " + tag);
        }
        case  112: {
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
        // Case 150 closes group 2, because (150 - 1) / 50 = 2, while 151 gives 150 / 50 = 3 and
        // goes to createLayoutBinder.
        case  150: {
          if ("layout/fragment_tools_more_df_0".equals(tag)) {
            return new FragmentToolsMoreDfBindingImpl(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for fragment_tools_more_df is invalid. Received: " + tag);
        }
    }
    // Only reached for ids outside 101..150, which getDataBinder does not send here.
    return null;
  }

  // Maps layout IDs to their generated binding implementations, validating each layout tag
  // before constructing the binding.
  // Creates the binding for layout IDs 151 to 200; returns null for any other ID.
  private final ViewDataBinding createLayoutBinder(DataBindingComponent sbc, View view, int layoutId, Object tag) {
    // sbc is the DataBindingComponent passed through unchanged to every constructor, and layoutId
    // is the local id 151..200. The tag has already been checked for null by getDataBinder.
    switch(layoutId) {
      case 151: {
        if ("layout/fragment_user_info_0".equals(tag)) {
          return new FragmentUserInfoBindingImpl(sbc, view);
        }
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
      // gift_tab_viewpager is built from a one-element View array here. The array overload of
      // getDataBinder builds the same class from every root view the caller supplies.
      case 156: {
        if ("layout/gift_tab_viewpager_0".equals(tag)) {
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
      // guard_enter_view is likewise wrapped in a one-element array. Its binding class is built
      // from an array in both getDataBinder paths, so case 158 must stay in step with the array
      // overload.
      case 158: {
        if ("layout/guard_enter_view_0".equals(tag)) {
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
        if ("layout/hot_anchor_adater_center_ads_0".equals(tag)) {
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
      // Case 200 is the top of group 3, because (200 - 1) / 50 = 3. Local id 201 goes to
      // internalGetViewDataBinding3.
      case 200: {
        if ("layout/item_home_pk_list_0".equals(tag)) {
          return new ItemHomePkListBindingImpl(sbc, view);
        }
        throw new IllegalArgumentException("The tag for item_home_pk_list is invalid. Received: " + tag);
      }
    }
    // Only reached for an id outside 151..200.
    return null;
  }

  // Maps layout ids 201 to 250 to their binding classes. Each id has exactly one layout name and one
  // binding class, and the id, the tag literal, the class and the error message in a case must all
  // name the same layout.
  // Builds the binding for layout ids 201 to 250 after checking the view's layout tag.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is the local id 201..250. All layouts in this range are built from a single View;
    // none of them appears in the array overload of getDataBinder.
    switch(internalId) {
      case 201: {
        if ("layout/item_hot_room_follow_0".equals(tag)) {
          return new ItemHotRoomFollowBindingImpl(component, view);
        }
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
      // Worked case: R.layout.item_medal maps to 208, (208 - 1) / 50 = 4 routes it here, and the
      // tag "layout/item_medal_0" builds ItemMedalBindingImpl. Passing this layout's view with the
      // tag "layout/item_me_grid_0" would throw below, even though both tags start the same way,
      // because the match is exact equality.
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
      // Case 250 closes group 4, because (250 - 1) / 50 = 4, and 251 moves to
      // createLayoutBinding4.
      case 250: {
        if ("layout/list_item_control_image_circle_0".equals(tag)) {
          return new ListItemControlImageCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_control_image_circle is invalid. Received: " + tag);
      }
    }
    // Only reached for an id outside 201..250.
    return null;
  }

  // This mapper part covers internal ids 251 to 300. Each id is tied to one layout tag string and
  // one binding class, so renaming a layout means changing the id's tag literal, the name in its
  // error message and the constructed class together.
  // Creates the binding for layout ids 251 to 300, after checking the view's layout tag.
  private final ViewDataBinding createLayoutBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // internalId is the local id 251..300. Unlike the other builders, each case first rejects a
    // wrong tag and then returns. The outcome for every input is the same as the positive-check
    // form used elsewhere.
    switch(internalId) {
      case  251: {
        // Worked case: live_preview maps to 251, (251 - 1) / 50 = 5 routes it here, a tag other
        // than "layout/live_preview_0" throws, and the matching tag falls through to build
        // LivePreviewBindingImpl.
        if (!"layout/live_preview_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for live_preview is invalid. Received: " + tag);
        }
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
        // mounts_layout is the first of three layouts in this range built from a View array. The
        // single view is wrapped in a one-element array; the array overload handles the multi-view
        // form.
        return new MountsLayoutBindingImpl(component, new View[]{view});
      }
      case  275: {
        if (!"layout/my_live_activity_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for my_live_activity is invalid. Received: " + tag);
        }
        return new MyLiveActivityBindingImpl(component, view);
      }
      // package_viewpager is built from a View array in the same way. Its case must stay aligned
      // with case 276 in the array overload.
      case  276: {
        if (!"layout/package_viewpager_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for package_viewpager is invalid. Received: " + tag);
        }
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
      // room_pk_layout is the third array-built layout in this range. It is wrapped in a
      // one-element array here and passed as the caller's array in the other overload.
      case  286: {
        if (!"layout/room_pk_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for room_pk_layout is invalid. Received: " + tag);
        }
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
      // Case 300 closes group 5, because (300 - 1) / 50 = 5, and 301 moves to
      // createLateViewBinding.
      case  300: {
        if (!"layout/video_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for video_fragment is invalid. Received: " + tag);
        }
        return new VideoFragmentBindingImpl(component, view);
      }
    }
    // Only reached for an id outside 251..300.
    return null;
  }


  // Creates bindings for the local layout ids 301 to 313.
  private final ViewDataBinding createLateViewBinding(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // localizedLayoutId is 301..313. This is the only builder that covers fewer than 50 ids, so a
    // local id from 314 to 350 would also be routed here by getDataBinder and return null.
    switch (localizedLayoutId) {
      case 301: {
        if ("layout/view_cmd_turn_show_0".equals(tag)) {
          return new ViewCmdTurnShowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_cmd_turn_show is invalid. Received: " + tag);
      }
      case 302: {
        if ("layout/view_friend_image_0".equals(tag)) {
          return new ViewFriendImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_friend_image is invalid. Received: " + tag);
      }
      case 303: {
        if ("layout/view_friend_my_image_0".equals(tag)) {
          return new ViewFriendMyImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_friend_my_image is invalid. Received: " + tag);
      }
      case 304: {
        if ("layout/view_friend_my_video_0".equals(tag)) {
          return new ViewFriendMyVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_friend_my_video is invalid. Received: " + tag);
      }
      case 305: {
        if ("layout/view_friend_staggered_0".equals(tag)) {
          return new ViewFriendStaggeredBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_friend_staggered is invalid. Received: " + tag);
      }
      case 306: {
        if ("layout/view_friend_video_0".equals(tag)) {
          return new ViewFriendVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_friend_video is invalid. Received: " + tag);
      }
      case 307: {
        if ("layout/view_lucky_wheel_trans_0".equals(tag)) {
          return new ViewLuckyWheelTransBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_lucky_wheel_trans is invalid. Received: " + tag);
      }
      case 308: {
        if ("layout/view_new_guide_0".equals(tag)) {
          return new ViewNewGuideBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_new_guide is invalid. Received: " + tag);
      }
      case 309: {
        if ("layout/view_room_active_tag_0".equals(tag)) {
          return new ViewRoomActiveTagBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_room_active_tag is invalid. Received: " + tag);
      }
      case 310: {
        if ("layout/view_supertube_kit_0".equals(tag)) {
          return new ViewSupertubeKitBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_supertube_kit is invalid. Received: " + tag);
      }
      // vip_enter_view is the last array-built layout and the only one in this range. The view is
      // wrapped in a one-element array.
      case 311: {
        if ("layout/vip_enter_view_0".equals(tag)) {
          return new VipEnterViewBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for vip_enter_view is invalid. Received: " + tag);
      }
      case 312: {
        if ("layout/web_view_df_0".equals(tag)) {
          return new WebViewDfBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for web_view_df is invalid. Received: " + tag);
      }
      // Case 313 is the highest local id, the last entry stored in bindingIdByLayoutId.
      case 313: {
        if ("layout/web_view_luckywheel_help_0".equals(tag)) {
          return new WebViewLuckywheelHelpBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for web_view_luckywheel_help is invalid. Received: " + tag);
      }
    }
    // Reached for 314..350 or any other id without a case, with null meaning no binding from this
    // mapper.
    return null;
  }

  /**
   * Returns the mappers of other modules that this module depends on. Each call builds a fresh
   * list with new mapper instances, so callers can keep or change the result without affecting
   * later calls.
   */
  @Override
  public List collectDependencies() {
    // The initial capacity matches the three mappers added below. Raise it if another module's
    // mapper is added.
    ArrayList result = new ArrayList<>(3);
    // The mapper from the androidx data binding base adapters library, listed first in the
    // returned list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper from the com.app.frame module. Its layouts are not in this class's tables, so
    // getDataBinder here returns null for them.
    result.add(new com.app.frame.DataBinderMapperImpl());
    // The mapper from the com.sky.lib_stmobile module, the third and last entry. The list's
    // initial capacity of 3 matches these three entries.
    result.add(new com.sky.lib_stmobile.DataBinderMapperImpl());
    return result;
  }

  /**
   * Converts a root view tag such as "layout/item_medal_0" back into its R.layout id. The result
   * can be passed to getDataBinder, which then looks up the local id in bindingIdByLayoutId.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before LayoutIds is touched, so HashMap.get is never called with null
    // and the holder class is not initialized for it.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for any tag not stored in the table, including tags from other
    // modules' layouts, tags with a different suffix, or tags whose case differs. The key
    // comparison is exact.
    Integer tmpVal = LayoutIds.idsByLayoutTag.get(tag);
    // Because one branch is the int literal 0, the conditional has type int, and tmpVal is unboxed
    // only when it is non-null, so a miss returns 0 without a NullPointerException. For example,
    // "layout/item_medal_0" returns R.layout.item_medal.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through the BindingVariables table, which holds ids 0
   * to 11.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so 12 or -1 yields null, and casting
    // null to String does not throw. For example, 11 returns "viewModel" and 0 returns "_all".
    return (String) BindingVariables.variableNames.get(localId);
  }

  /**
   * Builds the binding for a layout with a single root view, where layoutId is the R.layout
   * resource id. The result is null when the layout is not one of this module's 313. A layout of
   * this module whose root tag is null or wrong throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never stored. Every stored value is between
    // 1 and 313, so 0 reliably means the layout is not in this module.
    int localizedLayoutId = bindingIdByLayoutId.get(layoutId);
    // The tag is read only inside this branch, so a view from another module's layout is never
    // asked for its tag here. It gets a plain null that lets other mappers be tried.
    if (localizedLayoutId > 0) {
      // The tag is fetched once and handed to the builder, which compares it with the single
      // literal for the layout.
      final Object tag = view.getTag();
      // Without this check a null tag would still fail the equals test in the builder, but with
      // IllegalArgumentException and "Received: null". This gives a missing tag its own
      // RuntimeException, distinct from a wrong tag.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Subtracting 1 before dividing keeps every multiple of 50 in the lower group. For example,
      // 50 gives 49 / 50 = 0 and stays in createBinding, 51 gives 50 / 50 = 1, 200 gives 199 / 50
      // = 3, and 313 gives 312 / 50 = 6. Without the subtraction, 50 would go to
      // createDialogBinding, which has no case 50, and would return null.
      switch ((localizedLayoutId - 1) / 50) {
        // Group 0 covers local ids 1 to 50, the only ones with named LAYOUT_ constants.
        case 0: {
          return createBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          return createDialogBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        case 2: {
          return createLayoutBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        case 3: {
          return createLayoutBinder(bindingComponent, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding3(bindingComponent, view, localizedLayoutId, tag);
        }
        case 5: {
          return createLayoutBinding4(bindingComponent, view, localizedLayoutId, tag);
        }
        // Group 6 covers 301 to 350, but only 301..313 have cases. There is no case 7, so a local
        // id above 350 falls out of the switch and gets null.
        case 6: {
          return createLateViewBinding(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when layoutId is not in this module's table, or when a group number has no case.
    return null;
  }

  /**
   * Builds bindings for layouts with several root views, identified by the first view's tag. Only
   * the eight ids listed in the switch are handled; any other layout, even one of this module's,
   * returns null here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always safe to
    // read.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same resource-id to local-id lookup as in the single-view overload, with 0
    // meaning the layout belongs to another module.
    int localizedLayoutId = bindingIdByLayoutId.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first root view's tag is checked. The remaining views are passed to the binding
      // constructor without being examined here.
      final Object tag = views[0].getTag();
      if (tag == null) {
        // A missing tag on the first view throws a RuntimeException before the switch, the same
        // way as in the single-view overload.
        throw new RuntimeException("view must have a tag");
      }
      // The switch is on the local id directly, not on the group, because only eight scattered ids
      // (32, 33, 156, 158, 274, 276, 286, 311) need the array form.
      switch (localizedLayoutId) {
        // Worked case: beautiful_enter_view has local id 32. With "layout/beautiful_enter_view_0"
        // on views[0], BeautifulEnterViewBindingImpl receives the whole array, while the
        // single-view path would pass new View[]{view}.
        case  32: {
          if ("layout/beautiful_enter_view_0".equals(tag)) {
            return new BeautifulEnterViewBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for beautiful_enter_view is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/beauty_view_0".equals(tag)) {
            return new BeautyViewBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for beauty_view is invalid. Received: " + tag);
        }
        // gift_tab_viewpager (156) gets the caller's array here. createLayoutBinder builds the
        // same class from a one-element array.
        case  156: {
          if ("layout/gift_tab_viewpager_0".equals(tag)) {
            return new GiftTabViewpagerBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for gift_tab_viewpager is invalid. Received: " + tag);
        }
        case  158: {
          if ("layout/guard_enter_view_0".equals(tag)) {
            return new GuardEnterViewBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for guard_enter_view is invalid. Received: " + tag);
        }
        // mounts_layout (274) mirrors its one-element wrapping in createLayoutBinding4. The two
        // cases must carry the same id and tag literal.
        case  274: {
          if ("layout/mounts_layout_0".equals(tag)) {
            return new MountsLayoutBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for mounts_layout is invalid. Received: " + tag);
        }
        case  276: {
          if ("layout/package_viewpager_0".equals(tag)) {
            return new PackageViewpagerBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for package_viewpager is invalid. Received: " + tag);
        }
        case  286: {
          if ("layout/room_pk_layout_0".equals(tag)) {
            return new RoomPkLayoutBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for room_pk_layout is invalid. Received: " + tag);
        }
        // vip_enter_view (311), the last array-built layout, matches case 311 in
        // createLateViewBinding.
        case  311: {
          if ("layout/vip_enter_view_0".equals(tag)) {
            return new VipEnterViewBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for vip_enter_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached for an unknown layout, and also for a known layout outside the eight array-built
    // ones, such as local id 1.
    return null;
  }

  // Lookup tables that map layout tags to layout ids and binding variable ids to variable names.

  /**
   * As a nested holder class, it is initialized on first use by getLayoutId, not when the mapper
   * class loads.
   */
  // Layout tag ("layout/<name>_0") to layout resource id.
  private abstract static class LayoutIds {
    /**
     * The static block runs when LayoutIds is first touched, not when the outer class loads, so
     * the 313 puts cost nothing until a tag is looked up. Class initialization also makes the
     * filled map visible to every thread that reads it afterwards, as long as nothing writes to it
     * later. With HashMap's default load factor of 0.75, capacity 313 becomes a 512-slot table
     * with a resize threshold of 384. That leaves room for 71 more tags before the table is
     * rebuilt.
     */
    static final HashMap<String, Integer> idsByLayoutTag = new HashMap<String, Integer>(313);
    static {
      // Each key is the exact tag literal that the matching builder case compares against, and
      // each value is the R.layout constant stored in bindingIdByLayoutId. Chaining the two gives
      // tag to resource id to local id: "layout/account_report_activity_0" leads to local id 1. A
      // repeated key would overwrite the earlier value.
      idsByLayoutTag.put("layout/account_report_activity_0", R.layout.account_report_activity);
      idsByLayoutTag.put("layout/actiivity_my_live_new_0", R.layout.actiivity_my_live_new);
      idsByLayoutTag.put("layout/actiivity_tablelayout_web_0", R.layout.actiivity_tablelayout_web);
      idsByLayoutTag.put("layout/activity_account_change_0", R.layout.activity_account_change);
      idsByLayoutTag.put("layout/activity_account_mg_0", R.layout.activity_account_mg);
      idsByLayoutTag.put("layout/activity_account_pwd_0", R.layout.activity_account_pwd);
      idsByLayoutTag.put("layout/activity_anchor_gif_setting_0", R.layout.activity_anchor_gif_setting);
      idsByLayoutTag.put("layout/activity_call_0", R.layout.activity_call);
      idsByLayoutTag.put("layout/activity_chat_setting_0", R.layout.activity_chat_setting);
      idsByLayoutTag.put("layout/activity_comment_0", R.layout.activity_comment);
      idsByLayoutTag.put("layout/activity_contact_my_0", R.layout.activity_contact_my);
      idsByLayoutTag.put("layout/activity_crony_add_0", R.layout.activity_crony_add);
      idsByLayoutTag.put("layout/activity_customer_0", R.layout.activity_customer);
      idsByLayoutTag.put("layout/activity_drama_play_0", R.layout.activity_drama_play);
      idsByLayoutTag.put("layout/activity_dynamic_news_0", R.layout.activity_dynamic_news);
      idsByLayoutTag.put("layout/activity_edit_text_0", R.layout.activity_edit_text);
      idsByLayoutTag.put("layout/activity_friend_publish_0", R.layout.activity_friend_publish);
      idsByLayoutTag.put("layout/activity_google_pay_0", R.layout.activity_google_pay);
      idsByLayoutTag.put("layout/activity_medal_detail_0", R.layout.activity_medal_detail);
      idsByLayoutTag.put("layout/activity_medal_wall_0", R.layout.activity_medal_wall);
      idsByLayoutTag.put("layout/activity_my_photo_manager_0", R.layout.activity_my_photo_manager);
      idsByLayoutTag.put("layout/activity_my_unlock_0", R.layout.activity_my_unlock);
      idsByLayoutTag.put("layout/activity_praise_user_0", R.layout.activity_praise_user);
      idsByLayoutTag.put("layout/activity_search_0", R.layout.activity_search);
      idsByLayoutTag.put("layout/activity_setting_0", R.layout.activity_setting);
      idsByLayoutTag.put("layout/activity_video_play_0", R.layout.activity_video_play);
      idsByLayoutTag.put("layout/alert_df_0", R.layout.alert_df);
      idsByLayoutTag.put("layout/anchor_1v1_adapter_0", R.layout.anchor_1v1_adapter);
      idsByLayoutTag.put("layout/anchor_detail_head_layout_0", R.layout.anchor_detail_head_layout);
      idsByLayoutTag.put("layout/anchor_list_fragment_0", R.layout.anchor_list_fragment);
      idsByLayoutTag.put("layout/anchor_manage_fragment_0", R.layout.anchor_manage_fragment);
      // The tags of the array-built layouts are stored the same way as the others. getLayoutId
      // does not tell single-root layouts apart from array-built ones.
      idsByLayoutTag.put("layout/beautiful_enter_view_0", R.layout.beautiful_enter_view);
      idsByLayoutTag.put("layout/beauty_view_0", R.layout.beauty_view);
      idsByLayoutTag.put("layout/black_list_adapter_0", R.layout.black_list_adapter);
      idsByLayoutTag.put("layout/black_list_fragment_0", R.layout.black_list_fragment);
      idsByLayoutTag.put("layout/call_gift_list_item_0", R.layout.call_gift_list_item);
      idsByLayoutTag.put("layout/chat_1v1_room_fragment_0", R.layout.chat_1v1_room_fragment);
      idsByLayoutTag.put("layout/chat_detail_activity_0", R.layout.chat_detail_activity);
      idsByLayoutTag.put("layout/chat_detail_adapter_0", R.layout.chat_detail_adapter);
      idsByLayoutTag.put("layout/chat_detail_df_0", R.layout.chat_detail_df);
      idsByLayoutTag.put("layout/chat_detail_room_adapter_0", R.layout.chat_detail_room_adapter);
      idsByLayoutTag.put("layout/comment_head_view_0", R.layout.comment_head_view);
      idsByLayoutTag.put("layout/comment_tools_more_df_0", R.layout.comment_tools_more_df);
      idsByLayoutTag.put("layout/day_live_item_layout_0", R.layout.day_live_item_layout);
      idsByLayoutTag.put("layout/dialog_account_warning_0", R.layout.dialog_account_warning);
      idsByLayoutTag.put("layout/dialog_active1_receive_0", R.layout.dialog_active1_receive);
      idsByLayoutTag.put("layout/dialog_anchor_chat_add_0", R.layout.dialog_anchor_chat_add);
      idsByLayoutTag.put("layout/dialog_anchor_chat_add_input_0", R.layout.dialog_anchor_chat_add_input);
      idsByLayoutTag.put("layout/dialog_anchor_wish_0", R.layout.dialog_anchor_wish);
      idsByLayoutTag.put("layout/dialog_anchor_wish_input_0", R.layout.dialog_anchor_wish_input);
      // From here through "layout/dialog_stmobile_beauty_0" the tags belong to the layouts
      // numbered 51 to 100 in bindingIdByLayoutId. The order of entries here has no effect on
      // lookups, because HashMap ignores insertion order.
      idsByLayoutTag.put("layout/dialog_anchor_wish_rank_0", R.layout.dialog_anchor_wish_rank);
      idsByLayoutTag.put("layout/dialog_anchor_wish_rank_reward_0", R.layout.dialog_anchor_wish_rank_reward);
      idsByLayoutTag.put("layout/dialog_anchor_wish_setting_0", R.layout.dialog_anchor_wish_setting);
      idsByLayoutTag.put("layout/dialog_app_common_0", R.layout.dialog_app_common);
      idsByLayoutTag.put("layout/dialog_call_evaluate_0", R.layout.dialog_call_evaluate);
      idsByLayoutTag.put("layout/dialog_call_select_0", R.layout.dialog_call_select);
      idsByLayoutTag.put("layout/dialog_cdn_change_selector_0", R.layout.dialog_cdn_change_selector);
      idsByLayoutTag.put("layout/dialog_charge_box_open_0", R.layout.dialog_charge_box_open);
      idsByLayoutTag.put("layout/dialog_charge_box_opened_0", R.layout.dialog_charge_box_opened);
      idsByLayoutTag.put("layout/dialog_charge_box_receive_0", R.layout.dialog_charge_box_receive);
      idsByLayoutTag.put("layout/dialog_charge_exception_msg_0", R.layout.dialog_charge_exception_msg);
      idsByLayoutTag.put("layout/dialog_chat_1v1_evaluate_0", R.layout.dialog_chat_1v1_evaluate);
      idsByLayoutTag.put("layout/dialog_cmd_num_select_df_0", R.layout.dialog_cmd_num_select_df);
      idsByLayoutTag.put("layout/dialog_cmd_turn_add_0", R.layout.dialog_cmd_turn_add);
      idsByLayoutTag.put("layout/dialog_cmd_turn_help_0", R.layout.dialog_cmd_turn_help);
      idsByLayoutTag.put("layout/dialog_cmd_turn_next_0", R.layout.dialog_cmd_turn_next);
      idsByLayoutTag.put("layout/dialog_cmd_turn_record_0", R.layout.dialog_cmd_turn_record);
      idsByLayoutTag.put("layout/dialog_cmd_turn_result_0", R.layout.dialog_cmd_turn_result);
      idsByLayoutTag.put("layout/dialog_cmd_turn_setting_0", R.layout.dialog_cmd_turn_setting);
      idsByLayoutTag.put("layout/dialog_cmd_turn_table_0", R.layout.dialog_cmd_turn_table);
      idsByLayoutTag.put("layout/dialog_comment_input_0", R.layout.dialog_comment_input);
      idsByLayoutTag.put("layout/dialog_drama_pay_error_0", R.layout.dialog_drama_pay_error);
      idsByLayoutTag.put("layout/dialog_drama_play_list_0", R.layout.dialog_drama_play_list);
      idsByLayoutTag.put("layout/dialog_end_live_time_0", R.layout.dialog_end_live_time);
      idsByLayoutTag.put("layout/dialog_game_reward_box_0", R.layout.dialog_game_reward_box);
      idsByLayoutTag.put("layout/dialog_game_reward_lv_box_0", R.layout.dialog_game_reward_lv_box);
      idsByLayoutTag.put("layout/dialog_game_reward_rst_0", R.layout.dialog_game_reward_rst);
      idsByLayoutTag.put("layout/dialog_guard_seat_0", R.layout.dialog_guard_seat);
      idsByLayoutTag.put("layout/dialog_live_warning_0", R.layout.dialog_live_warning);
      idsByLayoutTag.put("layout/dialog_live_warning_super_0", R.layout.dialog_live_warning_super);
      idsByLayoutTag.put("layout/dialog_lucky_monkey_0", R.layout.dialog_lucky_monkey);
      idsByLayoutTag.put("layout/dialog_mounts_0", R.layout.dialog_mounts);
      idsByLayoutTag.put("layout/dialog_music_control_0", R.layout.dialog_music_control);
      idsByLayoutTag.put("layout/dialog_new_user_remommend_follow_0", R.layout.dialog_new_user_remommend_follow);
      idsByLayoutTag.put("layout/dialog_picture_friend_preview_0", R.layout.dialog_picture_friend_preview);
      idsByLayoutTag.put("layout/dialog_picture_pay_0", R.layout.dialog_picture_pay);
      idsByLayoutTag.put("layout/dialog_picture_preview_0", R.layout.dialog_picture_preview);
      idsByLayoutTag.put("layout/dialog_pk_cancel_0", R.layout.dialog_pk_cancel);
      idsByLayoutTag.put("layout/dialog_pk_invite_0", R.layout.dialog_pk_invite);
      idsByLayoutTag.put("layout/dialog_pk_record_0", R.layout.dialog_pk_record);
      idsByLayoutTag.put("layout/dialog_poke_0", R.layout.dialog_poke);
      idsByLayoutTag.put("layout/dialog_poke_animation_0", R.layout.dialog_poke_animation);
      idsByLayoutTag.put("layout/dialog_publish_select_0", R.layout.dialog_publish_select);
      idsByLayoutTag.put("layout/dialog_room_active_tag_ani_0", R.layout.dialog_room_active_tag_ani);
      idsByLayoutTag.put("layout/dialog_room_box_0", R.layout.dialog_room_box);
      idsByLayoutTag.put("layout/dialog_room_effects_switch_0", R.layout.dialog_room_effects_switch);
      idsByLayoutTag.put("layout/dialog_room_lock_add_time_0", R.layout.dialog_room_lock_add_time);
      idsByLayoutTag.put("layout/dialog_room_lock_setting_0", R.layout.dialog_room_lock_setting);
      idsByLayoutTag.put("layout/dialog_room_user_rank_0", R.layout.dialog_room_user_rank);
      idsByLayoutTag.put("layout/dialog_stmobile_beauty_0", R.layout.dialog_stmobile_beauty);
      // Tags from here on correspond to local ids 101 and up. Keeping the same order as the other
      // tables only helps check by eye that all four tables list the same layouts.
      idsByLayoutTag.put("layout/dialog_task_sign_day_0", R.layout.dialog_task_sign_day);
      idsByLayoutTag.put("layout/dialog_turn_lucky_setting_0", R.layout.dialog_turn_lucky_setting);
      idsByLayoutTag.put("layout/dialog_turn_lucky_setting_record_0", R.layout.dialog_turn_lucky_setting_record);
      idsByLayoutTag.put("layout/dialog_turn_lucky_time_selector_0", R.layout.dialog_turn_lucky_time_selector);
      idsByLayoutTag.put("layout/dialog_turn_lucky_wheel_0", R.layout.dialog_turn_lucky_wheel);
      idsByLayoutTag.put("layout/dialog_turn_ward_result_0", R.layout.dialog_turn_ward_result);
      idsByLayoutTag.put("layout/dialog_user_follow_pop_0", R.layout.dialog_user_follow_pop);
      idsByLayoutTag.put("layout/dialog_user_name_remak_0", R.layout.dialog_user_name_remak);
      idsByLayoutTag.put("layout/dialog_video_play_0", R.layout.dialog_video_play);
      idsByLayoutTag.put("layout/dialog_vip_reward_receive_0", R.layout.dialog_vip_reward_receive);
      idsByLayoutTag.put("layout/edit_profile_fragment_0", R.layout.edit_profile_fragment);
      idsByLayoutTag.put("layout/empty_layout_0", R.layout.empty_layout);
      idsByLayoutTag.put("layout/end_live_fragment_0", R.layout.end_live_fragment);
      idsByLayoutTag.put("layout/family_anchor_activity_0", R.layout.family_anchor_activity);
      idsByLayoutTag.put("layout/family_detail_activity_0", R.layout.family_detail_activity);
      idsByLayoutTag.put("layout/follow_anchor_adapter_0", R.layout.follow_anchor_adapter);
      idsByLayoutTag.put("layout/follow_anchor_fragment_0", R.layout.follow_anchor_fragment);
      idsByLayoutTag.put("layout/follow_guard_enter_view_0", R.layout.follow_guard_enter_view);
      idsByLayoutTag.put("layout/fragment_app_guide_0", R.layout.fragment_app_guide);
      idsByLayoutTag.put("layout/fragment_chat_content_0", R.layout.fragment_chat_content);
      idsByLayoutTag.put("layout/fragment_chat_evaluate_0", R.layout.fragment_chat_evaluate);
      idsByLayoutTag.put("layout/fragment_drama_list_0", R.layout.fragment_drama_list);
      idsByLayoutTag.put("layout/fragment_drama_list_info_0", R.layout.fragment_drama_list_info);
      idsByLayoutTag.put("layout/fragment_drama_list_viewpager_0", R.layout.fragment_drama_list_viewpager);
      idsByLayoutTag.put("layout/fragment_drama_play_0", R.layout.fragment_drama_play);
      idsByLayoutTag.put("layout/fragment_friend_0", R.layout.fragment_friend);
      idsByLayoutTag.put("layout/fragment_friend_follow_0", R.layout.fragment_friend_follow);
      idsByLayoutTag.put("layout/fragment_friend_my_0", R.layout.fragment_friend_my);
      idsByLayoutTag.put("layout/fragment_friend_news_0", R.layout.fragment_friend_news);
      idsByLayoutTag.put("layout/fragment_home_pk_list_0", R.layout.fragment_home_pk_list);
      idsByLayoutTag.put("layout/fragment_layout_recycler_0", R.layout.fragment_layout_recycler);
      idsByLayoutTag.put("layout/fragment_lucky_wheel_user_record_df_0", R.layout.fragment_lucky_wheel_user_record_df);
      idsByLayoutTag.put("layout/fragment_net_check_0", R.layout.fragment_net_check);
      idsByLayoutTag.put("layout/fragment_pk_0", R.layout.fragment_pk);
      idsByLayoutTag.put("layout/fragment_record_0", R.layout.fragment_record);
      idsByLayoutTag.put("layout/fragment_red_package_open_0", R.layout.fragment_red_package_open);
      idsByLayoutTag.put("layout/fragment_red_package_rain_setting_0", R.layout.fragment_red_package_rain_setting);
      idsByLayoutTag.put("layout/fragment_red_packet_0", R.layout.fragment_red_packet);
      idsByLayoutTag.put("layout/fragment_red_packet_gift_selector_0", R.layout.fragment_red_packet_gift_selector);
      idsByLayoutTag.put("layout/fragment_red_packet_rain_rank_0", R.layout.fragment_red_packet_rain_rank);
      idsByLayoutTag.put("layout/fragment_red_packet_rank_0", R.layout.fragment_red_packet_rank);
      idsByLayoutTag.put("layout/fragment_red_packet_time_selector_0", R.layout.fragment_red_packet_time_selector);
      idsByLayoutTag.put("layout/fragment_red_packet_user_selector_0", R.layout.fragment_red_packet_user_selector);
      idsByLayoutTag.put("layout/fragment_room_tools_0", R.layout.fragment_room_tools);
      idsByLayoutTag.put("layout/fragment_room_user_top_day_0", R.layout.fragment_room_user_top_day);
      idsByLayoutTag.put("layout/fragment_room_user_vip_0", R.layout.fragment_room_user_vip);
      idsByLayoutTag.put("layout/fragment_sticker_template_0", R.layout.fragment_sticker_template);
      idsByLayoutTag.put("layout/fragment_svga_0", R.layout.fragment_svga);
      idsByLayoutTag.put("layout/fragment_svga_play_0", R.layout.fragment_svga_play);
      idsByLayoutTag.put("layout/fragment_tools_more_df_0", R.layout.fragment_tools_more_df);
      idsByLayoutTag.put("layout/fragment_user_info_0", R.layout.fragment_user_info);
      idsByLayoutTag.put("layout/fragment_user_info_photo_0", R.layout.fragment_user_info_photo);
      idsByLayoutTag.put("layout/fragment_video_call_0", R.layout.fragment_video_call);
      idsByLayoutTag.put("layout/fragment_voice_call_0", R.layout.fragment_voice_call);
      idsByLayoutTag.put("layout/fragment_watch_end_0", R.layout.fragment_watch_end);
      // gift_tab_viewpager's tag is stored like any other. Which overload of getDataBinder a
      // caller uses depends on how many root views it has, not on this table.
      idsByLayoutTag.put("layout/gift_tab_viewpager_0", R.layout.gift_tab_viewpager);
      idsByLayoutTag.put("layout/gift_view_df_0", R.layout.gift_view_df);
      idsByLayoutTag.put("layout/guard_enter_view_0", R.layout.guard_enter_view);
      idsByLayoutTag.put("layout/home_activity_0", R.layout.home_activity);
      idsByLayoutTag.put("layout/home_chat_fragment_0", R.layout.home_chat_fragment);
      idsByLayoutTag.put("layout/home_fragment_0", R.layout.home_fragment);
      idsByLayoutTag.put("layout/home_toolbar_layout_0", R.layout.home_toolbar_layout);
      idsByLayoutTag.put("layout/hot_anchor_adapter_0", R.layout.hot_anchor_adapter);
      idsByLayoutTag.put("layout/hot_anchor_adapter_margin_0", R.layout.hot_anchor_adapter_margin);
      idsByLayoutTag.put("layout/hot_anchor_adater_center_ads_0", R.layout.hot_anchor_adater_center_ads);
      idsByLayoutTag.put("layout/hot_fragment_0", R.layout.hot_fragment);
      idsByLayoutTag.put("layout/invite_code_activity_0", R.layout.invite_code_activity);
      idsByLayoutTag.put("layout/item_account_change_0", R.layout.item_account_change);
      idsByLayoutTag.put("layout/item_anchor_chat_content_0", R.layout.item_anchor_chat_content);
      idsByLayoutTag.put("layout/item_banner_wish_gift_0", R.layout.item_banner_wish_gift);
      idsByLayoutTag.put("layout/item_cdn_info_0", R.layout.item_cdn_info);
      idsByLayoutTag.put("layout/item_charge_box_content_0", R.layout.item_charge_box_content);
      idsByLayoutTag.put("layout/item_chat_1v1_banner_0", R.layout.item_chat_1v1_banner);
      idsByLayoutTag.put("layout/item_chat_evaluate_0", R.layout.item_chat_evaluate);
      idsByLayoutTag.put("layout/item_chat_room_follow_0", R.layout.item_chat_room_follow);
      idsByLayoutTag.put("layout/item_cmd_num_select_df_0", R.layout.item_cmd_num_select_df);
      idsByLayoutTag.put("layout/item_cmd_turn_add_0", R.layout.item_cmd_turn_add);
      idsByLayoutTag.put("layout/item_cmd_turn_next_0", R.layout.item_cmd_turn_next);
      idsByLayoutTag.put("layout/item_cmd_turn_record_0", R.layout.item_cmd_turn_record);
      idsByLayoutTag.put("layout/item_cmd_turn_show_list_0", R.layout.item_cmd_turn_show_list);
      idsByLayoutTag.put("layout/item_comment_footer_0", R.layout.item_comment_footer);
      idsByLayoutTag.put("layout/item_comment_item_0", R.layout.item_comment_item);
      idsByLayoutTag.put("layout/item_comment_root_0", R.layout.item_comment_root);
      idsByLayoutTag.put("layout/item_crony_add_0", R.layout.item_crony_add);
      idsByLayoutTag.put("layout/item_drama_dynamic_0", R.layout.item_drama_dynamic);
      idsByLayoutTag.put("layout/item_drama_play_list_0", R.layout.item_drama_play_list);
      idsByLayoutTag.put("layout/item_drama_random_0", R.layout.item_drama_random);
      idsByLayoutTag.put("layout/item_dynamic_niews_0", R.layout.item_dynamic_niews);
      idsByLayoutTag.put("layout/item_end_live_time_0", R.layout.item_end_live_time);
      idsByLayoutTag.put("layout/item_family_user_0", R.layout.item_family_user);
      idsByLayoutTag.put("layout/item_friend_photo_0", R.layout.item_friend_photo);
      idsByLayoutTag.put("layout/item_gift_0", R.layout.item_gift);
      idsByLayoutTag.put("layout/item_gift_grid_view_0", R.layout.item_gift_grid_view);
      idsByLayoutTag.put("layout/item_gift_package_0", R.layout.item_gift_package);
      idsByLayoutTag.put("layout/item_google_recharge_0", R.layout.item_google_recharge);
      idsByLayoutTag.put("layout/item_guard_seat_linear_0", R.layout.item_guard_seat_linear);
      idsByLayoutTag.put("layout/item_guard_seat_top_0", R.layout.item_guard_seat_top);
      idsByLayoutTag.put("layout/item_guard_user_select_0", R.layout.item_guard_user_select);
      idsByLayoutTag.put("layout/item_home_active_banner_0", R.layout.item_home_active_banner);
      idsByLayoutTag.put("layout/item_home_pk_list_0", R.layout.item_home_pk_list);
      idsByLayoutTag.put("layout/item_hot_room_follow_0", R.layout.item_hot_room_follow);
      idsByLayoutTag.put("layout/item_list_roam_0", R.layout.item_list_roam);
      idsByLayoutTag.put("layout/item_live_controller_0", R.layout.item_live_controller);
      idsByLayoutTag.put("layout/item_lucky_wheel_record_0", R.layout.item_lucky_wheel_record);
      idsByLayoutTag.put("layout/item_lucky_wheel_user_list_0", R.layout.item_lucky_wheel_user_list);
      idsByLayoutTag.put("layout/item_me_grid_0", R.layout.item_me_grid);
      idsByLayoutTag.put("layout/item_me_grid_bottom_0", R.layout.item_me_grid_bottom);
      idsByLayoutTag.put("layout/item_medal_0", R.layout.item_medal);
      idsByLayoutTag.put("layout/item_message_guard_0", R.layout.item_message_guard);
      idsByLayoutTag.put("layout/item_message_vip_0", R.layout.item_message_vip);
      idsByLayoutTag.put("layout/item_music_control_0", R.layout.item_music_control);
      idsByLayoutTag.put("layout/item_my_drama_0", R.layout.item_my_drama);
      idsByLayoutTag.put("layout/item_my_drama_list_0", R.layout.item_my_drama_list);
      idsByLayoutTag.put("layout/item_picture_preview_0", R.layout.item_picture_preview);
      idsByLayoutTag.put("layout/item_pk_invite_anchor_0", R.layout.item_pk_invite_anchor);
      idsByLayoutTag.put("layout/item_pk_record_0", R.layout.item_pk_record);
      idsByLayoutTag.put("layout/item_pk_theme_0", R.layout.item_pk_theme);
      idsByLayoutTag.put("layout/item_praise_user_0", R.layout.item_praise_user);
      idsByLayoutTag.put("layout/item_praise_users_0", R.layout.item_praise_users);
      idsByLayoutTag.put("layout/item_quick_speak_text_0", R.layout.item_quick_speak_text);
      idsByLayoutTag.put("layout/item_recommend_anchor_0", R.layout.item_recommend_anchor);
      idsByLayoutTag.put("layout/item_recommend_follow_0", R.layout.item_recommend_follow);
      idsByLayoutTag.put("layout/item_recycle_message_0", R.layout.item_recycle_message);
      idsByLayoutTag.put("layout/item_red_package_rain_rank_0", R.layout.item_red_package_rain_rank);
      idsByLayoutTag.put("layout/item_red_package_rank_0", R.layout.item_red_package_rank);
      idsByLayoutTag.put("layout/item_red_packet_gift_select_0", R.layout.item_red_packet_gift_select);
      idsByLayoutTag.put("layout/item_red_packet_user_select_0", R.layout.item_red_packet_user_select);
      idsByLayoutTag.put("layout/item_room_game_tools_0", R.layout.item_room_game_tools);
      idsByLayoutTag.put("layout/item_room_user_audience_0", R.layout.item_room_user_audience);
      idsByLayoutTag.put("layout/item_room_user_top_day_0", R.layout.item_room_user_top_day);
      idsByLayoutTag.put("layout/item_room_web_active_0", R.layout.item_room_web_active);
      idsByLayoutTag.put("layout/item_sign_day_0", R.layout.item_sign_day);
      idsByLayoutTag.put("layout/item_sticker_template_0", R.layout.item_sticker_template);
      idsByLayoutTag.put("layout/item_text_image_0", R.layout.item_text_image);
      idsByLayoutTag.put("layout/item_time_select_0", R.layout.item_time_select);
      idsByLayoutTag.put("layout/item_turn_lucky_gift_0", R.layout.item_turn_lucky_gift);
      idsByLayoutTag.put("layout/item_upload_photo_0", R.layout.item_upload_photo);
      idsByLayoutTag.put("layout/item_video_anchor_view_0", R.layout.item_video_anchor_view);
      idsByLayoutTag.put("layout/item_wish_anchor_show_0", R.layout.item_wish_anchor_show);
      idsByLayoutTag.put("layout/item_wish_gift_0", R.layout.item_wish_gift);
      idsByLayoutTag.put("layout/item_wish_gift_setting_0", R.layout.item_wish_gift_setting);
      idsByLayoutTag.put("layout/layout_lucky_draw_tip_0", R.layout.layout_lucky_draw_tip);
      idsByLayoutTag.put("layout/layout_room_active_tag_0", R.layout.layout_room_active_tag);
      idsByLayoutTag.put("layout/layout_room_love_top_0", R.layout.layout_room_love_top);
      idsByLayoutTag.put("layout/layout_room_web_active_0", R.layout.layout_room_web_active);
      idsByLayoutTag.put("layout/layout_room_wish_0", R.layout.layout_room_wish);
      idsByLayoutTag.put("layout/layout_room_wish_rank_0", R.layout.layout_room_wish_rank);
      idsByLayoutTag.put("layout/layout_room_wish_root_0", R.layout.layout_room_wish_root);
      idsByLayoutTag.put("layout/layout_view_new_guide_0", R.layout.layout_view_new_guide);
      idsByLayoutTag.put("layout/list_item_control_image_circle_0", R.layout.list_item_control_image_circle);
      // Tags from live_preview onward correspond to local ids 251 to 313. A layout added to
      // bindingIdByLayoutId without an entry here would still bind, but getLayoutId would return 0
      // for its tag.
      idsByLayoutTag.put("layout/live_preview_0", R.layout.live_preview);
      idsByLayoutTag.put("layout/login_fragment_0", R.layout.login_fragment);
      idsByLayoutTag.put("layout/main_fragment_0", R.layout.main_fragment);
      idsByLayoutTag.put("layout/man_made_auth_activity_0", R.layout.man_made_auth_activity);
      idsByLayoutTag.put("layout/manage_list_adapter_0", R.layout.manage_list_adapter);
      idsByLayoutTag.put("layout/manage_list_fragment_0", R.layout.manage_list_fragment);
      idsByLayoutTag.put("layout/manual_verify_activity_0", R.layout.manual_verify_activity);
      idsByLayoutTag.put("layout/me_black_fragment_0", R.layout.me_black_fragment);
      idsByLayoutTag.put("layout/me_black_list_item_0", R.layout.me_black_list_item);
      idsByLayoutTag.put("layout/me_crony_list_item_0", R.layout.me_crony_list_item);
      idsByLayoutTag.put("layout/me_fans_fragment_0", R.layout.me_fans_fragment);
      idsByLayoutTag.put("layout/me_fans_list_item_0", R.layout.me_fans_list_item);
      idsByLayoutTag.put("layout/me_follow_fragment_0", R.layout.me_follow_fragment);
      idsByLayoutTag.put("layout/me_follow_list_item_0", R.layout.me_follow_list_item);
      idsByLayoutTag.put("layout/me_fragment_0", R.layout.me_fragment);
      idsByLayoutTag.put("layout/message_customer_list_adapter_0", R.layout.message_customer_list_adapter);
      idsByLayoutTag.put("layout/message_df_0", R.layout.message_df);
      idsByLayoutTag.put("layout/message_fragment_0", R.layout.message_fragment);
      idsByLayoutTag.put("layout/message_list_adapter_0", R.layout.message_list_adapter);
      idsByLayoutTag.put("layout/message_list_room_adapter_0", R.layout.message_list_room_adapter);
      idsByLayoutTag.put("layout/mobile_login_fragment_0", R.layout.mobile_login_fragment);
      idsByLayoutTag.put("layout/modify_sex_df_0", R.layout.modify_sex_df);
      idsByLayoutTag.put("layout/more_menu_df_0", R.layout.more_menu_df);
      idsByLayoutTag.put("layout/mounts_layout_0", R.layout.mounts_layout);
      idsByLayoutTag.put("layout/my_live_activity_0", R.layout.my_live_activity);
      idsByLayoutTag.put("layout/package_viewpager_0", R.layout.package_viewpager);
      idsByLayoutTag.put("layout/password_df_0", R.layout.password_df);
      idsByLayoutTag.put("layout/real_name_activity_0", R.layout.real_name_activity);
      idsByLayoutTag.put("layout/register_activity_0", R.layout.register_activity);
      idsByLayoutTag.put("layout/report_activity_0", R.layout.report_activity);
      idsByLayoutTag.put("layout/room_activie_webview_0", R.layout.room_activie_webview);
      idsByLayoutTag.put("layout/room_charge_df_0", R.layout.room_charge_df);
      idsByLayoutTag.put("layout/room_fragment_0", R.layout.room_fragment);
      idsByLayoutTag.put("layout/room_gift_panel_view_0", R.layout.room_gift_panel_view);
      idsByLayoutTag.put("layout/room_input_sticker_0", R.layout.room_input_sticker);
      idsByLayoutTag.put("layout/room_pk_layout_0", R.layout.room_pk_layout);
      idsByLayoutTag.put("layout/room_router_fragment_0", R.layout.room_router_fragment);
      idsByLayoutTag.put("layout/room_task_adapter_0", R.layout.room_task_adapter);
      idsByLayoutTag.put("layout/room_task_df_0", R.layout.room_task_df);
      idsByLayoutTag.put("layout/room_task_layout_0", R.layout.room_task_layout);
      idsByLayoutTag.put("layout/room_user_head_0", R.layout.room_user_head);
      idsByLayoutTag.put("layout/room_user_list_adapter_0", R.layout.room_user_list_adapter);
      idsByLayoutTag.put("layout/room_user_list_df_0", R.layout.room_user_list_df);
      idsByLayoutTag.put("layout/search_adapter_0", R.layout.search_adapter);
      idsByLayoutTag.put("layout/search_anchor_adapter_0", R.layout.search_anchor_adapter);
      idsByLayoutTag.put("layout/search_user_fragment_0", R.layout.search_user_fragment);
      idsByLayoutTag.put("layout/update_df_0", R.layout.update_df);
      idsByLayoutTag.put("layout/user_card_df_0", R.layout.user_card_df);
      idsByLayoutTag.put("layout/user_center_activity_0", R.layout.user_center_activity);
      idsByLayoutTag.put("layout/video_fragment_0", R.layout.video_fragment);
      idsByLayoutTag.put("layout/view_cmd_turn_show_0", R.layout.view_cmd_turn_show);
      idsByLayoutTag.put("layout/view_friend_image_0", R.layout.view_friend_image);
      idsByLayoutTag.put("layout/view_friend_my_image_0", R.layout.view_friend_my_image);
      idsByLayoutTag.put("layout/view_friend_my_video_0", R.layout.view_friend_my_video);
      idsByLayoutTag.put("layout/view_friend_staggered_0", R.layout.view_friend_staggered);
      idsByLayoutTag.put("layout/view_friend_video_0", R.layout.view_friend_video);
      idsByLayoutTag.put("layout/view_lucky_wheel_trans_0", R.layout.view_lucky_wheel_trans);
      idsByLayoutTag.put("layout/view_new_guide_0", R.layout.view_new_guide);
      idsByLayoutTag.put("layout/view_room_active_tag_0", R.layout.view_room_active_tag);
      idsByLayoutTag.put("layout/view_supertube_kit_0", R.layout.view_supertube_kit);
      idsByLayoutTag.put("layout/vip_enter_view_0", R.layout.vip_enter_view);
      idsByLayoutTag.put("layout/web_view_df_0", R.layout.web_view_df);
      // This is the last of 313 entries, matching the capacity passed to the HashMap constructor.
      idsByLayoutTag.put("layout/web_view_luckywheel_help_0", R.layout.web_view_luckywheel_help);
    }
  }

  // Binding variable id to variable name.
  private abstract static class BindingVariables {
    /**
     * The capacity of 12 matches the keys 0 to 11 stored below. SparseArray keeps its keys sorted
     * and finds them by binary search, so a key put out of order is still found.
     */
    static final SparseArray variableNames = new SparseArray<>(12);
    static {
      // Id 0 is "_all", the name the data binding library uses for the change that covers every
      // property. Ids 1 to 11 follow in alphabetical order of name.
      variableNames.put(0, "_all");
      // Two names, "click" and "onclick", are stored under separate ids 1 and 5. They are distinct
      // variables, and each id returns only its own name.
      variableNames.put(1, "click");
      variableNames.put(2, "gender");
      variableNames.put(3, "haveData");
      variableNames.put(4, "message");
      variableNames.put(5, "onclick");
      variableNames.put(6, "position");
      variableNames.put(7, "shareType");
      variableNames.put(8, "tabId");
      variableNames.put(9, "userBase");
      variableNames.put(10, "userOther");
      variableNames.put(11, "viewModel");
    }
  }
}
