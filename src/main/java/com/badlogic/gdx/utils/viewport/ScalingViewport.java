/*
 * Places a scaled copy of the world size in the middle of the screen, then pushes that screen
 * rectangle to OpenGL through Viewport.apply.
 */
package com.badlogic.gdx.utils.viewport;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Scaling;

/** A viewport that scales the world with a {@link Scaling} and centers it on the screen.
 * @see Scaling */
public class ScalingViewport extends Viewport 
{
	private Scaling scaling;

    public ScalingViewport(Scaling scaling, float worldWidth, float worldHeight, Camera camera) 
    {
        this.scaling = scaling;
        this.setWorldSize(worldWidth, worldHeight);
        this.camera = camera;
    }

    @Override
    public final void update(int screenWidth, int screenHeight) 
    {
        Vector2 scaled = this.scaling.a(this.worldWidth, this.worldHeight, screenWidth, screenHeight);
        
        // The leftover space is split evenly on both sides. For example, screen width 1000 with a
        // rounded d of 960 gives screenX = 20; integer division drops any odd pixel.
        this.screenX = (screenWidth - Math.round(scaled.d)) / 2;
        this.screenY = (screenHeight - Math.round(scaled.e)) / 2;
        this.screenWidth = Math.round(scaled.d);
        this.screenHeight = Math.round(scaled.e);

        apply();
    }
}
