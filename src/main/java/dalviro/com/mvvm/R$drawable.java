/*
 * Holds the integer identifiers for the drawables in this module, one public static final int per
 * name, in a class that cannot be instantiated. Callers read the fields directly, for example
 * R$drawable.back_icon, and no state or call order is involved. The names are in alphabetical
 * order and the values rise strictly with them, from 0x7f08000d up to 0x7f080227, with unused gaps
 * along the way.
 */
package dalviro.com.mvvm;

/**
 * {@link R}.drawable
 *
 */
public final class R$drawable {
   
    /**
     * The private constructor stops anyone from creating an instance, so the class works only as a
     * namespace for its static constants.
     */
    private R$drawable() {
    }

    /**
     * Each field is a compile-time constant, so javac copies its value into every class that reads
     * it instead of loading this class at run time. Changing a value here therefore leaves the old
     * number inside any class compiled earlier until that class is recompiled. Renaming or
     * removing a field, by contrast, breaks the build at every use, which makes that kind of
     * change easy to spot.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08000d;

    public static final int abc_action_bar_item_background_material = 0x7f08000e;

    public static final int abc_btn_borderless_material = 0x7f08000f;

    public static final int abc_btn_check_material = 0x7f080010;

    public static final int abc_btn_check_material_anim = 0x7f080011;

    /**
     * The numeric suffixes belong to the names and do not track the values. This field and
     * abc_btn_check_to_on_mtrl_015 differ by just one (0x7f080012 and 0x7f080013), even though
     * their suffixes differ by fifteen.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080012;

    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080013;

    public static final int abc_btn_colored_material = 0x7f080014;

    public static final int abc_btn_default_mtrl_shape = 0x7f080015;

    public static final int abc_btn_radio_material = 0x7f080016;

    public static final int abc_btn_radio_material_anim = 0x7f080017;

    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080018;

    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080019;

    /**
     * These two names end in 00001 and 00012, yet their values are adjacent (0x7f08001a and
     * 0x7f08001b), so no number can be derived from a name's suffix.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08001a;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08001b;

    public static final int abc_cab_background_internal_bg = 0x7f08001c;

    public static final int abc_cab_background_top_material = 0x7f08001d;

    public static final int abc_cab_background_top_mtrl_alpha = 0x7f08001e;

    public static final int abc_control_background_material = 0x7f08001f;

    public static final int abc_dialog_material_background = 0x7f080020;

    public static final int abc_edit_text_material = 0x7f080021;

    public static final int abc_ic_ab_back_material = 0x7f080022;

    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080023;

    public static final int abc_ic_clear_material = 0x7f080024;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080025;

    public static final int abc_ic_go_search_api_material = 0x7f080026;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080027;

    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080028;

    public static final int abc_ic_menu_overflow_material = 0x7f080029;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08002a;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08002b;

    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08002c;

    public static final int abc_ic_search_api_material = 0x7f08002d;

    public static final int abc_ic_star_black_16dp = 0x7f08002e;

    public static final int abc_ic_star_black_36dp = 0x7f08002f;

    public static final int abc_ic_star_black_48dp = 0x7f080030;

    public static final int abc_ic_star_half_black_16dp = 0x7f080031;

    public static final int abc_ic_star_half_black_36dp = 0x7f080032;

    public static final int abc_ic_star_half_black_48dp = 0x7f080033;

    public static final int abc_ic_voice_search_api_material = 0x7f080034;

    public static final int abc_item_background_holo_dark = 0x7f080035;

    public static final int abc_item_background_holo_light = 0x7f080036;

    public static final int abc_list_divider_material = 0x7f080037;

    public static final int abc_list_divider_mtrl_alpha = 0x7f080038;

    public static final int abc_list_focused_holo = 0x7f080039;

    public static final int abc_list_longpressed_holo = 0x7f08003a;

    public static final int abc_list_pressed_holo_dark = 0x7f08003b;

    public static final int abc_list_pressed_holo_light = 0x7f08003c;

    public static final int abc_list_selector_background_transition_holo_dark = 0x7f08003d;

    public static final int abc_list_selector_background_transition_holo_light = 0x7f08003e;

    public static final int abc_list_selector_disabled_holo_dark = 0x7f08003f;

    public static final int abc_list_selector_disabled_holo_light = 0x7f080040;

    public static final int abc_list_selector_holo_dark = 0x7f080041;

    public static final int abc_list_selector_holo_light = 0x7f080042;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080043;

    public static final int abc_popup_background_mtrl_mult = 0x7f080044;

    public static final int abc_ratingbar_indicator_material = 0x7f080045;

    public static final int abc_ratingbar_material = 0x7f080046;

    public static final int abc_ratingbar_small_material = 0x7f080047;

    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080048;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080049;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08004a;

    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08004b;

    public static final int abc_scrubber_track_mtrl_alpha = 0x7f08004c;

    public static final int abc_seekbar_thumb_material = 0x7f08004d;

    public static final int abc_seekbar_tick_mark_material = 0x7f08004e;

    public static final int abc_seekbar_track_material = 0x7f08004f;

    public static final int abc_spinner_mtrl_am_alpha = 0x7f080050;

    public static final int abc_spinner_textfield_background_material = 0x7f080051;

    public static final int abc_switch_thumb_material = 0x7f080052;

    public static final int abc_switch_track_mtrl_alpha = 0x7f080053;

    public static final int abc_tab_indicator_material = 0x7f080054;

    public static final int abc_tab_indicator_mtrl_alpha = 0x7f080055;

    public static final int abc_text_cursor_material = 0x7f080056;

    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080057;

    public static final int abc_text_select_handle_left_mtrl_light = 0x7f080058;

    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080059;

    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f08005a;

    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f08005b;

    public static final int abc_text_select_handle_right_mtrl_light = 0x7f08005c;

    public static final int abc_textfield_activated_mtrl_alpha = 0x7f08005d;

    public static final int abc_textfield_default_mtrl_alpha = 0x7f08005e;

    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08005f;

    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080060;

    public static final int abc_textfield_search_material = 0x7f080061;

    /**
     * This field has value 0x7f080062 and follows a run that climbs by exactly one per field from
     * 0x7f08000d. That steady step stops a few lines further on, so code must not assume one.
     */
    public static final int abc_vector_test = 0x7f080062;

