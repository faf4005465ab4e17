/*
 * Runs the live wallpaper by building a scene2d stage that holds a background image, the sun and
 * eight planet actors, each given an endless rotateBy action whose period comes from a speed
 * string in the shared preferences. create makes the sprite batch and calls updateTex, which loads
 * the textures and rebuilds the whole stage. resize sets openSetting, so the next render frees the
 * old scene and calls updateTex again; dispose sets openUpdate, so resume rebuilds it.
 */
package com.prisanex.hai.solar_system;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.forever;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.repeat;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.rotateBy;

import android.util.Log;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidWallpaperListener;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Disposable;

public class MyGdxGame implements AndroidWallpaperListener, ApplicationListener {

	public static float planetScale = 1;

	private float bgScale = 1;

	private float widthSize = 480;
	private float heightSize = 800;

	private SpriteBatch spriteBatch;

	private Texture texture;

	private Image image;

	private int bgID = 1;

	private Stage stage;

	private Group rootGroup;

	@Override
	public void iconDropped(int xPixels, int yPixels) {
	}

	/**
	 * Horizontal scroll offset last reported by the launcher through offsetChange, kept in a
	 * static field that any class can read.
	 */
	public static float xOffset = 0;

	@Override
	public void offsetChange(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset,
			int yPixelOffset) {
		MyGdxGame.xOffset = xOffset;
	}

	/**
	 * Set by resize or setOpenSetting; render clears it and rebuilds the scene. openUpdate is set
	 * by dispose so that resume rebuilds the scene instead.
	 */
	static boolean openSetting = false;
	static boolean openUpdate = false;

	public static void setOpenSetting(boolean openSetting) {
		MyGdxGame.openSetting = openSetting;
	}

	public Sun m_sun;

	int sunSpeed;

	public Mercury m_mercury;
	public Venus m_venus;
	public Earth m_earth;
	public Mars m_mars;
	public Jupiter m_jupiter;
	public Saturn m_saturn;
	public Uranus m_uranus;
	public Neptune m_neptune;

	int mercurySpeed;
	int venusSpeed;
	int earthSpeed;
	int marsSpeed;
	int jupiterSpeed;
	int saturnSpeed;
	int uranusSpeed;
	int neptuneSpeed;

	public static RepeatAction aa = null;

	@Override
	public void create() {
		Log.e("xx", "create");

		spriteBatch = new SpriteBatch();

		updateTex();

		// Computed after updateTex has set widthSize to the screen width; a 1080-pixel width gives
		// 1.1 * 1080 / 2 / 750 = 0.792.
		planetScale = 1.1f * widthSize / 2 / 750;

	}

