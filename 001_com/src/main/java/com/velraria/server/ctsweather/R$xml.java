package com.velraria.server.ctsweather;

public final class R$xml {
   public static final int provider_paths = 2115239936;
}