    public static final int avd_hide_password = 0x7f080063;

    public static final int avd_show_password = 0x7f080064;

    public static final int back_icon = 0x7f080065;

    /**
     * The values jump here from 0x7f080065 (back_icon) to 0x7f0800b3, which leaves 77 numbers in
     * between with no field in this class. Adding or subtracting an offset from one constant to
     * reach another is therefore not reliable.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f0800b3;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800b4;

    public static final int btn_checkbox_unchecked_mtrl = 0x7f0800b5;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800b6;

    /**
     * Gaps can open even among names that share a prefix. The btn_ fields run 0x7f0800b3 through
     * 0x7f0800b6, then skip two values to this field at 0x7f0800b9.
     */
    public static final int btn_radio_off_mtrl = 0x7f0800b9;

    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800ba;

    public static final int btn_radio_on_mtrl = 0x7f0800bb;

    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800bc;

    /**
     * Since every value in the class is distinct, any set of these constants can serve as case
     * labels in a single switch without a duplicate-label compile error.
     */
    public static final int design_bottom_navigation_item_background = 0x7f0800c8;

    public static final int design_fab_background = 0x7f0800c9;

    public static final int design_ic_visibility = 0x7f0800ca;

    public static final int design_ic_visibility_off = 0x7f0800cb;

    public static final int design_password_eye = 0x7f0800cc;

    public static final int design_snackbar_background = 0x7f0800cd;

    public static final int dialog_button_pressed_bg_left = 0x7f0800ce;

    public static final int dialog_button_pressed_bg_right = 0x7f0800cf;

    public static final int dialog_common_bg = 0x7f0800d0;

    public static final int dialog_loading_bg = 0x7f0800d1;

    /**
     * A gap of 36 separates dialog_loading_bg (0x7f0800d1) from this field (0x7f0800f5). Only the
     * fields written here are defined names.
     */
    public static final int fragmentation_help = 0x7f0800f5;

    public static final int fragmentation_ic_expandable = 0x7f0800f6;

    public static final int fragmentation_ic_right = 0x7f0800f7;

    public static final int fragmentation_ic_stack = 0x7f0800f8;

