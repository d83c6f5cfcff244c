// Stand-in for libGDX's Texture.TextureFilter (the engine is absent).
package com.badlogic.gdx.graphics;

public enum u {
	Linear
}
