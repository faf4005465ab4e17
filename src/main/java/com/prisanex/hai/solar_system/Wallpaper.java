/*
 * Android live wallpaper service that stores the application context, package name and default
 * shared preferences in static fields, then starts MyGdxGame, which reads them when it loads
 * textures and speeds. It also keeps screenPortrait in step with the device orientation for the
 * background scaling.
 */
package com.prisanex.hai.solar_system;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.preference.PreferenceManager;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;

public class Wallpaper extends AndroidLiveWallpaperService {

	public static SharedPreferences pref;

	public static Context mC;

	public static String pkName;

	@Override
	public void onCreateApplication() {

		super.onCreateApplication();

		mC = this.getApplicationContext();
		pkName = this.getPackageName();

		final AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		config.getTouchEventsForLiveWallpaper = true;
		config.useAccelerometer = false;
		config.useCompass = false;
		config.useRotationVectorSensor = false;
		config.useGyroscope = false;
		config.useWakelock = false;
		config.disableAudio = true;

		// Set before initialize so that the preferences are already in place when MyGdxGame reads
		// the speeds.
		pref = PreferenceManager.getDefaultSharedPreferences(this);

		initialize(new MyGdxGame(), config);

	}

	public static boolean screenPortrait = true;

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// An orientation that is neither portrait nor landscape leaves the previous value
		// unchanged.
		if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
			Wallpaper.screenPortrait = true;
		}
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			Wallpaper.screenPortrait = false;
		}

		super.onConfigurationChanged(newConfig);
	}
}
