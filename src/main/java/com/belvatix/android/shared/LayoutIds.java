/*
 * Layout resource IDs kept as non-final static ints, which preferences in this package pass to
 * setLayoutResource: image_preference for BannerImagePreference, buy_button_preference for
 * BuyButtonPreference and promo_preference for PromoPreference. Each value must equal the ID that
 * the packaged resources actually assign, and because the fields are not final, any code can
 * reassign them at runtime.
 */
package com.belvatix.android.shared;

public final class LayoutIds
{
	public static int about = 2130903040;
	public static int activity_first_run = 2130903041;
	public static int activity_settings = 2130903042;
	public static int buy_button_preference = 2130903043;
	public static int com_facebook_friendpickerfragment = 2130903044;
	public static int com_facebook_login_activity_layout = 2130903045;
	public static int com_facebook_picker_activity_circle_row = 2130903046;
	public static int com_facebook_picker_checkbox = 2130903047;
	public static int com_facebook_picker_image = 2130903048;
	public static int com_facebook_picker_list_row = 2130903049;
	public static int com_facebook_picker_list_section_header = 2130903050;
	public static int com_facebook_picker_search_box = 2130903051;
	public static int com_facebook_picker_title_bar = 2130903052;
	public static int com_facebook_picker_title_bar_stub = 2130903053;
	public static int com_facebook_placepickerfragment = 2130903054;
	public static int com_facebook_placepickerfragment_list_row = 2130903055;
	public static int com_facebook_search_bar_layout = 2130903056;
	public static int com_facebook_usersettingsfragment = 2130903057;
	public static int image_preference = 2130903058;
	public static int mailregister = 2130903059;
	public static int promo_preference = 2130903060;
	public static int webview_preference = 2130903061;
}
