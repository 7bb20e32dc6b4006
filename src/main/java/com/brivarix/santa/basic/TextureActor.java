/*
 * Draws one texture as a scene actor, sized to the texture at first and stretched to any later
 * bounds, with its own colour applied to the batch.
 */
package com.brivarix.santa.basic;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Actor that draws one texture stretched to its bounds, tinted by its colour. It starts at the
 * texture's size; the default Actor hit makes the whole bounds touchable.
 */
public class TextureActor extends Actor {
    private Texture texture;

    public TextureActor(Texture texture) {
        this.texture = texture;
        setSize(texture.getWidth(), texture.getHeight());
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // The batch colour is shared, so it is set on every draw.
        Color color = getColor();
        // Multiplying by parentAlpha makes this actor fade along with a fading parent.
        batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
        batch.draw(texture, getX(), getY(), getWidth(), getHeight());
    }
}
