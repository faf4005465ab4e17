/*
 * Shows the preference screen built from R.xml.settings with a banner ad from R.layout.admob.
 * Planet entries are tied to an interstitial ad, and the share, rate and more-apps entries start
 * outside intents. onCreate loads the preferences first, then the content view and the ads.
 * onResume, onPause and onDestroy pass the lifecycle on to the banner and to MobclickAgent. The
 * interstitial is reloaded each time it closes, and the back key shows it on every other press,
 * tracked by a flag in the Admob preferences file.
 */
package co.talrolor;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.umeng.analytics.MobclickAgent;
import com.prisanex.hai.solar_system.AppLauncher;
import com.prisanex.hai.solar_system.MyGdxGame;
import com.prisanex.hai.solar_system.R;
import com.prisanex.hai.solar_system.ToastAdListener;

@SuppressWarnings("deprecation")
@SuppressLint({ "ShowToast", "NewApi" })
public class Settings extends PreferenceActivity implements
		Preference.OnPreferenceClickListener, Preference.OnPreferenceChangeListener {

	// Shared by all instances of this screen; getPreferences fills it on first use.
	protected static SharedPreferences pref;
	public static int saveColor;

	private AdView adView;
	private InterstitialAd mInterstitial;

	static ListPreference listPreference;

	private Preference moreapp_preference;
	private Preference shareapp_preference;
	private Preference rate_preference;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Must come before the findPreference calls: each of the three keys has to exist in
		// R.xml.settings, or findPreference returns null and the listener calls below fail.
		addPreferencesFromResource(R.xml.settings);

		moreapp_preference = findPreference("more_app");
		shareapp_preference = findPreference("share_app");
		rate_preference = findPreference("rate");

		// onPreferenceClick returns false, so these clicks still go on to onPreferenceTreeClick,
		// where they are handled.
		moreapp_preference.setOnPreferenceClickListener(this);
		shareapp_preference.setOnPreferenceClickListener(this);
		rate_preference.setOnPreferenceClickListener(this);

		// Called after the preferences are loaded. PreferenceActivity requires this layout to hold
		// a ListView with id android.R.id.list, and the code below also needs the adViewLayout
		// container.
		setContentView(R.layout.admob);

		// AdMob.
		
		MobileAds.initialize(this, AppLauncher.getAdMobAppId());
				
		adView = new AdView(this);
		// The banner unit id is joined from the three AppLauncher parts; MEDIUM_RECTANGLE is the
		// fixed 300x250 dp size.
		adView.setAdUnitId(AppLauncher.getAdUnitPrefix() + AppLauncher.getPublisherId()
		+ AppLauncher.getBannerUnitId());
		adView.setAdSize(AdSize.MEDIUM_RECTANGLE);

		LinearLayout layout = findViewById(R.id.adViewLayout);
		layout.addView(adView);

		AdRequest adRequest = new AdRequest.Builder()
						.build();

		adView.loadAd(adRequest);
		
		// AdMob (Interstitial).
		mInterstitial = new InterstitialAd(this);
		mInterstitial.setAdUnitId(AppLauncher.getAdUnitPrefix() + AppLauncher.getPublisherId()
				+ AppLauncher.getInterstitialUnitId());
		mInterstitial.loadAd(new AdRequest.Builder().build());

		// A shown interstitial cannot be shown again, so reloading on close keeps one ready for
		// the next planet click or back press.
		mInterstitial.setAdListener(new ToastAdListener(this) {
			@Override
			public void onAdClosed() {
				requestNewInterstitial();
			}
		});

	}

	// Unlike the first load in onCreate, this request also registers a test device id.
	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder()
		.addTestDevice("YOUR_DEVICE_HASH").build();

		mInterstitial.loadAd(adRequest);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this); //友盟统计
		
		// adview
		adView.resume();

	}

	@Override
    public void onPause() {
		// Mirrors adView.resume in onResume and runs before super.onPause.
		adView.pause();
        super.onPause(); 
        MobclickAgent.onPause(this); 
        // Sets MyGdxGame's open-setting flag every time this screen pauses, including when it
        // finishes.
        MyGdxGame.setOpenSetting(true);
    }
	@Override
	protected void onDestroy() {
	    adView.destroy();
	    super.onDestroy();
	}

	// A no-argument overload, distinct from Activity.getPreferences(int). The first call caches
	// the default shared preferences in the static pref, and later calls from any instance return
	// that same object.
	public SharedPreferences getPreferences() {
		if (pref == null) {
			pref = PreferenceManager.getDefaultSharedPreferences(this);
		}
		return pref;
	}


	@Override
	public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen,
			Preference preference) {
		

		// Each of the nine planet keys shows the interstitial. If show throws, the exception is
		// dropped and the click goes on as usual.
		if (preference.getKey().equals("sun")) {
			try {
				mInterstitial.show();
			} catch (Exception e) {
				
			}
		}
		if (preference.getKey().equals("mercury")) {
			try {
				mInterstitial.show();
			} catch (Exception e) {
				
			}
		}
		if (preference.getKey().equals("venus")) {
			try {
				mInterstitial.show();
			} catch (Exception e) {
				
			}
		}

		if (preference.getKey().equals("earth")) {
			try {
				mInterstitial.show();
			} catch (Exception e) {
				
			}
		}
		
		if (preference.getKey().equals("mars")) {
			try {
				mInterstitial.show();
			} catch (Exception e) {
				
			}
		}
		
		if (preference.getKey().equals("jupiter")) {
			try {
				mInterstitial.show();
			} catch (Exception e) {
				
			}
		}
		
		if (preference.getKey().equals("saturn")) {
			try {
				mInterstitial.show();
			} catch (Exception e) {
				
			}
		}
		
		if (preference.getKey().equals("uranus")) {
			try {
				mInterstitial.show();
			} catch (Exception e) {
				
			}
		}
		if (preference.getKey().equals("neptune")) {
			try {
				mInterstitial.show();
			} catch (Exception e) {
				
			}
		}
		
		
		// Logs a Settings_more event, then opens a view intent on the URI parsed from
		// R.string.developer_name; a failure to start it is ignored.
		if (preference.getKey().equals("more_app")) {
			try {
				Log.e("++++++++++++", "more_app");
				MobclickAgent.onEvent(this, "Settings_more"); //友盟统计
				Uri moreUri = Uri.parse(getResources().getString(
						R.string.developer_name));
				Intent intent = new Intent(Intent.ACTION_VIEW, moreUri);
				startActivity(intent);

			} catch (Exception e) {
			}
		}

		// Sends a plain-text share intent built from the subject and extra-text string resources.
		if (preference.getKey().equals("share_app")) {
			try {
				MobclickAgent.onEvent(this, "Settings_share");
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.putExtra(Intent.EXTRA_SUBJECT,
						getResources().getString(R.string.setting_subject));
				intent.putExtra(Intent.EXTRA_TEXT,
						getResources().getString(R.string.setting_extratext));
				intent.setType("text/plain");
				startActivity(intent);
			} catch (Exception e) {
			}
		}

		if (preference.getKey().equals("rate")) {
			try {
				Log.e("++++++++++++", "rate");
				MobclickAgent.onEvent(this, "Settings_rate"); //友盟统计
				Uri rateUri = Uri.parse(getResources().getString(
						R.string.setting_extratext));
				Intent intent = new Intent(Intent.ACTION_VIEW, rateUri);
				startActivity(intent);
			} catch (Exception e) {
			}
		}

		// Returning false reports the click as not consumed for every key.
		return false;
	} 

	@Override
	public boolean onPreferenceClick(Preference preference) { 
		return false;
	}

	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		
		// Returning true accepts every new value and lets it be saved.
		return true;
	}

	@Override
	public void onBackPressed() {
		
		// Alternates the Ads flag, which defaults to true. The first press reads true, writes
		// false and shows the interstitial; the second reads false and writes true with no ad; the
		// third shows the ad again. The flag is stored, so the cycle carries across launches.
		SharedPreferences pref = getSharedPreferences("Admob", MODE_APPEND);
		SharedPreferences.Editor editor = pref.edit();
		boolean ad = pref.getBoolean("Ads", true);
		if(ad){
			editor.putBoolean("Ads", false);
			editor.commit();
		mInterstitial.show();}
		else {
		editor.putBoolean("Ads", true);
		editor.commit();
			
		}

		// Both branches finish the screen directly instead of calling super.onBackPressed.
		this.finish();
	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Before API 5 (ECLAIR) the framework does not call onBackPressed, so the first back key
		// event is routed to it here; the key is still passed on to super.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ECLAIR
				&& keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			onBackPressed();
		}
		return super.onKeyDown(keyCode, event);
	}

}
