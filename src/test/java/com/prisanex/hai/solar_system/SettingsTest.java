/*
 * Robolectric tests of the Settings preference screen: the order of its entry keys and its banner,
 * what clicking each entry does, when pressing back shows the interstitial, and that the wallpaper
 * service names Settings as its settings screen. Entries are found by their preference key in the
 * list adapter and clicked by position. Started intents and dialogs are read back through
 * Robolectric's shadows, and stored values through shared preferences.
 */
package com.prisanex.hai.solar_system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperInfo;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import co.talrolor.Settings;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	/**
	 * A new activity for each test, because JUnit creates a new instance for every test method.
	 */
	private final Settings activity = Robolectric.buildActivity(Settings.class).setup().get();

	private InterstitialAd interstitial() {
		return ReflectionHelpers.getField(activity, "mInterstitial");
	}

	/**
	 * Clicks the first entry with the given key, using its adapter position as both position and
	 * id. A missing key fails with AssertionError, and an adapter item that is not a Preference
	 * throws ClassCastException.
	 */
	private void click(String key) {
		ListAdapter adapter = activity.getListView().getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			if (key.equals(((Preference) adapter.getItem(i)).getKey())) {
				activity.getListView().performItemClick(null, i, i);
				return;
			}
		}
		throw new AssertionError("no entry " + key);
	}

	private Intent nextStarted() {
		return shadowOf(activity).getNextStartedActivity();
	}

	/**
	 * uriString is a string resource id, and the intent's data must equal that resource's text
	 * parsed as a Uri.
	 */
	private void assertClickViews(String key, int uriString) {
		click(key);
		Intent intent = nextStarted();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.parse(activity.getString(uriString)), intent.getData());
	}

	@Test
	public void showsNinePlanetsThreeLinksAndTheBanner() {
		ListAdapter adapter = activity.getListView().getAdapter();
		String keys = "";
		for (int i = 0; i < adapter.getCount(); i++) {
			keys += ((Preference) adapter.getItem(i)).getKey() + " ";
		}
		// Every key is followed by a space, so the expected string ends with one; the order is
		// checked as well as the set.
		assertEquals("sun mercury venus earth mars jupiter saturn uranus neptune more_app share_app rate ", keys);
		LinearLayout banner = activity.findViewById(R.id.adViewLayout);
		// The banner must be the layout's first child.
		assertTrue(banner.getChildAt(0) instanceof AdView);
	}

	@Test
	public void planetClickShowsTheInterstitialAndStoresTheChosenSpeed() {
		// Lets the interstitial finish loading before the click, so that the click can show it.
		shadowOf(Looper.getMainLooper()).idle();
		click("earth");
		assertFalse("the loaded interstitial was shown", interstitial().isLoaded());
		AlertDialog speeds = (AlertDialog) ShadowDialog.getLatestDialog();
		// Position 5, the sixth speed, must be stored as the string "6".
		speeds.getListView().performItemClick(null, 5, 5);
		// The list posts its own close to the dialog's window, which Robolectric never attaches.
		speeds.dismiss();
		// Runs whatever the click and the dismissal posted before the stored value is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("6", PreferenceManager.getDefaultSharedPreferences(activity).getString("earth", null));
	}

	@Test
	public void moreAppsOpensTheDeveloperPage() {
		assertClickViews("more_app", R.string.developer_name);
	}

	@Test
	public void shareSendsSubjectAndText() {
		click("share_app");
		Intent intent = nextStarted();
		assertEquals(Intent.ACTION_SEND, intent.getAction());
		assertEquals("text/plain", intent.getType());
		assertEquals(activity.getString(R.string.setting_subject), intent.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(activity.getString(R.string.setting_extratext), intent.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void rateOpensTheStorePage() {
		assertClickViews("rate", R.string.setting_extratext);
	}

	@Test
	public void backShowsTheAdEverySecondTimeAndAlwaysCloses() {
		// Both activities use the same "Admob" preference file, so the second press sees the flag
		// the first press left.
		Settings second = Robolectric.buildActivity(Settings.class).setup().get();
		InterstitialAd secondAd = ReflectionHelpers.getField(second, "mInterstitial");
		// A single idle completes the loads of both activities' ads.
		shadowOf(Looper.getMainLooper()).idle();

		activity.onBackPressed();
		// The default of true means only a stored false passes.
		assertFalse(activity.getSharedPreferences("Admob", Context.MODE_PRIVATE).getBoolean("Ads", true));
		assertFalse("shown on the first press", interstitial().isLoaded());
		assertTrue(activity.isFinishing());

		second.onBackPressed();
		// Here the default is false, so only a stored true passes; the flag alternates between
		// presses.
		assertTrue(second.getSharedPreferences("Admob", Context.MODE_PRIVATE).getBoolean("Ads", false));
		assertTrue("not shown on the second", secondAd.isLoaded());
		assertTrue(second.isFinishing());
	}

	@Test
	public void wallpaperPickerOffersSettings() throws Exception {
		// GET_META_DATA is needed because WallpaperInfo reads the service's meta-data; the
		// manifest must declare exactly one wallpaper service.
		List<ResolveInfo> services = activity.getPackageManager().queryIntentServices(
				new Intent(WallpaperService.SERVICE_INTERFACE), PackageManager.GET_META_DATA);
		assertEquals(1, services.size());
		// WallpaperInfo parses the wallpaper XML and throws on a malformed one, hence throws
		// Exception.
		assertEquals("co.talrolor.Settings", new WallpaperInfo(activity, services.get(0)).getSettingsActivity());
	}
}
