/*
 * Integer resource ids for the app's drawables, each a static final int keyed by drawable name;
 * wherever a drawable is referenced, code passes these values rather than the names.
 */
package com.valsaria.jianpan;

public final class R$drawable {
  public static final int def_avatar = 2131230924;
  
  public static final int login_selected = 2131231275;
  
  public static final int login_unselected = 2131231276;
  
  public static final int rating_bg = 2131231352;
  
  public static final int selected = 2131231353;
  
  public static final int shape_item_skin_bg = 2131231354;
  
  public static final int shape_marquee_bg = 2131231355;
  
  public static final int shape_mine_item = 2131231356;
  
  public static final int shape_mine_rv_bg = 2131231357;
  
  public static final int shape_rating_progress = 2131231358;
  
  public static final int shape_vip_bg_white = 2131231359;
  
  public static final int shape_white_8r = 2131231360;
  
  /**
   * The name test_avatar also appears in R$mipmap with a different value (2131623973 there,
   * 2131231361 here), so the class named decides which resource is meant.
   */
  public static final int test_avatar = 2131231361;
  
  public static final int unselected = 2131231526;
  
  public static final int vip_icon_0 = 2131231528;
  
  public static final int vip_icon_1 = 2131231529;
  
  public static final int vip_open_0 = 2131231530;
  
  public static final int vip_open_1 = 2131231531;
}
