/*
 * Names int identifiers as public static fields. The fields are not final, so each use reads the
 * field at run time rather than inlining a constant, and any code in the process can reassign
 * them.
 */
package com.ixvonix.lib;

/**
 * Abstract with no members other than static fields, so it is used only through its fields.
 */
public abstract class StyleIdConstants {
	/**
	 * In this listing the values rise strictly as the names go down in character order, so no two
	 * names share a value.
	 */
	public static int accessibility_action_clickable_span = 2131361860;
	public static int accessibility_custom_action_0 = 2131361861;
	public static int accessibility_custom_action_1 = 2131361862;
	public static int accessibility_custom_action_10 = 2131361863;
	public static int accessibility_custom_action_11 = 2131361864;
	public static int accessibility_custom_action_12 = 2131361865;
	public static int accessibility_custom_action_13 = 2131361866;
	public static int accessibility_custom_action_14 = 2131361867;
	public static int accessibility_custom_action_15 = 2131361868;
	public static int accessibility_custom_action_16 = 2131361869;
	public static int accessibility_custom_action_17 = 2131361870;
	public static int accessibility_custom_action_18 = 2131361871;
	public static int accessibility_custom_action_19 = 2131361872;
	/**
	 * Character ordering places the name ending in 2 after the one ending in 19, and its value
	 * follows that placement rather than numeric order.
	 */
	public static int accessibility_custom_action_2 = 2131361873;
	public static int accessibility_custom_action_20 = 2131361874;
	public static int accessibility_custom_action_21 = 2131361875;
	public static int accessibility_custom_action_22 = 2131361876;
	public static int accessibility_custom_action_23 = 2131361877;
	public static int accessibility_custom_action_24 = 2131361878;
	public static int accessibility_custom_action_25 = 2131361879;
	public static int accessibility_custom_action_26 = 2131361880;
	public static int accessibility_custom_action_27 = 2131361881;
	public static int accessibility_custom_action_28 = 2131361882;
	public static int accessibility_custom_action_29 = 2131361883;
	public static int accessibility_custom_action_3 = 2131361884;
	public static int accessibility_custom_action_30 = 2131361885;
	public static int accessibility_custom_action_31 = 2131361886;
	public static int accessibility_custom_action_4 = 2131361887;
	public static int accessibility_custom_action_5 = 2131361888;
	public static int accessibility_custom_action_6 = 2131361889;
	public static int accessibility_custom_action_7 = 2131361890;
	public static int accessibility_custom_action_8 = 2131361891;
	public static int accessibility_custom_action_9 = 2131361892;
	/**
	 * The action group values are consecutive except for one skipped value before action_text.
	 * Code must not compute one identifier from another by offset.
	 */
	public static int action_bar = 2131361899;
	public static int action_bar_activity_content = 2131361900;
	public static int action_bar_container = 2131361901;
	public static int action_bar_root = 2131361902;
	public static int action_bar_spinner = 2131361903;
	public static int action_bar_subtitle = 2131361904;
	public static int action_bar_title = 2131361905;
	public static int action_container = 2131361906;
	public static int action_context_bar = 2131361907;
	public static int action_divider = 2131361908;
	public static int action_image = 2131361909;
	public static int action_menu_divider = 2131361910;
	public static int action_menu_presenter = 2131361911;
	public static int action_mode_bar = 2131361912;
	public static int action_mode_bar_stub = 2131361913;
	public static int action_mode_close_button = 2131361914;
	public static int action_text = 2131361916;
	public static int actions = 2131361917;
	public static int activity_chooser_view_content = 2131361918;
	public static int add = 2131361945;
	public static int alertTitle = 2131361949;
	public static int async = 2131361991;
	public static int blocking = 2131362071;
	/**
	 * The five browser action names take consecutive values, as do the ones that follow in name
	 * order, but the gaps between groups are irregular.
	 */
	public static int browser_actions_header_text = 2131362087;
	public static int browser_actions_menu_item_icon = 2131362088;
	public static int browser_actions_menu_item_text = 2131362089;
	public static int browser_actions_menu_items = 2131362090;
	public static int browser_actions_menu_view = 2131362091;
	public static int buttonPanel = 2131362122;
	public static int checkbox = 2131362145;
	public static int checked = 2131362146;
	public static int chronometer = 2131362154;
	public static int content = 2131362317;
	public static int contentPanel = 2131362318;
	public static int custom = 2131362332;
	public static int customPanel = 2131362333;
	public static int decor_content_parent = 2131362347;
	public static int default_activity_button = 2131362348;
	public static int dialog_button = 2131362358;
	public static int edit_query = 2131362384;
	public static int expand_activities_button = 2131362459;
	public static int expanded_menu = 2131362460;
	public static int forever = 2131362482;
	public static int group_divider = 2131362507;
	public static int home = 2131362554;
	public static int icon = 2131362603;
	public static int icon_group = 2131362607;
	public static int image = 2131362616;
	public static int info = 2131362630;
	public static int inter_container = 2131362674;
	public static int italic = 2131362843;
	/**
	 * An underscore sorts after capital letters here, so listMode comes before list_item, and the
	 * values follow that order.
	 */
	public static int line1 = 2131363173;
	public static int line3 = 2131363174;
	public static int listMode = 2131363178;
	public static int list_item = 2131363180;
	public static int message = 2131363441;
	public static int mraid_close_indicator = 2131363458;
	public static int multiply = 2131363487;
	public static int none = 2131363523;
	public static int normal = 2131363524;
	public static int notification_background = 2131363529;
	public static int notification_main_column = 2131363530;
	public static int notification_main_column_container = 2131363531;
	public static int off = 2131363533;
	public static int on = 2131363537;
	public static int parentPanel = 2131363554;
	public static int progress_circular = 2131363622;
	public static int progress_horizontal = 2131363625;
	public static int radio = 2131363639;
	public static int right_icon = 2131363684;
	public static int right_side = 2131363685;
	public static int screen = 2131363718;
	public static int scrollIndicatorDown = 2131363720;
	public static int scrollIndicatorUp = 2131363721;
	public static int scrollView = 2131363722;
	/**
	 * The ten search names hold consecutive values in name order.
	 */
	public static int search_badge = 2131363725;
	public static int search_bar = 2131363726;
	public static int search_button = 2131363727;
	public static int search_close_btn = 2131363728;
	public static int search_edit_frame = 2131363729;
	public static int search_go_btn = 2131363730;
	public static int search_mag_icon = 2131363731;
	public static int search_plate = 2131363732;
	public static int search_src_text = 2131363733;
	public static int search_voice_btn = 2131363734;
	public static int select_dialog_listview = 2131363739;
	public static int shortcut = 2131363747;
	public static int spacer = 2131363799;
	public static int split_action_bar = 2131363809;
	public static int src_atop = 2131363814;
	public static int src_in = 2131363815;
	public static int src_over = 2131363816;
	public static int submenuarrow = 2131363840;
	public static int submit_area = 2131363842;
	public static int tabMode = 2131363865;
	/**
	 * The tag names are not all consecutive: values are skipped after the pane-title entry and
	 * between several later ones.
	 */
	public static int tag_accessibility_actions = 2131363876;
	public static int tag_accessibility_clickable_spans = 2131363877;
	public static int tag_accessibility_heading = 2131363878;
	public static int tag_accessibility_pane_title = 2131363879;
	public static int tag_screen_reader_focusable = 2131363884;
	public static int tag_transition_group = 2131363886;
	public static int tag_unhandled_key_event_manager = 2131363888;
	public static int tag_unhandled_key_listeners = 2131363889;
	public static int text = 2131363909;
	public static int text2 = 2131363910;
	public static int textSpacerNoButtons = 2131363912;
	public static int textSpacerNoTitle = 2131363913;
	public static int time = 2131363928;
	public static int title = 2131363931;
	public static int titleDividerNoCustom = 2131363932;
	public static int title_template = 2131363933;
	public static int topPanel = 2131363938;
	/**
	 * The last four values sit well above the previous run. Any range check over these fields must
	 * use the actual values, not an assumed contiguous block.
	 */
	public static int unchecked = 2131364365;
	public static int uniform = 2131364366;
	public static int up = 2131364369;
	public static int wrap_content = 2131364501;
}