    /**
     * Within the ic_ names the values are scattered: 0x7f0800ff, 0x7f080100, 0x7f080103,
     * 0x7f080108, then 0x7f080112. Neighbouring names do not imply neighbouring values.
     */
    public static final int ic_check_white_48dp = 0x7f0800ff;

    public static final int ic_clear_white_48dp = 0x7f080100;

    public static final int ic_error_outline_white_48dp = 0x7f080103;

    public static final int ic_info_outline_white_48dp = 0x7f080108;

    public static final int ic_mtrl_checked_circle = 0x7f080112;

    public static final int ic_mtrl_chip_checked_black = 0x7f080113;

    public static final int ic_mtrl_chip_checked_circle = 0x7f080114;

    public static final int ic_mtrl_chip_close_circle = 0x7f080115;

    public static final int ic_warning_outline_white = 0x7f08011a;

    public static final int ic_warning_white_48dp = 0x7f08011b;

    public static final int material_ic_calendar_black_24dp = 0x7f080132;

    public static final int material_ic_clear_black_24dp = 0x7f080133;

    public static final int material_ic_edit_black_24dp = 0x7f080134;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080135;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080136;

    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080137;

    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080138;

    /**
     * The mtrl_ and notification_ fields that follow form one unbroken run, from 0x7f08014e to
     * 0x7f080163. That holds only within this run, not across the whole class.
     */
    public static final int mtrl_dialog_background = 0x7f08014e;

    public static final int mtrl_dropdown_arrow = 0x7f08014f;

    public static final int mtrl_ic_arrow_drop_down = 0x7f080150;

    public static final int mtrl_ic_arrow_drop_up = 0x7f080151;

    public static final int mtrl_ic_cancel = 0x7f080152;

    public static final int mtrl_ic_error = 0x7f080153;

    public static final int mtrl_popupmenu_background = 0x7f080154;

    public static final int mtrl_popupmenu_background_dark = 0x7f080155;

    public static final int mtrl_tabs_default_indicator = 0x7f080156;

    public static final int navigation_empty_icon = 0x7f080157;

    public static final int notification_action_background = 0x7f080158;

    public static final int notification_bg = 0x7f080159;

    public static final int notification_bg_low = 0x7f08015a;

    public static final int notification_bg_low_normal = 0x7f08015b;

    public static final int notification_bg_low_pressed = 0x7f08015c;

    public static final int notification_bg_normal = 0x7f08015d;

    public static final int notification_bg_normal_pressed = 0x7f08015e;

    public static final int notification_icon_background = 0x7f08015f;

    public static final int notification_template_icon_bg = 0x7f080160;

    public static final int notification_template_icon_low_bg = 0x7f080161;

    public static final int notification_tile_bg = 0x7f080162;

    public static final int notify_panel_notification_icon_bg = 0x7f080163;

    /**
     * The qmui_ fields hold 0x7f0801a1 through 0x7f0801d6 with no gap, which is 54 values for 54
     * fields.
     */
    public static final int qmui_dialog_bg = 0x7f0801a1;

    public static final int qmui_divider = 0x7f0801a2;

    public static final int qmui_divider_bottom_bitmap = 0x7f0801a3;

    public static final int qmui_divider_top_bitmap = 0x7f0801a4;

    public static final int qmui_edittext_bg_border_bottom = 0x7f0801a5;

    public static final int qmui_icon_checkbox_checked = 0x7f0801a6;

    public static final int qmui_icon_checkbox_normal = 0x7f0801a7;

    public static final int qmui_icon_checkmark = 0x7f0801a8;

    public static final int qmui_icon_chevron = 0x7f0801a9;

    public static final int qmui_icon_notify_done = 0x7f0801aa;

    public static final int qmui_icon_notify_error = 0x7f0801ab;

    public static final int qmui_icon_notify_info = 0x7f0801ac;

    public static final int qmui_icon_scroll_bar = 0x7f0801ad;

    public static final int qmui_icon_switch_checked = 0x7f0801ae;

    public static final int qmui_icon_switch_normal = 0x7f0801af;

    public static final int qmui_icon_tip_new = 0x7f0801b0;

    public static final int qmui_icon_topbar_back = 0x7f0801b1;

