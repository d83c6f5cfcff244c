/*
 * Maps gift and avatar URLs to file paths under gadwater/ and gives an image a texture. The
 * texture comes from the file at that path when it exists, or after AvatarDownloadListener saves
 * it there. loadAvatar stores the image in userInfo, and the download reads it when it finishes.
 */
package app.game.table;

public final class GiftAvatarLoader {
   c.a.a.ad userInfo;
   PlayerSeat shopScreen;

   /**
    * Keeps the last non-empty segment, since split drops trailing empties: "a/b/c.png/" →
    * gadwater/gift/c.png.
    */
   public static String getGiftUrlPath(String url) {
      String[] parts = url.split("/");
      return "gadwater/gift/" + toFileName(parts[-1 + parts.length]);
   }

   private static String toFileName(String name) {
      return name.replace('/', '_').replace('\\', '_');
   }

   static String getAvatarPath(String url, String email) {
      String path;
      if(url.contains("https://graph.facebook.com/")) {
         path = "gadwater/avatar/facebook" + toFileName(url.substring(27).split("/")[0]) + ".jpg";
      } else if(url.contains("googleusercontent.com")) {
         if(email.contains("@gmail.com")) {
            path = "gadwater/avatar/google" + toFileName(email.replaceAll("@gmail.com", "")) + ".jpg";
         } else {
            path = "";
         }
      } else {
         String[] parts = url.split("/");
         path = "gadwater/user" + toFileName(parts[-1 + parts.length]);
      }

      return path;
   }

   public final void loadAvatar(PlayerSeat seat, String url, c.a.a.ad image, String email) {
      this.userInfo = image;
      this.shopScreen = seat;
      String path = getAvatarPath(url, email);
      if(this.shopScreen != null) {
         this.shopScreen.useRemoteAvatar = false;
      }

      // AvatarDownloadListener writes through c when h.e.b() is true and through d otherwise, so
      // both are tried here.
      com.badlogic.gdx.c.a_2 file = com.badlogic.gdx.h.e.c(path);
      if(!file.d()) {
         file = com.badlogic.gdx.h.e.d(path);
      }

      // Use the cached copy when it exists, otherwise download it.
      if(file.d()) {
         try {
            com.badlogic.gdx.h.a.a(new TextureLoadTask(this, file, this.userInfo));
         } catch (Exception e) {
            GameState.getInstance().isBusy = true;
            e.printStackTrace();
         }
      } else {
         com.badlogic.gdx.t request = new com.badlogic.gdx.t("GET");
         request.b = url;
         AvatarDownloadListener listener = new AvatarDownloadListener(this, url, email);
         com.badlogic.gdx.h.f.a(request, listener);
      }

   }
}
