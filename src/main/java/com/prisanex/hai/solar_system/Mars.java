/*
 * Draws data/mars.png as a libGDX actor using the same scheme as the other planets. initResource
 * must run before draw reads the texture, and dispose releases it.
 */
package com.prisanex.hai.solar_system;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.utils.Disposable;

/**
 * Planet actor that draws one texture, scaled by MyGdxGame.planetScale and turned by the actor's
 * rotation.
 */
public class Mars extends Actor implements
		Disposable {

	
	float x, y;
	RepeatAction rotationAction = null;
	static boolean openSetting = false;
	static boolean openRotation = true;
	Texture mars;
	TextureRegion currentFrame;
	float scale = 1;

	public Mars() {
		super();
	}

	public void draw(Batch batch, float parentAlpha) {
		batch.draw(currentFrame, 0, 0, Gdx.graphics.getWidth() / 2, 0,
				mars.getWidth(), mars.getHeight(), MyGdxGame.planetScale, MyGdxGame.planetScale, this.getRotation());
	}

	public Actor hit(float x, float y, boolean touchable) {
			// Every point counts as a hit on this actor, whatever its bounds and the touchable
			// argument.
			return this;
	}

	public void initResource() {
		mars = new Texture(new FileReader("data/mars.png", Wallpaper.mC, Wallpaper.pkName.length()));
		mars.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		currentFrame = new TextureRegion(mars);
	}

	@Override
	public void dispose() {
		mars.dispose();
	}
	
}
