package com.badlogic.gdx.utils.viewport;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.glutils.HdpiUtils;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.utils.ScissorStack;

/** A viewport sets up the OpenGL viewport for a {@link Camera} and centers the camera on the world. */
public abstract class Viewport 
{
	public float worldHeight;
	public float worldWidth;
	public Camera camera;
	public int screenHeight;
	public int screenX;
	public int screenY;
	public int screenWidth;
	public final Vector3 tempCoords;
	
    public Viewport()
    {
    	super();
        this.tempCoords = new Vector3();
    }

    /** Updates the viewport for the given screen size, then calls {@link #apply()}.
     * @param screenWidth the width of the screen, usually in pixels, but it can also be points depending on the backend
     * @param screenHeight the height of the screen, usually in pixels, but it can also be points depending on the backend*/
    public void update (int screenWidth, int screenHeight) 
    {
        // The base version ignores both sizes and only reapplies the current screen rectangle;
        // subclasses compute that rectangle first.
        apply();
    }

    /** Applies the screen viewport to OpenGL and centers the camera on the world. */
    public final void apply() 
    {
        // These are all zero until update has set them, and glViewport would then get an empty
        // area.
        int x = this.screenX;
        int y = this.screenY;
        int width = this.screenWidth;
        int height = this.screenHeight;
        
        // Convert to back buffer coordinates when they differ from the logical size
        if ((Gdx.b.b() != Gdx.b.d()) || Gdx.b.c() != Gdx.b.e())
        {
        	Gdx.g.glViewport(HdpiUtils.a(x), HdpiUtils.b(y), HdpiUtils.a(width), HdpiUtils.b(height));
        }
        else
        {
        	Gdx.g.glViewport(x, y, width, height);
        }
        
        this.camera.j = this.worldWidth;
        this.camera.k = this.worldHeight;
        // The values passed are half the world size: a 960x540 world gives 480, 270, 0.
        this.camera.a.a(this.worldWidth/2.0f, this.worldHeight/2.0f, 0.0F);
        // Runs after the world size values are written to the camera.
        this.camera.a();
    }

    /**
     * Only stores the values; they take effect on the next apply().
     */
    public final void setWorldSize(float worldWidth, float worldHeight) 
    {
        this.worldWidth = worldWidth;
        this.worldHeight = worldHeight;
    }

    /** Calculates the scissor area from the camera, the screen viewport and the given transform. */
    public final void calculateScissors(Matrix4 viewMatrix, Rectangle scaling, Rectangle size) 
    {
        // Uses the current screen rectangle, so call it after update has set that rectangle.
        ScissorStack.a(this.camera, this.screenX, this.screenY, this.screenWidth, screenHeight, viewMatrix, scaling, size);
    }
}
