package com.sky.marslive;

import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

import com.sky.fmstar.R;
import java.util.HashMap;

// Lookup tables that map layout tags to layout ids and binding variable ids to variable names.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are layout ids and values are binding ids. The capacity of 313 gives one slot per tag
   * registered in LayoutIds. SparseIntArray.get returns 0 for a missing key unless a different
   * default is passed, so a stored 0 looks the same as no entry.
   */
  private static final SparseIntArray bindingIdByLayoutId = new SparseIntArray(313);

  // Layout tag ("layout/<name>_0") to layout resource id.
  private abstract static class LayoutIds {
    /**
     * The static block runs when LayoutIds is first touched, not when the outer class loads, so
     * the 313 puts cost nothing until a tag is looked up. Class initialization also makes the
     * filled map visible to every thread that reads it afterwards, as long as nothing writes to it
     * later. With HashMap's default load factor of 0.75, capacity 313 becomes a 512-slot table
     * with a resize threshold of 384. That leaves room for 71 more tags before the table is
     * rebuilt. The map is a raw type, so get returns Object and callers must cast the result to
     * Integer.
     */
    static final HashMap idsByLayoutTag = new HashMap<>(313);
    static {
      // Each key is "layout/" plus the resource name plus "_0", and its value is the R.layout
      // constant with that same name. If a key's text drifts from its resource name, lookups by
      // that tag return null, and unboxing that null into an int throws NullPointerException.
      // Putting an existing key again silently replaces the earlier id. The alphabetical order
      // does not affect lookup, but it makes a duplicate easy to spot.
      idsByLayoutTag.put("layout/account_report_activity_0", R.layout.account_report_activity);
      // Tag text is matched character for character, so names are kept exactly as the layout files
      // spell them.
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
      // This entry follows the same tag rule as every other, with no special handling for its
      // name.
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
      // This is the last of 313 entries, which matches the capacity given to this map and to
      // bindingIdByLayoutId. A layout added here should have both of those sizes raised with it.
      idsByLayoutTag.put("layout/web_view_luckywheel_help_0", R.layout.web_view_luckywheel_help);
    }
  }

  // Binding variable id to variable name.
  private abstract static class BindingVariables {
    /**
     * Capacity 12 fits the ids 0 through 11 exactly, with no gaps. SparseArray.get returns null
     * for any id outside that range. The array is a raw type, so get returns Object and callers
     * must cast it to String.
     */
    static final SparseArray variableNames = new SparseArray<>(12);
    static {
      // Id 0 is "_all", the data binding library's id for a change notification that covers every
      // property at once. The remaining names follow it.
      variableNames.put(0, "_all");
      // Ids rise in the alphabetical order of their names. SparseArray keeps its keys sorted, so
      // putting them in ascending order appends each one to the end without shifting earlier
      // entries.
      variableNames.put(1, "click");
      variableNames.put(2, "gender");
      variableNames.put(3, "haveData");
      variableNames.put(4, "message");
      // "onclick" and "click" are separate variables with separate ids. A lookup for one never
      // returns the other.
      variableNames.put(5, "onclick");
      variableNames.put(6, "position");
      variableNames.put(7, "shareType");
      variableNames.put(8, "tabId");
      variableNames.put(9, "userBase");
      variableNames.put(10, "userOther");
      // This is the highest id, 11, which is why the capacity is 12. Adding a name here means
      // raising that capacity; otherwise the array grows itself on the next put.
      variableNames.put(11, "viewModel");
    }
  }
}
