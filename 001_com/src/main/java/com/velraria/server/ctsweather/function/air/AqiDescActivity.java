/*
 * Shows the AQI level table with a back button. start records the caller's event, with params when
 * given, then opens the activity with CLEAR_TOP and an action string in an extra. initView sets
 * the adapter and back handler, then records that action as another event.
 */
package com.velraria.server.ctsweather.function.air;

import com.velraria.server.ctsweather.R;
import app.binding.ActivityAqiDescBinding;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.velraria.server.ctsweather.common.base.BaseActivity;
import com.velraria.server.ctsweather.common.base.BaseViewModel;

import org.json.JSONObject;

import analytics.EventTracker;

/**
 * 空气质量能力页面
 */
public class AqiDescActivity extends BaseActivity<BaseViewModel, ActivityAqiDescBinding> {

    public static void start(Context context, String eventId, JSONObject params, String action) {
        if (params != null) {
            // The params variant is used only when params is non-null; otherwise just the event id
            // is recorded.
            EventTracker.onEvent(eventId, params);
        } else {
            EventTracker.track(eventId);
        }

        Intent intent = new Intent(context, AqiDescActivity.class);
        intent.putExtra("", action);

        // setFlags replaces any existing flags. With CLEAR_TOP, if an instance is already in the
        // task, the activities above it are closed.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        ContextCompat.startActivity(context, intent, null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_aqi_describe;
    }

    @NonNull
    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

    @Override
    public void initView() {
        binding.rvAqiDesc.setAdapter(new AqiDescAdapter());
        binding.ivBack.setOnClickListener(this::onBackClicked);

        handleIntentExtra();
    }

    public final void handleIntentExtra() {
        Intent intent = getIntent();
        // start always puts this extra, so for launches through start this branch runs even when
        // action was null.
        if (intent.hasExtra("")) {
            String action = intent.getStringExtra("");
            EventTracker.track(action);
        }
    }

    private void onBackClicked(View v) {
        // Delegates to the system back handling, which by default finishes this activity.
        onBackPressed();
    }
}
