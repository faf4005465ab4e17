/*
 * Scene2d actor for the Neptune image, rotated by an action that MyGdxGame attaches and scaled by
 * MyGdxGame.planetScale; initResource must be called before it is drawn, and dispose frees the
 * texture it loads.
 */
package com.prisanex.hai.solar_system;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.utils.Disposable;

public class Neptune extends Actor implements Disposable {

    static boolean openSetting = false;
    RepeatAction repeatAction = null;
    static boolean openRotation = true;

    Texture neptune;
    TextureRegion currentFrame;
    float x, y;
    float scale = 1;

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Origin is at half the screen width (integer division) and 0, relative to the corner
        // where the image is placed, so both scaling and rotation happen about the bottom centre
        // of the screen.
        batch.draw(currentFrame, 0, 0, Gdx.graphics.getWidth() / 2, 0, neptune.getWidth(), neptune.getHeight(),
                MyGdxGame.planetScale, MyGdxGame.planetScale, getRotation());
    }

    @Override
    public Actor hit(float x, float y, boolean touchable) {

        return this;
    }

    public void initResource() {
        neptune = new Texture(new FileReader("data/neptune.png", Wallpaper.mC, Wallpaper.pkName.length()));
        // Tell libgdx to use Linear interpolation when scaling the texture
        // on-screen.
        neptune.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        currentFrame = new TextureRegion(neptune);
    }

    @Override
    public void dispose() {
        neptune.dispose();
    }

}
