/*
 * Pairs each array of attribute identifiers with index fields giving each attribute's position in
 * that array; the static initializer fills all of them the first time the class is used. An index
 * field only has meaning against the array whose name it begins with: PromoPreference_filename = 1
 * selects the second entry of PromoPreference, 2130771988. Every index lies inside its array, and
 * across the seven arrays the 21 values are distinct and cover 2130771968 to 2130771988 without
 * gaps.
 */
package com.belvatix.android.shared;

public final class StyleableResources {
    /**
     * The array references are final but their contents are not, and the index fields below are
     * not final at all, so any code can change either.
     */
    public static final int[] com_facebook_place_picker_fragment;
    public static final int[] com_facebook_friend_picker_fragment;
    public static final int[] com_facebook_picker_fragment;
    public static final int[] com_facebook_login_view;
    public static final int[] BannerImagePreference;
    public static final int[] com_facebook_profile_picture_view;
    public static final int[] PromoPreference;

    public static int com_facebook_place_picker_fragment_radius_in_meters;
    public static int com_facebook_place_picker_fragment_results_limit;
    public static int com_facebook_place_picker_fragment_search_text;
    public static int com_facebook_place_picker_fragment_show_search_box;

    public static int com_facebook_friend_picker_fragment_multi_select;

    public static int com_facebook_picker_fragment_extra_fields;
    public static int com_facebook_picker_fragment_show_pictures;
    public static int com_facebook_picker_fragment_show_title_bar;
    public static int com_facebook_picker_fragment_done_button_text;
    public static int com_facebook_picker_fragment_title_text;
    public static int com_facebook_picker_fragment_title_bar_background;
    public static int com_facebook_picker_fragment_done_button_background;

    public static int com_facebook_login_view_confirm_logout;
    public static int com_facebook_login_view_fetch_user_info;
    public static int com_facebook_login_view_login_text;
    public static int com_facebook_login_view_logout_text;

    public static int BannerImagePreference_imageSrc;

    public static int com_facebook_profile_picture_view_is_cropped;
    public static int com_facebook_profile_picture_view_preset_size;

    public static int PromoPreference_baseUrl;
    public static int PromoPreference_filename;

    static {

        com_facebook_place_picker_fragment = new int[] { 2130771976, 2130771977, 2130771978, 2130771979 };
        com_facebook_place_picker_fragment_radius_in_meters = 0;
        com_facebook_place_picker_fragment_results_limit = 1;
        com_facebook_place_picker_fragment_search_text = 2;
        com_facebook_place_picker_fragment_show_search_box = 3;

        com_facebook_friend_picker_fragment = new int[] { 2130771975 };
        com_facebook_friend_picker_fragment_multi_select = 0;

        com_facebook_picker_fragment = new int[] { 2130771968, 2130771969, 2130771970, 2130771971, 2130771972, 2130771973, 2130771974 };

        // Here the indices do not follow the field declaration order: show_pictures is 0 and
        // extra_fields 1, so com_facebook_picker_fragment_title_text = 3 selects 2130771971 even
        // though title_text is declared fifth.
        com_facebook_picker_fragment_extra_fields = 1;
        com_facebook_picker_fragment_show_pictures = 0;
        com_facebook_picker_fragment_show_title_bar = 2;
        com_facebook_picker_fragment_done_button_text = 4;
        com_facebook_picker_fragment_title_text = 3;
        com_facebook_picker_fragment_title_bar_background = 5;
        com_facebook_picker_fragment_done_button_background = 6;

        com_facebook_login_view = new int[] { 2130771980, 2130771981, 2130771982, 2130771983 };

        com_facebook_login_view_confirm_logout = 0;
        com_facebook_login_view_fetch_user_info = 1;
        com_facebook_login_view_login_text = 2;
        com_facebook_login_view_logout_text = 3;

        BannerImagePreference = new int[] {2130771986};
        BannerImagePreference_imageSrc = 0;

        com_facebook_profile_picture_view = new int[] { 2130771984, 2130771985 };
        // Same pattern: preset_size, declared after is_cropped, is index 0 and so maps to
        // 2130771984.
        com_facebook_profile_picture_view_preset_size = 0;
        com_facebook_profile_picture_view_is_cropped = 1;

        PromoPreference = new int[] {2130771987, 2130771988};
        PromoPreference_baseUrl = 0;
        PromoPreference_filename = 1;
    }
}
