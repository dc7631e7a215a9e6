/*
 * Holds the integer identifiers that other code uses to look up the app's text, one public static
 * field per string name; callers read a field by name and pass the number on. The 83 fields carry
 * distinct values that together cover every integer from 2131230720 to 2131230802 with no gaps,
 * though the declaration order does not follow the numbers. Because the fields are neither final
 * nor compile-time constants, other classes read the current value at run time rather than copying
 * it in, and any code can reassign one.
 */
package com.belvatix.android.shared;

/**
 * Final only blocks subclassing; no field in it is final, and it has just the implicit public
 * constructor.
 */
public final class StringResources {
    /**
     * A new entry needs a value outside the existing run, since two names sharing a number could
     * not be told apart by that number.
     */
    public static int about_dialog_title = 2131230786;
    public static int about_dialog_ok = 2131230787;
    public static int app_name = 2131230748;
    public static int description = 2131230749;
    public static int website_title = 2131230772;
    public static int website_summ = 2131230773;
    public static int rate_dialog_title = 2131230774;
    public static int rate_dialog_message = 2131230775;
    public static int rate_positive_button = 2131230776;
    public static int rate_neutral_button = 2131230777;
    public static int rate_negative_button = 2131230778;
    public static int preferences_rate_us = 2131230782;
    public static int preferences_rate_us_summ = 2131230783;
    public static int preferences_share_title = 2131230781;
    public static int preferences_more_apps_title = 2131230779;
    public static int preferences_more_apps_summ = 2131230780;
    public static int send_to = 2131230784;
    public static int pref_about_category = 2131230785;
    public static int about_text = 2131230794;
    public static int pref_moon = 2131230788;
    public static int pref_moon_summ = 2131230789;
    public static int preferences_share_summ = 2131230790;
    public static int got_to_settings_button = 2131230769;
    public static int set_help_text = 2131230771;
    public static int welcome_title = 2131230770;
    /**
     * The com_facebook_ entries are mixed in among the app's own names, yet all of them hold the
     * lowest part of the run, 2131230720 to 2131230744, while the app's names take 2131230745
     * upward.
     */
    public static int com_facebook_choose_friends = 2131230735;
    public static int com_facebook_loading = 2131230737;
    public static int com_facebook_nearby = 2131230736;
    public static int welcome_text = 2131230751;
    public static int set_wallpaper_button = 2131230750;
    public static int pref_performance_category = 2131230754;
    public static int com_facebook_loginview_cancel_action = 2131230726;
    public static int com_facebook_loginview_logged_in_using_facebook = 2131230724;
    public static int com_facebook_loginview_log_in_button = 2131230722;
    public static int com_facebook_usersettingsfragment_log_in_button = 2131230728;
    public static int com_facebook_loginview_logged_in_as = 2131230723;
    public static int com_facebook_loginview_log_out_action = 2131230725;
    public static int com_facebook_loginview_log_out_button = 2131230721;
    public static int com_facebook_picker_done_button_text = 2131230734;
    public static int com_facebook_usersettingsfragment_logged_in = 2131230729;
    public static int com_facebook_internet_permission_error_title = 2131230738;
    public static int com_facebook_usersettingsfragment_not_logged_in = 2131230730;
    public static int com_facebook_requesterror_password_changed = 2131230742;
    public static int com_facebook_requesterror_permissions = 2131230744;
    public static int preferences_text = 2131230793;
    public static int com_facebook_requesterror_reconnect = 2131230743;
    public static int com_facebook_requesterror_relogin = 2131230741;
    public static int com_facebook_internet_permission_error_message = 2131230739;
    public static int com_facebook_requesterror_web_login = 2131230740;
    public static int beta_cancel = 2131230796;
    public static int beta_dialog_title = 2131230795;
    public static int com_facebook_dialogloginactivity_ok_button = 2131230720;
    public static int com_facebook_logo_content_description = 2131230727;
    public static int com_facebook_placepicker_subtitle_catetory_only_format = 2131230732;
    public static int com_facebook_placepicker_subtitle_format = 2131230731;
    public static int com_facebook_placepicker_subtitle_were_here_only_format = 2131230733;
    /**
     * From here to the end the names are sorted alphabetically, unlike the lines above; their
     * values still follow no order.
     */
    public static int firstNameHint = 2131230798;
    public static int mail_after_subscribe = 2131230797;
    public static int pref_birds = 2131230756;
    public static int pref_birds_summ = 2131230757;
    public static int pref_boats = 2131230758;
    public static int pref_boats_summ = 2131230759;
    public static int pref_buy = 2131230745;
    public static int pref_category_recomended = 2131230800;
    public static int pref_category_social = 2131230799;
    public static int pref_dynamicfps = 2131230752;
    public static int pref_dynamicfps_summ = 2131230753;
    public static int pref_elements_category = 2131230755;
    public static int pref_plane = 2131230760;
    public static int pref_plane_summ = 2131230761;
    public static int pref_ship = 2131230762;
    public static int pref_ship_summ = 2131230763;
    public static int pref_sim_scroll = 2131230801;
    public static int pref_sim_scroll_summ = 2131230802;
    public static int pref_small_assets = 2131230767;
    public static int pref_small_assets_summ = 2131230768;
    public static int pref_tuning_category = 2131230764;
    public static int pref_tuning_events_amount = 2131230765;
    public static int pref_tuning_events_amount_summ = 2131230766;
    public static int preferences_beta = 2131230791;
    public static int preferences_beta_summ = 2131230792;
    public static int promo_unloaded = 2131230747;
    public static int unlock = 2131230746;
}
