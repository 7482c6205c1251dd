/*
 * Integer resource ids for the app's theme and styles, one static final int per name; the values
 * are compile-time constants copied into the classes that read them.
 */
package com.valsaria.jianpan;

public final class R$style {
  public static final int Theme_Androidkeyboardskin = 2131886720;
  
  public static final int grid_child = 2131887285;
  
  public static final int mine_arrow = 2131887290;
  
  public static final int mine_item = 2131887291;
  
  public static final int mine_iv = 2131887292;
  
  public static final int mine_line = 2131887293;
  
  public static final int mine_tv = 2131887294;
  
  public static final int vip_advantage_tv = 2131887317;
}