	public void updateTex() {
		Log.e("xx", "updateTex");

		widthSize = Gdx.graphics.getWidth();
		heightSize = Gdx.graphics.getHeight();

		// Each speed is stored as a string and defaults to "3" when the key is absent;
		// Integer.parseInt throws on text that isn't a whole number.
		sunSpeed = Integer.parseInt(Wallpaper.pref.getString("sun", "3"));
		mercurySpeed = Integer.parseInt(Wallpaper.pref.getString("mercury", "3"));
		venusSpeed = Integer.parseInt(Wallpaper.pref.getString("venus", "3"));
		earthSpeed = Integer.parseInt(Wallpaper.pref.getString("earth", "3"));
		marsSpeed = Integer.parseInt(Wallpaper.pref.getString("mars", "3"));
		jupiterSpeed = Integer.parseInt(Wallpaper.pref.getString("jupiter", "3"));
		saturnSpeed = Integer.parseInt(Wallpaper.pref.getString("saturn", "3"));
		uranusSpeed = Integer.parseInt(Wallpaper.pref.getString("uranus", "3"));
		neptuneSpeed = Integer.parseInt(Wallpaper.pref.getString("neptune", "3"));

		texture = new Texture(new FileReader("data/bg.jpg", Wallpaper.mC, Wallpaper.pkName.length()));
		texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

		image = new Image(texture);
		image.setPosition(0, 0);
		// Portrait fills the screen height and keeps the aspect ratio: a 1600-pixel-high image on
		// an 800-pixel screen gives bgScale 0.5 and halves the width. Landscape fills the width
		// instead.
		if (Wallpaper.screenPortrait) {
			bgScale = heightSize / image.getHeight();
			image.setSize(bgScale * image.getWidth(), heightSize);

		} else {
			bgScale = widthSize / image.getWidth();
			image.setSize(widthSize, bgScale * image.getHeight());
		}

		rootGroup = new Group();
		rootGroup.setPosition(0, 0);

		m_sun = new Sun();
		m_sun.initResource();

		// Each -360 degree turn takes base / speed * 3 seconds, so the default speed 3 gives the
		// base itself (20 s for the sun) and speed 6 halves it; the negative angle turns
		// clockwise.
		m_sun.addAction(forever(repeat(60, rotateBy(-360, 20F / sunSpeed * 3))));

		m_mercury = new Mercury();
		m_mercury.initResource();
		// Planet bases grow from 4 to 18 seconds outward; the repeat count only nests inside
		// forever, so the turning never stops.
		m_mercury.addAction(forever(repeat(180, rotateBy(-360, 4F / mercurySpeed * 3))));

		m_venus = new Venus();
		m_venus.initResource();
		m_venus.addAction(forever(repeat(150, rotateBy(-360, 6F / venusSpeed * 3))));

		m_earth = new Earth();
		m_earth.initResource();
		m_earth.addAction(forever(repeat(120, rotateBy(-360, 8F / earthSpeed * 3))));

		m_mars = new Mars();
		m_mars.initResource();
		m_mars.addAction(forever(repeat(100, rotateBy(-360, 10F / marsSpeed * 3))));

		m_jupiter = new Jupiter();
		m_jupiter.initResource();
		m_jupiter.addAction(forever(repeat(80, rotateBy(-360, 12F / jupiterSpeed * 3))));

		m_saturn = new Saturn();
		m_saturn.initResource();
		m_saturn.addAction(forever(repeat(60, rotateBy(-360, 14F / saturnSpeed * 3))));

		m_uranus = new Uranus();
		m_uranus.initResource();
		m_uranus.addAction(forever(repeat(40, rotateBy(-360, 16F / uranusSpeed * 3))));

		m_neptune = new Neptune();
		m_neptune.initResource();
		m_neptune.addAction(forever(repeat(20, rotateBy(-360, 18F / neptuneSpeed * 3))));

		stage = new Stage();
		Gdx.input.setInputProcessor(stage);

		// Children are drawn in insertion order, so the background goes first and lies behind the
		// sun and planets.
		rootGroup.addActor(image);
		rootGroup.addActor(m_sun);
		rootGroup.addActor(m_mercury);
		rootGroup.addActor(m_venus);
		rootGroup.addActor(m_earth);
		rootGroup.addActor(m_mars);
		rootGroup.addActor(m_jupiter);
		rootGroup.addActor(m_saturn);
		rootGroup.addActor(m_uranus);
		rootGroup.addActor(m_neptune);

		stage.addActor(rootGroup);

		Log.e("xxxxx", "updateTex_end");
	}

	@Override
	public void dispose() {
		Log.e("xx", "dispose");

		// Each release is guarded because a field may still be null; the bodies are freed only
		// when rootGroup exists, since disposeBodies walks its children.
		if (texture != null)
			texture.dispose();
		if (stage != null)
			stage.dispose();
		if (rootGroup != null)
			disposeBodies();

		if (spriteBatch != null)
			spriteBatch.dispose();

		openUpdate = true;
	}

	/**
	 * Frees the sun's and planets' textures, which disposing the stage leaves alone.
	 */
	private void disposeBodies() {
		// Only Disposable children are freed; the background Image is not one, so its texture is
		// released through the texture field.
		for (Actor actor : rootGroup.getChildren())
			if (actor instanceof Disposable)
				((Disposable) actor).dispose();
	}

	@Override
	public void render() {

		// Rebuild the scene after a settings or surface size change.
		if (openSetting) {
			// The old textures and stage are freed before updateTex replaces the references;
			// afterwards they could no longer be reached.
			openSetting = false;
			texture.dispose();
			stage.dispose();
			disposeBodies();

			updateTex();
		}

		// Maps one unit to one pixel with the origin at the bottom-left, recomputed every frame so
		// it follows the current screen size.
		spriteBatch.getProjectionMatrix().setToOrtho2D(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());

		Gdx.gl.glClearColor(1.f, 1.f, 1.f, 1.f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		// Any exception from acting or drawing is caught and dropped, so that frame is skipped
		// without leaving render.
		try {

			widthSize = Gdx.graphics.getWidth();
			heightSize = Gdx.graphics.getHeight();

			// act advances every rotateBy action by the frame's delta time before draw renders the
			// rotated actors.
			stage.act();
			stage.draw();
		} catch (final Exception e) {
		}

	}

	@Override
	public void resize(int width, int height) {
		openSetting = true;
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
		if (openUpdate) {
			Log.e("xx", "openUpdate");
			openUpdate = false;
			updateTex();
		}
	}

	public boolean needsGL20() {
		return false;
	}

	@Override
	public void previewStateChange(boolean isPreview) {
	}

}
