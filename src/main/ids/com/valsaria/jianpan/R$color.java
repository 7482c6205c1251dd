/*
 * Integer resource ids for the app's colors, one per name; each is a compile-time constant, so
 * javac copies the value into every class that reads it.
 */
package com.valsaria.jianpan;

public final class R$color {
  public static final int black = 2131099690;
  
  public static final int color_33 = 2131099726;
  
  public static final int color_77 = 2131099727;
  
  public static final int main_color = 2131100144;
  
  public static final int purple_200 = 2131100311;
  
  public static final int purple_500 = 2131100312;
  
  public static final int purple_700 = 2131100313;
  
  public static final int teal_200 = 2131100372;
  
  public static final int teal_700 = 2131100373;
  
  public static final int white = 2131100459;
}
