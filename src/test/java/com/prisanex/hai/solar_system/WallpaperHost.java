package com.prisanex.hai.solar_system;

import android.graphics.PixelFormat;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.badlogic.gdx.utils.SharedLibraryLoader;

import org.robolectric.Robolectric;

/**
 * Plays the system's part for the live wallpaper under Robolectric: starts the Wallpaper service,
 * takes its engine through the lifecycle a home screen gives it and refreshes the display.
 */
class WallpaperHost {
	static {
		// libGDX's desktop natives (x86-64 and arm64) stand in for the Android ones.
		GdxNativesLoader.disableNativesLoading = true;
		new SharedLibraryLoader().load("gdx");
	}

	final Wallpaper service = Robolectric.setupService(Wallpaper.class);
	final WallpaperService.Engine engine = service.onCreateEngine();

	WallpaperHost(int width, int height) {
		SurfaceHolder holder = engine.getSurfaceHolder();
		engine.onCreate(holder);
		engine.onSurfaceCreated(holder);
		engine.onSurfaceChanged(holder, PixelFormat.RGBA_8888, width, height);
		engine.onVisibilityChanged(true);
	}

	MyGdxGame game() {
		return (MyGdxGame) service.getLiveWallpaper().getApplicationListener();
	}

	/** One refresh of the display. */
	void frame() {
		Gdx.graphics.requestRendering();
	}
}
