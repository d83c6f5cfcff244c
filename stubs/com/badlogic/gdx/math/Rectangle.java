// Stand-in for libGDX's Rectangle under its readable name (the engine is absent).
package com.badlogic.gdx.math;

public class Rectangle extends ai {
}
