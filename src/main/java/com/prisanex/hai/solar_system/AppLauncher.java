/*
 * Shows a grid of thumbnails for other apps and opens the store page of the one tapped. Two
 * buttons open the live wallpaper picker or the Settings screen. Both buttons go through one
 * interstitial: onClick saves the button and shows the ad if it is loaded, and the listener's
 * onAdClosed loads a new ad and then runs the same action through actOnClickedButton. The action
 * therefore happens either at once or after the ad closes. The static getters supply the AdMob app
 * id and the parts of the ad unit ids used here and in Settings.
 */
package com.prisanex.hai.solar_system;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import co.talrolor.Settings;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

@SuppressWarnings("deprecation")
public class AppLauncher extends Activity implements View.OnClickListener {
	private AdView adView;
	// package names of the promoted apps, in the order of the thumbnails
	public String[] mName = {"com.prisanex.north.dev01.fireworks1",
            "com.prisanex.studio.east.christmas12",
            "com.prisanex.studio.west.newyear16",
            "com.prisanex.north.dev01.fireworks3",
            "com.prisanex.studio.east.snow16",
            "com.prisanex.north.dev01.snow7",
            "com.prisanex.north.dev01.snow5",
            "com.prisanex.north.dev01.snow6",
            "com.prisanex.studio.west.snow9",
            "com.prisanex.studio.west.snow8",
            "com.prisanex.north.dev01.snow8",
            "com.prisanex.studio.west.newyear17",
            "com.prisanex.north.dev01.fireworks2",
            "com.prisanex.north.dev01.christmas2",
            "com.prisanex.north.dev01.christmas1",
            "com.prisanex.studio.east.fireworks6",
            "com.prisanex.studio.east.fireworks5",
            "com.prisanex.north.dev01.thunder1",
			"com.prisanex.north.dev01.edge3",
			"com.prisanex.west.mapledroplets",
			"com.northdev01.livewallpaper",
			"com.prisanex.north.dev01.OnePlus7Pro",
			"com.prisanex.west.marquee",
            "com.prisanex.north.dev01.edge",
			"com.prisanex.east.edge2",
			"com.prisanex.east.edge1",
			"com.prisanex.north.dev01.jesus",
			"com.prisanex.north.dev01.dinosaur",
            "com.prisanex.north.dev01.waterfall",
			"com.northdev01.hdwallpaper",
            "com.prisanex.studio.east.shininglasersparticles",
            "com.prisanex.north.dev01.blackhole",
			"com.prisanex.studio.west.galaxycluster",
			"com.prisanex.north.dev01.space",
            "com.prisanex.north.dev01.shining",
			"com.prisanex.west.iPhoneXS",
			"com.prisanex.studio.west.blackhole",
            "com.prisanex.studio.east.relaxbeach",
            "com.prisanex.north.dev01.cat",
			"com.prisanex.north.dev01.aquarium",
			"com.prisanex.north.dev01.edge4",
			"com.prisanex.north.dev01.mapledroplets",
			"com.prisanex.studio.west.space",
            "com.prisanex.studio.east.aquarium",
            "com.prisanex.studio.east.galaxyparticle",
            "com.prisanex.studio.west.Circuitboard",
			"com.prisanex.studio.west.shining",
            "com.prisanex.north.dev01.star",
            "com.prisanex.studio.east.penguin",
			"com.prisanex.studio.west.magicink",
            "com.prisanex.north.dev01.thunder",
			"com.prisanex.north.dev01.shark",
            "com.prisanex.north.dev01.money",
            "com.prisanex.north.dev01.love1",
			"com.prisanex.north.dev01.iphone",
            "com.prisanex.north.dev01.love2",
			"com.prisanex.north.dev01.butterfly",
			"com.prisanex.north.dev01.sakura",
            "com.prisanex.north.dev01.fire",
            "com.prisanex.north.dev01.tower",
			"com.prisanex.north.dev01.sakura",
            "com.prisanex.north.dev01.longfo",
            "com.prisanex.north.dev01.frog",
            "com.prisanex.north.dev01.ocean",
            "com.prisanex.north.dev01.ink",
			"com.prisanex.north.dev01.clownfish",
			"com.prisanex.north.dev01.dog",
            "com.prisanex.north.dev01.dolphin",
            "com.prisanex.north.dev01.earth",
            "com.prisanex.north.dev01.underwaterworld",
			"com.prisanex.studio.west.football",
			"com.prisanex.north.dev01.football3",
			"com.prisanex.north.dev01.football2",
			"com.prisanex.studio.west.football2",
            "com.prisanex.north.dev01.football"
    };
	// thumbnail image ids
	private Integer[] mThumbIds = { 
			R.drawable.fireworks1,
            R.drawable.zhilinchristmas12,
            R.drawable.hainewyear16,
            R.drawable.fireworks3,
			R.drawable.zhilinsnow16,
			R.drawable.snow7,
			R.drawable.snow5,
			R.drawable.snow6,
			R.drawable.haisnow9,
			R.drawable.haisnow8,
			R.drawable.snow8,
			R.drawable.hainewyear17,
			R.drawable.fireworks2,
			R.drawable.christmas2,
			R.drawable.christmas1,
			R.drawable.zhilinfireworks6,
			R.drawable.zhilinfireworks5,
			R.drawable.lightning,
			R.drawable.edge3,
			R.drawable.haimapledroplets,
			R.drawable.livewallpaper,
			R.drawable.oneplus,
			R.drawable.marquee,
			R.drawable.edge,
			R.drawable.zhilinedge2,
			R.drawable.zhilinedge,
			R.drawable.jesus,
			R.drawable.dinosaur,
			R.drawable.waterfall,
			R.drawable.hdwallpaper,
            R.drawable.shininglasersparticles,
            R.drawable.blackhole,
            R.drawable.galaxycluster,
			R.drawable.space,
            R.drawable.shining,
			R.drawable.haiiphone,
            R.drawable.haiblackhole,
            R.drawable.zhilinrelaxbeach,
			R.drawable.cat,
			R.drawable.aquarium,
			R.drawable.edge4,
			R.drawable.mapledroplets,
			R.drawable.haispace,
            R.drawable.zhilinaquarium,
            R.drawable.zhilingalaxyparticle,
            R.drawable.circuitboard,
            R.drawable.haishining,
			R.drawable.star,
			R.drawable.zhilinpenguin,
            R.drawable.haimagicink,
			R.drawable.thunder,
            R.drawable.shark,
            R.drawable.money,
			R.drawable.love1,
            R.drawable.iphone,
            R.drawable.love2,
			R.drawable.butterfly,
            R.drawable.sakura,
            R.drawable.fire,
			R.drawable.tower,
			R.drawable.sakura,
            R.drawable.longfo,
            R.drawable.frog,
			R.drawable.ocean,
			R.drawable.ink,
            R.drawable.clownfish, 
			R.drawable.dog,
            R.drawable.dolphin,
            R.drawable.earth,
            R.drawable.underwaterworld,
			R.drawable.haifootball,
			R.drawable.football3,
			R.drawable.football2,
			R.drawable.haifootball2,
			R.drawable.football
    };
	
