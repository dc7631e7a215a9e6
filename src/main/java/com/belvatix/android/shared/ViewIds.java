/*
 * View IDs kept as non-final static ints and used with findViewById in this package: imageView by
 * BannerImagePreference and PromoPreference, and titleText, descriptionText and unloadedText by
 * PromoPreference. Each value must equal the ID the inflated layout actually carries, otherwise
 * findViewById returns null. PromoPreference catches the resulting exception and logs it, while
 * BannerImagePreference calls straight through and throws. Because the fields are not final, they
 * can be reassigned at runtime, and each lookup uses the current value.
 */
package com.belvatix.android.shared;

public final class ViewIds
{
	public static int com_facebook_login_activity_progress_bar = 2131034124;
	public static int com_facebook_picker_activity_circle = 2131034123;
	public static int com_facebook_picker_checkbox = 2131034126;
	public static int com_facebook_picker_checkbox_stub = 2131034130;
	public static int com_facebook_picker_divider = 2131034134;
	public static int com_facebook_picker_done_button = 2131034133;
	public static int com_facebook_picker_image = 2131034127;
	public static int com_facebook_picker_list_section_header = 2131034131;
	public static int com_facebook_picker_list_view = 2131034122;
	public static int com_facebook_picker_profile_pic_stub = 2131034128;
	public static int com_facebook_picker_row_activity_circle = 2131034125;
	public static int com_facebook_picker_search_text = 2131034139;
	public static int com_facebook_picker_title = 2131034129;
	public static int com_facebook_picker_title_bar = 2131034136;
	public static int com_facebook_picker_title_bar_stub = 2131034135;
	public static int com_facebook_picker_top_bar = 2131034132;
	public static int com_facebook_search_bar_view = 2131034138;
	public static int com_facebook_usersettingsfragment_login_button = 2131034142;
	public static int com_facebook_usersettingsfragment_logo_image = 2131034140;
	public static int com_facebook_usersettingsfragment_profile_name = 2131034141;
	public static int descriptionText = 2131034146;
	public static int editText = 2131034144;
	public static int firstName = 2131034143;
	public static int large = 2131034114;
	public static int normal = 2131034113;
	public static int picker_subtitle = 2131034137;
	public static int small = 2131034112;
	public static int titleText = 2131034145;
	public static int unloadedText = 2131034147;
	public static int webView = 2131034148;
	public static int imageView = 2131034115;
	public static int textView = 2131034116;
	public static int setWallpaperButton = 2131034118;
	public static int imageView2 = 2131034119;
	public static int imageView1 = 2131034120;
	public static int textView1 = 2131034117;
	public static int imageView3 = 2131034121;
}
