/*
 * Integer resource ids for the app's text strings, one static final int per string name, passed in
 * place of the text wherever a string resource is wanted. As compile-time constants they are
 * copied into the classes that read them.
 */
package com.valsaria.jianpan;

public final class R$string {
  public static final int access_desc = 2131820571;
  
  public static final int accessibility_desc = 2131820572;
  
  public static final int accessibility_permission_tip = 2131820573;
  
  public static final int account_setting = 2131820574;
  
  public static final int agreement = 2131820575;
  
  /**
   * alipay, wxpay, login_qq, login_wx, feedback, contact_us, policy and agreement are also names
   * in R$mipmap, with other values (alipay is 2131623937 there and 2131820576 here). Code must
   * name R$string to get the text rather than the image.
   */
  public static final int alipay = 2131820576;
  
  public static final int app_name = 2131820578;
  
  public static final int click_open = 2131820587;
  
  public static final int contact_us = 2131820588;
  
  public static final int diy_tip = 2131820589;
  
  public static final int feedback = 2131820647;
  
  public static final int hot_skin = 2131820650;
  
  public static final int keyboard_effect = 2131820655;
  
  public static final int keyboard_tip = 2131820656;
  
  public static final int local_pic = 2131820708;
  
  public static final int local_video = 2131820709;
  
  public static final int login_now = 2131820710;
  
  public static final int login_qq = 2131820711;
  
  public static final int login_wx = 2131820712;
  
  public static final int my_skin = 2131820784;
  
  public static final int my_skin_empty = 2131820785;
  
  public static final int new_skin = 2131820786;
  
  public static final int open_accessibility = 2131820787;
  
  public static final int open_float_permission = 2131820788;
  
  public static final int open_now = 2131820789;
  
  public static final int open_vip = 2131820790;
  
  public static final int permission_close = 2131820796;
  
  public static final int permission_open = 2131820797;
  
  public static final int policy = 2131820798;
  
  public static final int recommend = 2131820801;
  
  /**
   * set, set_fail, set_now and set_success are four independent ids, 2131820803 to 2131820806. The
   * shared prefix links nothing, so each message must be chosen by its own name.
   */
  public static final int set = 2131820803;
  
  public static final int set_fail = 2131820804;
  
  public static final int set_now = 2131820805;
  
  public static final int set_success = 2131820806;
  
  public static final int setting_tip = 2131820807;
  
  public static final int skin_detail = 2131820808;
  
  public static final int storage_permission_tip = 2131820810;
  
  public static final int style = 2131820811;
  
  public static final int system_setting = 2131820812;
  
  public static final int tab_diy = 2131820813;
  
  public static final int tab_home = 2131820814;
  
  public static final int tab_mine = 2131820815;
  
  public static final int tab_type = 2131820816;
  
  /**
   * After tab_type at 2131820816 the values jump to 2131820988 for update, so string ids are not
   * contiguous and cannot be reached by stepping from one to the next.
   */
  public static final int update = 2131820988;
  
  public static final int view_more = 2131820989;
  
  public static final int vip_ad_1 = 2131820990;
  
  public static final int vip_ad_2 = 2131820991;
  
  public static final int vip_ad_3 = 2131820992;
  
  public static final int vip_ad_4 = 2131820993;
  
  public static final int vip_ad_5 = 2131820994;
  
  public static final int vip_ad_6 = 2131820995;
  
  public static final int vip_label = 2131820996;
  
  public static final int vip_tip = 2131820997;
  
  /**
   * vip_tip_1 (2131820998) and vip_tip_2 (2131820999) are ids separate from vip_tip (2131820997).
   */
  public static final int vip_tip_1 = 2131820998;
  
  public static final int vip_tip_2 = 2131820999;
  
  public static final int wxpay = 2131821000;
}
