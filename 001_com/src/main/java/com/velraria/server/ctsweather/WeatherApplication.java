package com.velraria.server.ctsweather;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.bootstrap.AppEntry;
import com.velraria.server.ctsweather.util.AppExecutors;
import com.velraria.server.ctsweather.util.CheckHelper;
import com.zenralix.matrix.MatrixStatus;
import com.zenralix.mpsp.nano.PreferenceProto;
import com.zenralix.weather.data.DefWeatherRepo;
import com.meet.module_base.AppConfig;
import com.meet.module_base.BaseApp;
import com.meet.module_base.ServerConfig;
import com.veltero.common.main.DeviceRiskManager;
import com.veltero.common.main.ProcessObservable;
import com.veltero.common.main.ads.AdsPreferences;
import core.CoreInitializer;
import debug.DebugSettings;
import host.HostApplication;
import logging.LogConfig;
import sdk.SdkInitializer;
import service.ServiceInitializer;
import stats.StatsTracker;

import java.util.ArrayList;
import java.util.Iterator;

public class WeatherApplication extends BaseApp {
   public static WeatherApplication instance;
   public long startTime;
   public static HostApplication appContext;
   public final ArrayList<Activity> activities;

   public void closeAllActivities() {
      Iterator iterator = this.activities.iterator();

      while(iterator.hasNext()) {
         Activity activity = (Activity)iterator.next();
         if (activity != null && !activity.isFinishing()) {
            try {
               activity.finish();
            } catch (Exception e) {
               e.printStackTrace();
            }
         }
      }

   }

   @NonNull
   @Override
   public AppConfig getAppConfig() {
      return new AppConfig() {
         @Override
         public PreferenceProto.PreferenceStorage getPreferenceStorage() {
            // fixed cutoff timestamp in epoch milliseconds
            return AdsPreferences.buildPreferenceStorage(System.currentTimeMillis() >= 1666957701592L && !ServerConfig.isInReview());
         }

         public String getAppId() {
            return "YOUR_APP_ID";
         }

         public String getBuildType() {
            return "release";
         }

         public boolean isDebug() {
            return false;
         }

         public String getChannel() {
            return "";
         }

         public boolean isTrackingEnabled() {
            return true;
         }

         public String getAppKey() {
            return "YOUR_APP_KEY";
         }
      };
   }

   public static ArrayList getActivities(WeatherApplication app) {
      return app.activities;
   }

   public static DefWeatherRepo getWeatherRepo() {
      return DefWeatherRepo.INSTANCE;
   }

   public static WeatherApplication getInstance() {
      return instance;
   }

   public static Application getContext() {
      return appContext;
   }

   public WeatherApplication(final HostApplication context) {
      super(context);
      this.startTime = 0L;
      this.activities = new ArrayList();
      appContext = context;
      instance = this;
   }

   @Override
   public void onCreate() {
      super.onCreate();
      this.startTime = System.currentTimeMillis();
      CoreInitializer.Companion.init(appContext);
      DeviceRiskManager.getInstance(appContext).start();
      AppEntry.Companion.init(appContext);
      SdkInitializer.INSTANCE.init(appContext);
      if (MatrixStatus.isEnabled(appContext)) {
         CheckHelper.INSTANCE.check();
      }

      AppExecutors.execute(new Runnable() {
         public void run() {
            StatsTracker.init();
         }
      });
      ServiceInitializer.Companion.init(appContext);
      this.registerProcessObserver();
      LogConfig.register(new LogConfig.DefaultLogger());
      DebugSettings.setDebugMode(false);
      ((Application)appContext).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
         public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
            WeatherApplication.getActivities(WeatherApplication.this).add(activity);
         }

         public void onActivityDestroyed(@NonNull Activity activity) {
            WeatherApplication.getActivities(WeatherApplication.this).remove(activity);
         }

         public void onActivityPaused(@NonNull Activity activity) {
         }

         public void onActivityResumed(@NonNull Activity activity) {
         }

         public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
         }

         public void onActivityStarted(@NonNull Activity activity) {
         }

         public void onActivityStopped(@NonNull Activity activity) {
         }
      });
   }

   public void registerProcessObserver() {
      ProcessLifecycleOwner.get().getLifecycle().addObserver(ProcessObservable.Companion.getInstance());
   }
}