    public static final int qmui_list_item_bg_with_border_bottom = 0x7f0801b2;

    public static final int qmui_list_item_bg_with_border_bottom_inset = 0x7f0801b3;

    public static final int qmui_list_item_bg_with_border_bottom_inset_left = 0x7f0801b4;

    public static final int qmui_list_item_bg_with_border_bottom_inset_left_pressed = 0x7f0801b5;

    public static final int qmui_list_item_bg_with_border_bottom_inset_pressed = 0x7f0801b6;

    public static final int qmui_list_item_bg_with_border_bottom_pressed = 0x7f0801b7;

    public static final int qmui_list_item_bg_with_border_top = 0x7f0801b8;

    public static final int qmui_list_item_bg_with_border_top_inset = 0x7f0801b9;

    public static final int qmui_list_item_bg_with_border_top_inset_left = 0x7f0801ba;

    public static final int qmui_list_item_bg_with_border_top_inset_left_pressed = 0x7f0801bb;

    public static final int qmui_list_item_bg_with_border_top_inset_pressed = 0x7f0801bc;

    public static final int qmui_list_item_bg_with_border_top_pressed = 0x7f0801bd;

    public static final int qmui_list_item_bg_with_double_border = 0x7f0801be;

    public static final int qmui_list_item_bg_with_double_border_pressed = 0x7f0801bf;

    public static final int qmui_popup_arrow_down = 0x7f0801c0;

    public static final int qmui_popup_arrow_up = 0x7f0801c1;

    public static final int qmui_popup_bg = 0x7f0801c2;

    /**
     * The qmui_s_ names sort before qmui_sign_count_view_bg because the underscore comes before
     * the letter i in character order. The values follow the same order as the names.
     */
    public static final int qmui_s_checkbox = 0x7f0801c3;

    public static final int qmui_s_dialog_check_mark = 0x7f0801c4;

    public static final int qmui_s_icon_switch = 0x7f0801c5;

    public static final int qmui_s_list_item_bg_with_border_bottom = 0x7f0801c6;

    public static final int qmui_s_list_item_bg_with_border_bottom_inset = 0x7f0801c7;

    public static final int qmui_s_list_item_bg_with_border_bottom_inset_left = 0x7f0801c8;

    public static final int qmui_s_list_item_bg_with_border_double = 0x7f0801c9;

    public static final int qmui_s_list_item_bg_with_border_none = 0x7f0801ca;

    public static final int qmui_s_list_item_bg_with_border_top = 0x7f0801cb;

    public static final int qmui_s_list_item_bg_with_border_top_inset = 0x7f0801cc;

    public static final int qmui_s_list_item_bg_with_border_top_inset_left = 0x7f0801cd;

    public static final int qmui_s_switch_thumb = 0x7f0801ce;

    public static final int qmui_s_switch_track = 0x7f0801cf;

    public static final int qmui_sign_count_view_bg = 0x7f0801d0;

    public static final int qmui_switch_thumb = 0x7f0801d1;

    public static final int qmui_switch_thumb_checked = 0x7f0801d2;

    public static final int qmui_switch_track = 0x7f0801d3;

    public static final int qmui_switch_track_checked = 0x7f0801d4;

    public static final int qmui_tip_dialog_bg = 0x7f0801d5;

    public static final int qmui_tips_point = 0x7f0801d6;

    /**
     * After qmui_tips_point (0x7f0801d6) the values skip ahead to 0x7f0801e3. Code that checks
     * whether an int falls in the qmui_ range cannot just test for "below the next field".
     */
    public static final int selector_dialog_button_left = 0x7f0801e3;

    public static final int selector_dialog_button_right = 0x7f0801e4;

    /**
     * This field sits at 0x7f080223, two below toast_frame at 0x7f080225. The number between them
     * is not defined in this class.
     */
    public static final int test_custom_background = 0x7f080223;

    public static final int toast_frame = 0x7f080225;

    public static final int tooltip_frame_dark = 0x7f080226;

    /**
     * This is the last and largest value. Every constant in the class lies between 0x7f08000d and
     * 0x7f080227, but many numbers in that span have no field. A range check alone therefore does
     * not prove that an int names one of these drawables.
     */
    public static final int tooltip_frame_light = 0x7f080227;
}
