package com.badlogic.gdx.utils.viewport;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.utils.Scaling;

/** A viewport that scales the world to fill the whole screen, disregarding aspect ratio.
 * @see Scaling */
public final class StretchViewport extends ScalingViewport 
{
    public StretchViewport(Camera camera) 
    {
        // A fixed 960 by 540 world; Scaling.stretch fills the screen without keeping the aspect
        // ratio.
        super(Scaling.stretch, 960, 540, camera);
    }
}
