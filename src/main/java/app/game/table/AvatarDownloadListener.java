/*
 * Handles the HTTP response for an avatar that GiftAvatarLoader.loadAvatar did not find on disk. A
 * 2xx body is copied to the file at getAvatarPath(url, email), the same path loadAvatar looks up
 * first, so the next load finds it. At end of stream a TextureLoadTask is posted with that file.
 * Both streams are closed in finally, and GameState.isBusy is set to true after every 2xx
 * response, whether or not the copy worked.
 */
package app.game.table;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Saves a downloaded avatar to the path getAvatarPath gives for the same url and email, then posts
 * a TextureLoadTask for the loader's image.
 */
final class AvatarDownloadListener implements com.badlogic.gdx.v {
   final GiftAvatarLoader loader;
   final String url;
   final String email;

   AvatarDownloadListener(GiftAvatarLoader loader, String url, String email) {
      this.loader = loader;
      this.url = url;
      this.email = email;
   }

   @Override
   public final void a(com.badlogic.gdx.u response) {
      // A status outside 200–299 is dropped without writing a file, posting a task or changing
      // isBusy.
      if(response.c().a >= 200 && response.c().a < 300) {
         InputStream input = response.b();
         BufferedOutputStream output = null;
         com.badlogic.gdx.c.a_2 file = null;

         try {
            String path = GiftAvatarLoader.getAvatarPath(this.url, this.email);
            if(com.badlogic.gdx.h.e.b()) {
               file = com.badlogic.gdx.h.e.c(path);
            } else {
               file = com.badlogic.gdx.h.e.d(path);
            }

            output = new BufferedOutputStream(file.l());
            BufferedInputStream buffered = new BufferedInputStream(input);
            // The body is copied in chunks of 16384 bytes.
            byte[] buffer = new byte[16384];

            while(true) {
               int read = buffered.read(buffer);
               // read returns -1 at end of stream. The file is flushed and closed before
               // TextureLoadTask reads it. loader.userInfo is read only now, so a later loadAvatar
               // call on the same loader changes which image gets the texture.
               if(read <= 0) {
                  output.flush();
                  output.close();
                  buffered.close();
                  com.badlogic.gdx.h.a.a(new TextureLoadTask(this.loader, file, this.loader.userInfo));
                  return;
               }

               output.write(buffer, 0, read);
            }
         } catch (Exception e) {
            e.printStackTrace();
            // A copy cut off partway has its file dropped (the finally closes it), so no part
            // picture stays in the cache.
            if(output != null) {
               file.delete();
            }
         } finally {
            if(output != null) {
               try {
                  output.close();
               } catch (IOException ignored) {
               }
            }

            if(input != null) {
               try {
                  input.close();
               } catch (IOException ignored) {
               }
            }

            GameState.getInstance().isBusy = true;
         }

      }
   }

   @Override
   public final void a(Throwable error) {
      error.printStackTrace();
   }
}
