package com.velraria.server.ctsweather;

public final class R$mipmap {
   public static final int dialog_close_icon = 2114846720;
   public static final int ic_app_launcher = 2114846721;
   public static final int ic_calculator = 2114846722;
   public static final int ic_calendar = 2114846723;
   public static final int ic_camera = 2114846724;
   public static final int ic_clock = 2114846725;
   public static final int ic_contacts = 2114846726;
   public static final int ic_dialer = 2114846727;
   public static final int ic_draw = 2114846728;
   public static final int ic_file_manager = 2114846729;
   public static final int ic_flashlight = 2114846730;
   public static final int ic_gallery = 2114846731;
   public static final int ic_keyboard = 2114846732;
   public static final int ic_launcher = 2114846733;
   public static final int ic_music_player = 2114846734;
   public static final int ic_notes = 2114846735;
   public static final int ic_sms_messenger = 2114846736;
   public static final int ic_thank_you = 2114846737;
   public static final int ic_voice_recorder = 2114846738;
}
