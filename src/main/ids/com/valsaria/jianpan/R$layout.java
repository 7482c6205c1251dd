/*
 * Integer resource ids for the app's 23 layouts, one static final int per layout name, rising with
 * the names in character order. DataBinderMapperImpl registers 20 of these names. It leaves out
 * activity_spalsh, layout_float_window and layout_video_play, so its getDataBinder returns null
 * for those three.
 */
package com.valsaria.jianpan;

public final class R$layout {
  public static final int activity_login = 2131558447;
  
  public static final int activity_main = 2131558448;
  
  public static final int activity_spalsh = 2131558449;
  
  public static final int fragment_diy = 2131558512;
  
  public static final int fragment_file = 2131558514;
  
  public static final int fragment_home = 2131558515;
  
  public static final int fragment_keyboard_show = 2131558516;
  
  public static final int fragment_local_file_list = 2131558517;
  
  public static final int fragment_mine = 2131558518;
  
  public static final int fragment_skin_detail = 2131558520;
  
  public static final int fragment_skin_list = 2131558521;
  
  public static final int fragment_system_setting = 2131558522;
  
  public static final int fragment_type = 2131558523;
  
  public static final int fragment_vip = 2131558524;
  
  /**
   * item_local_file to item_type take consecutive values 2131558526 to 2131558532.
   */
  public static final int item_local_file = 2131558526;
  
  public static final int item_marquee = 2131558527;
  
  public static final int item_my_skin = 2131558528;
  
  public static final int item_price = 2131558529;
  
  public static final int item_skin = 2131558530;
  
  public static final int item_skin_home = 2131558531;
  
  public static final int item_type = 2131558532;
  
  public static final int layout_float_window = 2131558709;
  
  public static final int layout_video_play = 2131558710;
}
