/*
 * Runnable from ScoreSeat.onRoundEnd that calls m() on the banner and sets its image to
 * cardRegions[index][0], using that region's q and r. It places the banner at minus half its az
 * and -50, then runs a sequence: b_2.a to its ax and -50 over 0.5F, a 1.5F wait, and then
 * HideBannerTask.
 */
package app.stage;

import app.assets.Assets;

final class ShowCardTask2
  implements Runnable
{
  final ScoreSeat screen;
  final int index;
  
  ShowCardTask2(ScoreSeat screen, int value)
  {
    this.screen = screen;
    this.index = value;
  }
  
  public final void run()
  {
    this.screen.banner.m();
    this.screen.banner.a_(true);
    com.badlogic.gdx.f.a.b.h sprite = new com.badlogic.gdx.f.a.b.h(Assets.getInstance().cardRegions[this.index][0]);
    this.screen.banner.a(sprite);
    this.screen.banner.a(
    		sprite.h.q, sprite.h.r);
    this.screen.banner.b(
    		-this.screen.banner.az / 2.0F, -50.0F);
    
    // slide in, stay for a while, then hide
    this.screen.banner.a(
       c.a.a.b_2.a(
	      c.a.a.b_2.a(this.screen.banner.ax, -50.0F, 0.5F, null), 
	      c.a.a.b_2.a(1.5F), 
	      c.a.a.b_2.a(new HideBannerTask(this))));
  }
}