	/**
	 * The ad unit ids are joined from these parts: getAdUnitPrefix + getPublisherId +
	 * getBannerUnitId for the banner, and getAdUnitPrefix + getPublisherId + getInterstitialUnitId
	 * for interstitials. getAdMobAppId alone goes to MobileAds.initialize.
	 */
	public static String getAdMobAppId(){
		return "ca-app-pub-0000000000000000~0000000000";
	}
	
	public static String getAdUnitPrefix(){
		return "ca-app-pub-";
	}
	
	public static String getPublisherId(){
		return "0000000000000000/";
	}
	
	public static String getBannerUnitId(){
		return "0000000000";
	}
	
	public static String getInterstitialUnitId(){
		return "0000000000";
	}
	
	/**
	 * One interstitial shared by both buttons; its listener both reloads it and completes the
	 * pending button action.
	 */
	private InterstitialAd mInterstitial;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must hold GridView01, main_setwallpaper and main_setting, and both buttons
		// must be Buttons because onClick casts them.
		setContentView(R.layout.applauncher);
		
		// get a reference to the main grid
		GridView gridview = findViewById(R.id.GridView01);

		// set an adapter to the main grid
		gridview.setAdapter(new ImageAdapter(this));

		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				// position indexes mName in step with mThumbIds, because the grid's cell count
				// comes from mThumbIds.length. The two arrays must keep the same order, and mName
				// needs at least as many entries. If no app handles the market URI, startActivity
				// throws and the tap does nothing.
				try {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri
							.parse("market://details?id="
									+ mName[position]));
					startActivity(intent);
				} catch (Exception ex) {
				}
			}
		});

		findViewById(R.id.main_setwallpaper).setOnClickListener(this);
		findViewById(R.id.main_setting).setOnClickListener(this);

		// Initialize AdMob SDK.
		MobileAds.initialize(this, getAdMobAppId());
		
		// Create Interstitial object.
		mInterstitial = new InterstitialAd(this);
		// Same unit id scheme as in Settings: the prefix, then the publisher id, then the
		// interstitial part.
		mInterstitial.setAdUnitId(AppLauncher.getAdUnitPrefix() + AppLauncher.getPublisherId()
				+ AppLauncher.getInterstitialUnitId());
		requestNewInterstitial();

		// onAdClosed reloads before acting, so a new ad is already being fetched while the chosen
		// screen opens.
		mInterstitial.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				requestNewInterstitial();
				actOnClickedButton();
			}
		});
		
		// This runs right after the first load request is issued, so it shows an ad only if one is
		// already loaded by now.
		if (mInterstitial.isLoaded()) {
			mInterstitial.show();
		}

	}

	/**
	 * Used for the first load and after every close; each request registers a test device id.
	 */
	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder()
		.addTestDevice("YOUR_DEVICE_HASH").build();

		mInterstitial.loadAd(adRequest);
	}

	/**
	 * The last button clicked, read by actOnClickedButton, which needs it set before it runs.
	 */
	Button clickedButton;

	@Override
	public void onClick(View v) {
		// Kept so that actOnClickedButton can act on it after the ad closes.
		clickedButton = (Button) v;
		// Show the interstitial if it is loaded; otherwise act on the click right away.
		if (mInterstitial.isLoaded()) {
			mInterstitial.show();
		} else {
			actOnClickedButton();
		}
	}

	/*
	 * Acts on the clicked button: opens the live wallpaper picker or the
	 * settings screen.
	 */
	protected void actOnClickedButton() {
		// Only the two button ids are handled; any other id matches no case and nothing happens.
		switch (clickedButton.getId()) {
		case R.id.main_setwallpaper:{
			
			try{
				// From API 16 (JELLY_BEAN), ACTION_CHANGE_LIVE_WALLPAPER opens the preview for the
				// Wallpaper component named in the extra. Older versions lack that action, so they
				// get the choose_app_label toast and the general live wallpaper chooser.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
					Intent intent = new Intent();
					ComponentName component = new ComponentName(this, Wallpaper.class);
                    intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
					intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, component);
					startActivity(intent);
				}
				else {
					Toast.makeText(this, R.string.choose_app_label, Toast.LENGTH_LONG)
							.show();
					Intent intent = new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
					startActivity(intent);}
				
				
			}catch (Exception ex) { }
			break;
			}
			case R.id.main_setting: {
			
			try {
				// Opens Settings in this app; a failed start is dropped.
				Intent settings = new Intent(this, Settings.class);
				startActivity(settings);
			} catch (Exception ex) {
			}
			break;}
		}
	}
	
	/**
	 * Fills the grid from mThumbIds. It is an inner, non-static class so that it can read that
	 * array and the activity's resources.
	 */
	public class ImageAdapter extends BaseAdapter {
		private Context mContext;

		public ImageAdapter(Context c) {
			mContext = c;
		}

		public int getCount() {
			return mThumbIds.length;
		}

		/**
		 * Item and id are never read, because the click listener works from the position alone.
		 */
		public Object getItem(int position) {
			return null;
		}

		public long getItemId(int position) {
			return 0;
		}

		public View getView1(int position, View convertView, ViewGroup parent) {
			return null;
		}

		/**
		 * Each cell is a third of the screen width minus 5 px, with a 16:9 portrait height in
		 * integer math. On a 1080 px wide screen, wi = 360 - 5 = 355 and high = 355*16/9 = 631.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			ImageView imageView;
			DisplayMetrics dm = getResources().getDisplayMetrics();
			int wi = (dm.widthPixels / 3 - 5);
			int high = wi*16/9;
			// A new ImageView gets its size, center crop and 8 px padding once. A recycled one
			// keeps those and only gets its image swapped.
			if (convertView == null) {
				imageView = new ImageView(mContext);
				imageView.setLayoutParams(new AbsListView.LayoutParams(wi, high));
				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				imageView.setPadding(8, 8, 8, 8);
			} else {
				imageView = (ImageView) convertView;
			}

			// getCount keeps position below mThumbIds.length.
			imageView.setImageResource(mThumbIds[position]);
			return imageView;
		}
	}
}
