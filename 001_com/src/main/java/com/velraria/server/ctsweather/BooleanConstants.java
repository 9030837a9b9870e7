package com.velraria.server.ctsweather;

public final class BooleanConstants {
   public static final Boolean TRUE_FLAG = Boolean.TRUE;
   public static final Boolean FALSE_FLAG = Boolean.FALSE;
   public static final Boolean DEFAULT_FLAG;

   static {
      DEFAULT_FLAG = TRUE_FLAG;
   }
}
