/*
 * Posted by BonusScreen.onPhase for n == 1 or a negative n; it sets roundLabel's text to the
 * number, then calls a_(false) on backdrop, roundLabel and pulseIcon in that order.
 */
package app.stage;

final class ShowNumberThenHideTask
  implements Runnable
{
  final BonusScreen screen;
  final int number;
  
  ShowNumberThenHideTask(BonusScreen screen2, int n)
  {
    this.screen = screen2;
    this.number = n;
  }
  
  public final void run()
  {
    this.screen.roundLabel.a("" + this.number);
    this.screen.backdrop.a_(false);
    this.screen.roundLabel.a_(false);
    this.screen.pulseIcon.a_(false);
  }
}
