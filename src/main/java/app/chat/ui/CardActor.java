/*
 * A playing-card actor that maps an index from 0 to 52 to an atlas region through the shared
 * cardOrder table. While drawing, it eases a vertical lift toward 20 units when revealed and back
 * toward 0 when not. setCardIndex resets the reveal state, and setRevealed clears pending.
 */
package app.chat.ui;

import app.assets.Assets;
import com.badlogic.gdx.graphics.Color;
import engine.scene.ui.ActorGroup;

public final class CardActor extends ActorGroup {
   /**
    * orderNormal until setCardOrder runs, since rows are built before any game is chosen.
    */
   public static int[] cardOrder;
   /**
    * The identity order: card i uses region [i / 13][i % 13]. Index 52 maps to [4][0].
    */
   static int[] orderNormal = new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48, 49, 50, 51, 52};
   static { cardOrder = orderNormal; }
   /**
    * Each block of 13 is rotated by two: positions 0–10 take values 2–12 and positions 11–12 take
    * 0–1. For example, cardOrder[11] is 0. Index 52 stays 52.
    */
   public static int[] orderAlternate = new int[]{2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 0, 1, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 13, 14, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 26, 27, 41, 42, 43, 44, 45, 46, 47, 48, 49, 50, 51, 39, 40, 52};
   public int cardIndex;
   public boolean revealed;
   /**
    * Vertical draw offset in units, kept between 0 and 20 by draw.
    */
   float liftOffset;
   boolean pending;
   boolean locked;
   private com.badlogic.gdx.graphics.g2d.aj cardImage;
   public boolean highlighted;

   public static void setCardOrder(int mode) {
      if(mode == 0) {
         cardOrder = orderNormal;
      } else {
         cardOrder = orderAlternate;
      }

   }

   /**
    * These sizes use the same 0.9 and 0.75 factors as the two constructors, so layout code can
    * size slots before any card exists.
    */
   public static float getCardWidth() {
      return Assets.getInstance().cardRegions[0][0].q * 0.9F;
   }

   public static float getCardHeight() {
      return Assets.getInstance().cardRegions[0][0].r * 0.9F;
   }

   public static float getSmallCardWidth() {
      return Assets.getInstance().cardRegions[0][0].q * 0.75F;
   }

   public static float getSmallCardHeight() {
      return Assets.getInstance().cardRegions[0][0].r * 0.75F;
   }

   public CardActor() {
      this.liftOffset = 0.0F;
      this.pending = false;
      this.locked = false;
      this.cardImage = Assets.getInstance().cardRegions[3][12];
      this.highlighted = false;
      this.setWidth(this.cardImage.q * 0.9F);
      this.setHeight(this.cardImage.r * 0.9F);
      this.setOrigin(this.width / 2.0F, this.height / 2.0F);
   }

   /**
    * Same set-up as the default constructor, but sized at the 0.75 factor that matches
    * getSmallCardWidth and getSmallCardHeight.
    */
   public CardActor(byte small) {
      this.liftOffset = 0.0F;
      this.pending = false;
      this.locked = false;
      this.cardImage = Assets.getInstance().cardRegions[3][12];
      this.highlighted = false;
      this.setWidth(this.cardImage.q * 0.75F);
      this.setHeight(this.cardImage.r * 0.75F);
      this.setOrigin(this.width / 2.0F, this.height / 2.0F);
   }

   @Override
   public final void draw(com.badlogic.gdx.graphics.g2d.d batch, float delta) {
      super.draw(batch, delta);
      // Each frame moves the offset a delta/2 fraction of the way to its target. From 0 with delta
      // 0.1, it gains 20 * 0.05 = 1.
      if(this.revealed) {
         if(this.liftOffset < 20.0F) {
            this.liftOffset += (20.0F - this.liftOffset) * delta / 2.0F;
         } else {
            this.liftOffset = 20.0F;
         }
      } else if(this.liftOffset > 0.0F) {
         this.liftOffset += (0.0F - this.liftOffset) * delta / 2.0F;
      } else {
         this.liftOffset = 0.0F;
      }

      // highlighted only chooses which tint the batch uses for the card image.
      if(this.highlighted) {
         batch.a(Color.e);
      } else {
         batch.a(Color.c);
      }

      com.badlogic.gdx.graphics.g2d.aj region = this.cardImage;
      float x = this.x;
      float y = this.y;
      // The image is drawn after the children, so it covers them. The lift is added to y only.
      batch.a(region, x, y + this.liftOffset, this.originX, this.originY, this.width, this.height, this.scaleX, this.scaleY, this.rotation);
   }

   public final void setRevealed(boolean revealed) {
      this.revealed = revealed;
      this.pending = false;
   }

   public final void setCardIndex(int index) {
      // Values above 52 and negatives both become 52. For example, -1 and 60 each give index 52.
      if(index > 52) {
         index = 52;
      }

      int clamped;
      if(index >= 0) {
         clamped = index;
      } else {
         clamped = 52;
      }

      this.cardIndex = clamped;
      // The index passes through cardOrder before splitting into row and column. So the same index
      // can show a different card after setCardOrder.
      this.cardImage = Assets.getInstance().cardRegions[cardOrder[this.cardIndex] / 13][cardOrder[this.cardIndex] % 13];
      this.revealed = false;
      this.liftOffset = 0.0F;
   }
}
