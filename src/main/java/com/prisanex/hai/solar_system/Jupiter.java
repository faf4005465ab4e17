/*
 * Draws data/jupiter.png as a libGDX actor at (0,0), pivoting on half the screen width at y = 0.
 * initResource has to be called before the first draw, and dispose frees the texture it made.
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
public class Jupiter extends Actor implements
		Disposable {

	
	float x, y;
	RepeatAction rotationAction = null;
	static boolean openSetting = false;
	static boolean openRotation = true;
	Texture jupiter;
	TextureRegion currentFrame;
	float scale = 1;

	public Jupiter() {
		super();
	}

	public void draw(Batch batch, float parentAlpha) {
		batch.draw(currentFrame, 0, 0, Gdx.graphics.getWidth() / 2, 0,
				jupiter.getWidth(), jupiter.getHeight(), MyGdxGame.planetScale, MyGdxGame.planetScale, this.getRotation());
	}

	public Actor hit(float x, float y, boolean touchable) {
			return this;
	}

	public void initResource() {
		// FileReader skips as many leading bytes as Wallpaper.pkName has characters before the
		// texture decodes the rest.
		jupiter = new Texture(new FileReader("data/jupiter.png", Wallpaper.mC, Wallpaper.pkName.length()));
		jupiter.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		currentFrame = new TextureRegion(jupiter);
	}

	@Override
	public void dispose() {
		jupiter.dispose();
	}
	
}
