/*
 * Robolectric tests drive a live wallpaper through a 1080 by 1920 WallpaperHost, stepping frames
 * and then reading the game's scene graph. Helpers find the nine bodies after the background image
 * in the sun's parent, and unwrap each body's turning action. Tests cover turn rates, when a new
 * speed applies, background fitting per orientation, scene rebuilds, and scroll offsets.
 */
package com.prisanex.hai.solar_system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.preference.PreferenceManager;

import co.talrolor.Settings;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.actions.RotateByAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
	/**
	 * Expected seconds per full turn for each body, sun first, under the starting speed setting.
	 */
	private static final float[] BASES = { 20, 4, 6, 8, 10, 12, 14, 16, 18 };

	private final WallpaperHost host = new WallpaperHost(1080, 1920);

	/** The nine bodies, sun first, as the scene holds them after the background. */
	private Array<Actor> bodies() {
		Array<Actor> children = new Array<>(host.game().m_sun.getParent().getChildren());
		// Index 0 is the background image, so dropping it lines index i up with BASES[i]; working
		// on a copy leaves the scene's own list intact.
		children.removeIndex(0);
		return children;
	}

	private static RotateByAction turn(Actor body) {
		RepeatAction forever = (RepeatAction) body.getActions().first();
		// Outer repeat, then inner repeat, then the rotate-by; any other nesting fails with a
		// ClassCastException.
		return (RotateByAction) ((RepeatAction) forever.getAction()).getAction();
	}

	private Image background() {
		return (Image) host.game().m_sun.getParent().getChildren().first();
	}

	private void resize(int width, int height) {
		// A frame after the surface change lets the game react to the new size.
		host.engine.onSurfaceChanged(host.engine.getSurfaceHolder(), PixelFormat.RGBA_8888, width, height);
		host.frame();
	}

	@Test
	public void bodiesTurnClockwiseOncePerBaseOverSpeedTimesThree() throws Exception {
		// Real sleeps let time pass, so every body has turned by a nonzero amount.
		for (int i = 0; i < 10; i++) {
			host.frame();
			Thread.sleep(15);
		}
		Array<Actor> bodies = bodies();
		assertEquals(9, bodies.size);
		assertEquals(1080, host.game().m_earth.earth.getWidth());
		float sun = bodies.first().getRotation();
		assertTrue(sun < 0);
		for (int i = 0; i < 9; i++) {
			assertEquals(-360, turn(bodies.get(i)).getAmount(), 0);
			assertEquals(BASES[i], turn(bodies.get(i)).getDuration(), 1e-4);
			// Equal elapsed time means rotations scale inversely with duration: body 1 at 4 s
			// turns 20 / 4 = 5 times as far as the sun.
			assertEquals(BASES[0] / BASES[i], bodies.get(i).getRotation() / sun, 1e-3);
		}
	}

	@Test
	public void newSpeedTakesEffectAfterSettingsPauses() {
		host.frame();
		PreferenceManager.getDefaultSharedPreferences(host.service).edit().putString("sun", "6").commit();
		Actor before = host.game().m_sun;
		host.frame();
		// Storing the preference alone leaves the same sun actor in place.
		assertSame(before, host.game().m_sun);

		// Pausing the settings screen applies the new speed: 20 / 6 * 3 gives a 10 s sun turn.
		Robolectric.buildActivity(Settings.class).setup().pause();
		host.frame();
		assertEquals(20f / 6 * 3, turn(host.game().m_sun).getDuration(), 1e-4);
	}

	@Test
	public void landscapeFitsTheBackgroundToTheWidthAndPortraitToTheHeight() {
		Configuration config = new Configuration();
		config.orientation = Configuration.ORIENTATION_LANDSCAPE;
		host.service.onConfigurationChanged(config);
		resize(1920, 1080);
		assertEquals(1920, background().getWidth(), 0.5);

		config.orientation = Configuration.ORIENTATION_PORTRAIT;
		host.service.onConfigurationChanged(config);
		resize(1080, 1920);
		assertEquals(1920, background().getHeight(), 0.5);
	}

	@Test
	public void surfaceChangeAndResumeAfterDisposeRebuildTheScene() {
		host.frame();
		Actor before = host.game().m_sun;
		int textures = Texture.getNumManagedTextures();
		resize(720, 1280);
		assertNotSame(before, host.game().m_sun);
		// Rebuilding leaves the managed texture count unchanged.
		assertEquals(textures, Texture.getNumManagedTextures());
		assertEquals(720, Gdx.graphics.getWidth());

		before = host.game().m_sun;
		host.game().dispose();
		host.game().resume();
		assertNotSame(before, host.game().m_sun);
	}

	@Test
	public void homeScreenScrollReachesTheGame() {
		// An x offset of 0.75 with a 0.25 step and a pixel offset of -810.
		host.engine.onOffsetsChanged(0.75f, 0, 0.25f, 0, -810, 0);
		host.frame();
		assertEquals(0.75f, MyGdxGame.xOffset, 0);
	}
}
