/*
 * Draws the sun texture as a scene2d actor stretched to a square one screen width wide and centred
 * on the middle of the bottom edge, turning with the actor's rotation. Unlike the planets it
 * ignores MyGdxGame.planetSale and the texture's own size; initResource must run before draw, and
 * dispose frees the texture.
 */
package com.prisanex.hai.solar_system;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.utils.Disposable;

public class Sun extends Actor implements Disposable {

    static boolean openSetting = false;
    RepeatAction repeatAction = null;
    static boolean openRotation = true;

    Texture sun;
    TextureRegion currentFrame;
    float x, y;
    float scale = 1;


    @Override
    public void draw(Batch batch, float parentAlpha) {
        // On a 1080-wide screen the square spans x 0 to 1080 and y -540 to 540, so its lower half
        // lies below the screen and it turns about its centre (540, 0).
        batch.draw(currentFrame, 0, -Gdx.graphics.getWidth() / 2,
                Gdx.graphics.getWidth() / 2, Gdx.graphics.getWidth() / 2,
                Gdx.graphics.getWidth(), Gdx.graphics.getWidth(),
                1, 1, getRotation());
    }


    @Override
    public Actor hit(float x, float y, boolean touchable) {

        // Reports a hit for every point, regardless of coordinates or the touchable flag.
        return this;
    }

    public void initResource() {
        sun = new Texture(new FileReader("data/sun.png", Wallpaper.mC, Wallpaper.pkName.length()));
        // Tell libgdx to use Linear interpolation when scaling the texture
        // on-screen.
        sun.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        // The region covers the whole texture, which draw stretches to the screen-width square.
        currentFrame = new TextureRegion(sun);
    }

    @Override
    public void dispose() {
        // Needs initResource first; MyGdxGame frees it through disposeBodies.
        sun.dispose();
    }

}
