/*
 * Hosts the air-quality page. start puts the location bean under the "entity" extra. onCreate
 * applies the shared activity setup, sets the layout and tracks a show event. It then places an
 * AirFragment in the content container, using the activity's extras as the fragment's arguments so
 * the fragment reads the same key.
 */
package com.velraria.server.ctsweather.function.air;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.velraria.server.ctsweather.R;
import com.velraria.server.ctsweather.bean.HomeTitleLocationBean;

import analytics.EventTracker;

import ui.ActivitySetup;

public class AirActivity extends AppCompatActivity {
    public static void start(Context context, HomeTitleLocationBean location) {
        Intent intent = new Intent(context, AirActivity.class);
        intent.putExtra("entity", location);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySetup.INSTANCE.AutoActivitySet(this);
        setContentView(R.layout.activity_air_quality_activity);
        // AirFragment tracks the same event name once its view is created.
        EventTracker.track("event_air_quality_show");
        showAirFragment();
    }

    public final void showAirFragment() {
        Fragment airFragment = new AirFragment();
        airFragment.setArguments(getIntent().getExtras());
        // commitAllowingStateLoss commits even after state has been saved; the transaction can
        // then be lost if the activity is later restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.v_content_container, airFragment).commitAllowingStateLoss();
    }
}
