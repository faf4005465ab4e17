/*
 * Prints the start screen's button labels and thumbnail count, saves a PNG of the drawn window,
 * then drives the wallpaper for about two seconds and prints each body's name and angle. Nothing
 * is asserted, so it fails only when something throws.
 */
package com.prisanex.hai.solar_system;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import com.badlogic.gdx.scenes.scene2d.Actor;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in its host, Robolectric: the start screen, then the live wallpaper for two
 * seconds. Run with mvn -B test -Dtest=Launch; the plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
	@Test
	public void start() throws Exception {
		AppLauncher launcher = Robolectric.buildActivity(AppLauncher.class).setup().get();
		System.out.println("Start screen: buttons \""
				+ ((Button) launcher.findViewById(R.id.main_setwallpaper)).getText() + "\" and \""
				+ ((Button) launcher.findViewById(R.id.main_setting)).getText() + "\", "
				+ ((GridView) launcher.findViewById(R.id.GridView01)).getAdapter().getCount() + " thumbnails");
		View screen = launcher.getWindow().getDecorView();
		// Sized from the decor view as laid out by setup(); with native graphics the draw below
		// renders real pixels.
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		// The path is relative to the working directory, and FileOutputStream throws if the target
		// folder does not exist.
		try (FileOutputStream out = new FileOutputStream("target/applauncher.png")) {
			// PNG is lossless, so the quality argument of 100 has no effect.
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Picture of the start screen: target/applauncher.png");

		WallpaperHost host = new WallpaperHost(1080, 1920);
		long end = System.currentTimeMillis() + 2000;
		// About 60 frames a second, but the count depends on timing, so the printed angles vary
		// from run to run.
		while (System.currentTimeMillis() < end) {
			host.frame();
			Thread.sleep(16);
		}
		MyGdxGame game = host.game();
		Actor[] bodies = { game.m_sun, game.m_mercury, game.m_venus, game.m_earth, game.m_mars, game.m_jupiter,
				game.m_saturn, game.m_uranus, game.m_neptune };
		System.out.println("Wallpaper after 2 s: " + bodies.length + " bodies");
		for (Actor body : bodies) {
			// Each line gives the class name left-aligned in 8 characters, then the angle in
			// degrees to one decimal place; a negative angle means clockwise in libGDX.
			System.out.printf("  %-8s %8.1f degrees%n", body.getClass().getSimpleName(), body.getRotation());
		}
	}
}
