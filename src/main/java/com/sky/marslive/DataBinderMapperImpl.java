package com.sky.marslive;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

import com.sky.fmstar.R;

/**
 * The table is static, so all instances share one map and it is filled once per class load, not
 * once per instance. Class initialization runs the whole static block before any thread can read
 * the field, so any reader sees all 313 entries. SparseIntArray stores keys and values as
 * primitive ints, so no Integer objects are created for them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps each layout resource id to a numeric binding id, filled once when the class loads.
  private static final SparseIntArray bindingIdByLayoutId = new SparseIntArray(313);

  static {
    // Binding ids start at 1, not 0, because SparseIntArray.get(key) returns 0 when the key is
    // absent. Since no entry here uses 0, a lookup that returns 0 means the layout is not in this
    // table. For example, get(R.layout.activity_call) returns 8, while get on a layout id not
    // listed in this block returns 0.
    bindingIdByLayoutId.put(R.layout.account_report_activity, 1);
    // put overwrites an existing key. If the same layout id were put twice, the later binding id
    // would win and the map would hold fewer than 313 keys. Each layout appears exactly once here,
    // which keeps the count equal to the capacity and every number reachable.
    bindingIdByLayoutId.put(R.layout.actiivity_my_live_new, 2);
    // SparseIntArray keeps its keys sorted and finds them by binary search. put inserts each key
    // at its sorted position whatever order the calls come in. The order of these lines therefore
    // never changes what a lookup returns; it only changes how much array shifting the inserts do
    // while the block runs.
    bindingIdByLayoutId.put(R.layout.actiivity_tablelayout_web, 3);
    // Each R.layout field is generated from the name of a layout file. Every reference here must
    // match its file name character for character, or the build fails at this line. Renaming a
    // layout file means renaming its reference here as well.
    bindingIdByLayoutId.put(R.layout.activity_account_change, 4);
    bindingIdByLayoutId.put(R.layout.activity_account_mg, 5);
    bindingIdByLayoutId.put(R.layout.activity_account_pwd, 6);
    bindingIdByLayoutId.put(R.layout.activity_anchor_gif_setting, 7);
    bindingIdByLayoutId.put(R.layout.activity_call, 8);
    bindingIdByLayoutId.put(R.layout.activity_chat_setting, 9);
    // The binding ids follow the alphabetical order of the layout names and are consecutive with
    // no gaps, from 1 to 313. Inserting a layout in the middle and renumbering would change the id
    // returned for every layout after it, not just the new one. Appending with the next free
    // number leaves existing ids unchanged.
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
    // The dialog_ layouts take ids 45 through 110, a block of 66 consecutive numbers, because
    // their names sort together.
    bindingIdByLayoutId.put(R.layout.anchor_manage_fragment, 31);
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
    bindingIdByLayoutId.put(R.layout.dialog_task_sign_day, 101);
    bindingIdByLayoutId.put(R.layout.dialog_turn_lucky_setting, 102);
    bindingIdByLayoutId.put(R.layout.dialog_turn_lucky_setting_record, 103);
    bindingIdByLayoutId.put(R.layout.dialog_turn_lucky_time_selector, 104);
    // The fragment_ layouts take ids 119 through 155, 37 numbers in all.
    bindingIdByLayoutId.put(R.layout.dialog_turn_lucky_wheel, 105);
    bindingIdByLayoutId.put(R.layout.dialog_turn_ward_result, 106);
    bindingIdByLayoutId.put(R.layout.dialog_user_follow_pop, 107);
    bindingIdByLayoutId.put(R.layout.dialog_user_name_remak, 108);
    bindingIdByLayoutId.put(R.layout.dialog_video_play, 109);
    bindingIdByLayoutId.put(R.layout.dialog_vip_reward_receive, 110);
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
    bindingIdByLayoutId.put(R.layout.fragment_user_info, 151);
    bindingIdByLayoutId.put(R.layout.fragment_user_info_photo, 152);
    bindingIdByLayoutId.put(R.layout.fragment_video_call, 153);
    // The item_ layouts form the largest run, ids 168 through 241, 74 numbers in all. Inserting
    // one of them out of order would shift every id from there up to 313.
    bindingIdByLayoutId.put(R.layout.fragment_voice_call, 154);
    bindingIdByLayoutId.put(R.layout.fragment_watch_end, 155);
    bindingIdByLayoutId.put(R.layout.gift_tab_viewpager, 156);
    bindingIdByLayoutId.put(R.layout.gift_view_df, 157);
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
    // From here the ids keep counting up across the remaining name groups (layout_, list_, live_,
    // login_, and so on) without restarting, so the value on each line stays unique across the
    // whole table.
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
    bindingIdByLayoutId.put(R.layout.mounts_layout, 274);
    bindingIdByLayoutId.put(R.layout.my_live_activity, 275);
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
    // user_center_activity maps to 299. The last fourteen ids, 300 through 313, cover the video_,
    // view_, vip_ and web_ layouts that sort after it.
    bindingIdByLayoutId.put(R.layout.user_center_activity, 299);
    bindingIdByLayoutId.put(R.layout.video_fragment, 300);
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
    bindingIdByLayoutId.put(R.layout.vip_enter_view, 311);
    bindingIdByLayoutId.put(R.layout.web_view_df, 312);
    // This is the 313th put, which matches the initial capacity of 313 given to the array above,
    // so the backing arrays hold every entry from the start. Adding a layout after this line
    // pushes the count past that capacity. The map still grows on its own, but raising the
    // constructor argument keeps the fill down to one allocation.
    bindingIdByLayoutId.put(R.layout.web_view_luckywheel_help, 313);
  }
}
