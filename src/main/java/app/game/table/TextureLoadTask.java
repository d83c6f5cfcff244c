/*
 * Posted by GiftAvatarLoader and both download listeners once the file is in place. run builds a
 * graphics.s from the file, passes Linear twice, and hands it to image.a wrapped in an aj and then
 * an h.
 */
package app.game.table;

public final class TextureLoadTask implements Runnable {
   final GiftAvatarLoader loader;
   final com.badlogic.gdx.c.a_2 file;
   final c.a.a.ad image;

   public TextureLoadTask(GiftAvatarLoader loader, com.badlogic.gdx.c.a_2 file, c.a.a.ad image) {
      this.loader = loader;
      this.file = file;
      this.image = image;
   }

   @Override
   public final void run() {
      com.badlogic.gdx.graphics.s texture = new com.badlogic.gdx.graphics.s(this.file);
      texture.b(com.badlogic.gdx.graphics.u.Linear, com.badlogic.gdx.graphics.u.Linear);
      this.image.a(new com.badlogic.gdx.f.a.b.h(new com.badlogic.gdx.graphics.g2d.aj(texture)));
   }
}
