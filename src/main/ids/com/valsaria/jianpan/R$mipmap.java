/*
 * Integer resource ids for the app's mipmap images, one static final int per image name. The
 * values rise with the names in character order, and as compile-time constants they are copied
 * into the classes that read them.
 */
package com.valsaria.jianpan;

public final class R$mipmap {
  public static final int agreement = 2131623936;
  
  public static final int alipay = 2131623937;
  
  public static final int app_icon = 2131623938;
  
  public static final int arrow_back = 2131623939;
  
  public static final int arrow_mine = 2131623940;
  
  public static final int arrow_more = 2131623941;
  
  public static final int btn_bg = 2131623942;
  
  public static final int contact_us = 2131623943;
  
  public static final int diy_down = 2131623944;
  
  public static final int diy_keyboard = 2131623945;
  
  public static final int diy_up = 2131623946;
  
  public static final int feedback = 2131623947;
  
  public static final int home_banner = 2131623948;
  
  public static final int home_bg = 2131623949;
  
  public static final int hot_value = 2131623950;
  
  public static final int keyboard = 2131623951;
  
  public static final int label_hot = 2131623952;
  
  public static final int label_new = 2131623953;
  
  public static final int login_qq = 2131623956;
  
  public static final int login_wx = 2131623957;
  
  public static final int mine_bg = 2131623958;
  
  public static final int permission_accessibility = 2131623959;
  
  public static final int permission_float = 2131623960;
  
  public static final int policy = 2131623961;
  
  public static final int setting = 2131623962;
  
  public static final int skin_detail_bg = 2131623963;
  
  public static final int splash_icon = 2131623964;
  
  /**
   * Tab images come in _0 and _1 pairs, for example tab_diy_0 is 2131623965 and tab_diy_1 is
   * 2131623966. The suffix is only part of the name, so the code that reads them has to pick one
   * of the two.
   */
  public static final int tab_diy_0 = 2131623965;
  
  public static final int tab_diy_1 = 2131623966;
  
  public static final int tab_home_0 = 2131623967;
  
  public static final int tab_home_1 = 2131623968;
  
  public static final int tab_mine_0 = 2131623969;
  
  public static final int tab_mine_1 = 2131623970;
  
  public static final int tab_type_0 = 2131623971;
  
  public static final int tab_type_1 = 2131623972;
  
  /**
   * test_avatar here (2131623973) is a different id from the test_avatar in R$drawable
   * (2131231361).
   */
  public static final int test_avatar = 2131623973;
  
  /**
   * Names sort as strings, so type_10 (2131623976) and type_11 (2131623977) sit between type_1
   * (2131623975) and type_2 (2131623978). Code that builds an id as 2131623974 + n would get
   * type_10 for n = 2, not type_2.
   */
  public static final int type_0 = 2131623974;
  
  public static final int type_1 = 2131623975;
  
  public static final int type_10 = 2131623976;
  
  public static final int type_11 = 2131623977;
  
  public static final int type_2 = 2131623978;
  
  public static final int type_3 = 2131623979;
  
  public static final int type_4 = 2131623980;
  
  public static final int type_5 = 2131623981;
  
  public static final int type_6 = 2131623982;
  
  public static final int type_7 = 2131623983;
  
  public static final int type_8 = 2131623984;
  
  public static final int type_9 = 2131623985;
  
  /**
   * vip_ad_1 to vip_ad_6 are consecutive here, 2131623986 to 2131623991. R$string declares its own
   * vip_ad_1 to vip_ad_6 with other values, so an image id and a text id that share a name are
   * never interchangeable.
   */
  public static final int vip_ad_1 = 2131623986;
  
  public static final int vip_ad_2 = 2131623987;
  
  public static final int vip_ad_3 = 2131623988;
  
  public static final int vip_ad_4 = 2131623989;
  
  public static final int vip_ad_5 = 2131623990;
  
  public static final int vip_ad_6 = 2131623991;
  
  public static final int vip_angle = 2131623992;
  
  public static final int vip_bg = 2131623993;
  
  public static final int vip_line_l = 2131623994;
  
  public static final int vip_line_r = 2131623995;
  
  public static final int wxpay = 2131623996;
}
