/*
 * Integer ids for the views in the app's layouts, one static final int per id name. The values
 * rise strictly with the names in character order, so no two ids here share a value. Each is a
 * compile-time constant, so a class that reads one keeps its own copy of the number until that
 * class is recompiled.
 */
package com.valsaria.jianpan;

public final class R$id {
  public static final int adContainer = 2131361871;
  
  public static final int alipay_ll = 2131361878;
  
  public static final int app_icon_iv = 2131361894;
  
  public static final int author_name_tv = 2131361901;
  
  public static final int avatar_iv = 2131361906;
  
  public static final int avatar_rl = 2131361907;
  
  public static final int banner_iv = 2131361910;
  
  public static final int cl_float_window = 2131361959;
  
  public static final int click_open_tv = 2131361961;
  
  public static final int contain_layout = 2131361972;
  
  public static final int crop_fl = 2131361987;
  
  /**
   * hot_1_layout to hot_4_layout hold consecutive values 2131362150 to 2131362153, followed by
   * hot_gl, hot_more_tv and hot_value_tv. new_1_layout to new_4_layout repeat the pattern at
   * 2131362952 to 2131362955, with new_gl and new_more_tv after them. Code that reaches one id by
   * adding 1 to another relies on these exact values.
   */
  public static final int hot_1_layout = 2131362150;
  
  public static final int hot_2_layout = 2131362151;
  
  public static final int hot_3_layout = 2131362152;
  
  public static final int hot_4_layout = 2131362153;
  
  public static final int hot_gl = 2131362154;
  
  public static final int hot_more_tv = 2131362155;
  
  public static final int hot_value_tv = 2131362156;
  
  public static final int iv = 2131362176;
  
  public static final int iv_checkbox = 2131362179;
  
  public static final int label_tv = 2131362845;
  
  /**
   * marquee_rv_1 to marquee_rv_3 are also consecutive, 2131362870 to 2131362872.
   */
  public static final int marquee_rv_1 = 2131362870;
  
  public static final int marquee_rv_2 = 2131362871;
  
  public static final int marquee_rv_3 = 2131362872;
  
  public static final int mine_ll = 2131362901;
  
  public static final int mine_more_tv = 2131362902;
  
  public static final int my_skin_empty_tv = 2131362938;
  
  public static final int my_skin_rv = 2131362939;
  
  public static final int name_ll = 2131362940;
  
  public static final int new_1_layout = 2131362952;
  
  public static final int new_2_layout = 2131362953;
  
  public static final int new_3_layout = 2131362954;
  
  public static final int new_4_layout = 2131362955;
  
  public static final int new_gl = 2131362956;
  
  public static final int new_more_tv = 2131362957;
  
  public static final int open_vip_btn = 2131362975;
  
  public static final int permission_ll = 2131362995;
  
  public static final int policy_tv = 2131363002;
  
  public static final int price_rv = 2131363007;
  
  public static final int progress_ll = 2131363013;
  
  /**
   * qq_login_btn (2131363041) and wechat_login_btn (2131363300) are far apart, as are alipay_ll
   * and wxpay_ll, because the values follow name order.
   */
  public static final int qq_login_btn = 2131363041;
  
  public static final int recheck_vip_tv = 2131363048;
  
  public static final int recommend_gv = 2131363049;
  
  public static final int recyclerView = 2131363051;
  
  public static final int rl_display_container = 2131363060;
  
  public static final int skin_avatar_iv = 2131363100;
  
  public static final int skin_iv = 2131363101;
  
  public static final int skin_rl = 2131363102;
  
  public static final int splashAdContainer = 2131363114;
  
  public static final int src_iv = 2131363127;
  
  public static final int style_gv = 2131363144;
  
  public static final int tabLayout = 2131363151;
  
  public static final int tab_host = 2131363153;
  
  public static final int title_tv = 2131363194;
  
  public static final int top_fl = 2131363200;
  
  public static final int tv = 2131363237;
  
  public static final int tv_app_privacy = 2131363243;
  
  public static final int type_image_iv = 2131363265;
  
  public static final int type_name_tv = 2131363266;
  
  public static final int version_tv = 2131363279;
  
  public static final int viewPager = 2131363284;
  
  public static final int wechat_login_btn = 2131363300;
  
  public static final int wxpay_ll = 2131363308;
}
