package app.game.table;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Like AvatarDownloadListener, but the file name comes from getGiftUrlPath, and isBusy is never
 * touched.
 */
public final class GiftDownloadListener implements com.badlogic.gdx.v {
   final GiftAvatarLoader loader;
   final String url;
   final c.a.a.ad image;

   public GiftDownloadListener(GiftAvatarLoader loader, String url, c.a.a.ad image) {
      this.loader = loader;
      this.url = url;
      this.image = image;
   }

   @Override
   public final void a(com.badlogic.gdx.u response) {
      // Non-2xx responses are dropped without any callback.
      if(response.c().a >= 200 && response.c().a < 300) {
         InputStream input = response.b();
         BufferedOutputStream output = null;
         com.badlogic.gdx.c.a_2 file = null;

         try {
            // The inner catch prints copy errors and drops a part copy, and the outer finally still
            // closes the response stream.
            try {
               String path = GiftAvatarLoader.getGiftUrlPath(this.url);
               if(com.badlogic.gdx.h.e.b()) {
                  file = com.badlogic.gdx.h.e.c(path);
               } else {
                  file = com.badlogic.gdx.h.e.d(path);
               }

               output = new BufferedOutputStream(file.l());
               BufferedInputStream buffered = new BufferedInputStream(input);
               byte[] buffer = new byte[16384];

               while(true) {
                  int read = buffered.read(buffer);
                  // At end of stream the file is flushed and closed before TextureLoadTask is
                  // posted; then the loop ends.
                  if(read <= 0) {
                     output.flush();
                     output.close();
                     buffered.close();
                     com.badlogic.gdx.h.a.a(new TextureLoadTask(this.loader, file, this.image));
                     break;
                  }

                  output.write(buffer, 0, read);
               }
            } catch (Exception e) {
               e.printStackTrace();
               // A copy cut off partway is closed and its file dropped, so no part picture stays
               // in the cache.
               if(output != null) {
                  try {
                     output.close();
                  } catch (IOException ignored) {
                  }
                  file.delete();
               }
            }
         } finally {
            if(input != null) {
               try {
                  input.close();
               } catch (IOException ignored) {
               }
            }

         }

      }
   }

   @Override
   public final void a(Throwable error) {
      // Network failures are only printed.
      error.printStackTrace();
   }
}
