/*
 * Integer resource ids for the app's two XML resource files.
 */
package com.valsaria.jianpan;

public final class R$xml {
  public static final int accessibility_service_config = 2132017152;
  
  public static final int network_security_config = 2132017158;
}
