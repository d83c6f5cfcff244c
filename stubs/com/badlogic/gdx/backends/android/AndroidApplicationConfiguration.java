// Stand-in for libGDX's AndroidApplicationConfiguration (the engine is absent): the code sets no option.
package com.badlogic.gdx.backends.android;

public class AndroidApplicationConfiguration {
}
