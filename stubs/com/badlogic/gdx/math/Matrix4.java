// Stand-in for libGDX's Matrix4 (the engine is absent): only passed along, never computed with.
package com.badlogic.gdx.math;

public class Matrix4 {
}
