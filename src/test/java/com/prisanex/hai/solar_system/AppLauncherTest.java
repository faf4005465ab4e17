/*
 * Robolectric tests of the start activity: the thumbnail grid and its two buttons, the store page
 * a thumbnail opens and how a failed start is handled, and the intents both buttons start. Each
 * button is tested twice: once while an interstitial is loaded, and once while the next one is
 * still loading. Started intents are taken from the shadow's queue in the order they were started.
 */
package com.prisanex.hai.solar_system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.Button;
import android.widget.GridView;

import co.talrolor.Settings;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppLauncherTest {
	/**
	 * JUnit makes a new instance for each test method, so every test gets its own activity, taken
	 * through create, start and resume by setup().
	 */
	private final AppLauncher activity = Robolectric.buildActivity(AppLauncher.class).setup().get();

	private Intent nextStarted() {
		// Removes and returns the oldest started intent not yet read, or null when none is left.
		return shadowOf(activity).getNextStartedActivity();
	}

	/**
	 * Clicks a button while an interstitial is loaded, so that it shows first, then again while the
	 * next one is still loading.
	 */
	private Intent[] clickWithAndWithoutAd(int buttonId) {
		// Read by field name, so renaming the field in AppLauncher breaks these tests.
		InterstitialAd ad = ReflectionHelpers.getField(activity, "mInterstitial");
		// The ad's load completes on the main looper, so the looper is idled before the ad can
		// count as loaded.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ad.isLoaded());
		activity.findViewById(buttonId).performClick();
		assertFalse("the loaded interstitial was shown", ad.isLoaded());
		Intent withAd = nextStarted();
		// No idle since the first click, so no ad is loaded now and the intent must start without
		// one.
		activity.findViewById(buttonId).performClick();
		return new Intent[] { withAd, nextStarted() };
	}

	@Test
	public void startScreenShowsThumbnailGridAndTwoButtons() {
		GridView grid = activity.findViewById(R.id.GridView01);
		// 75 thumbnails, so valid positions run from 0 to 74.
		assertEquals(75, grid.getAdapter().getCount());
		assertEquals(3, grid.getNumColumns());
		assertEquals("Set wallpaper", ((Button) activity.findViewById(R.id.main_setwallpaper)).getText().toString());
		assertEquals("Settings", ((Button) activity.findViewById(R.id.main_setting)).getText().toString());
	}

	@Test
	public void thumbnailClickOpensItsStorePageAndSwallowsAFailure() {
		GridView grid = activity.findViewById(R.id.GridView01);
		// Position 74 is the last thumbnail.
		grid.performItemClick(null, 74, 0);
		Intent intent = nextStarted();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.parse("market://details?id=com.prisanex.north.dev01.football"), intent.getData());

		// No store on the device: starting the intent throws, and the click is dropped.
		shadowOf(activity.getApplication()).checkActivities(true);
		grid.performItemClick(null, 0, 0);
		// checkActivities(true) makes a start with no matching activity throw, so an empty queue
		// shows that the activity caught the throw and recorded nothing.
		assertNull(nextStarted());
	}

	@Test
	public void setWallpaperOpensThePickerOnTheWallpaperService() {
		for (Intent intent : clickWithAndWithoutAd(R.id.main_setwallpaper)) {
			// Both paths must ask the system's live wallpaper picker to preselect this app's
			// Wallpaper service.
			assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, intent.getAction());
			assertEquals(new ComponentName(activity, Wallpaper.class),
					intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
		}
	}

	@Test
	public void settingsButtonOpensSettings() {
		for (Intent intent : clickWithAndWithoutAd(R.id.main_setting)) {
			assertEquals(new ComponentName(activity, Settings.class), intent.getComponent());
		}
	}
}
