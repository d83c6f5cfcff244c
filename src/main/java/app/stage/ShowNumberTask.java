/*
 * Posted by BonusScreen.onPhase for n > 1; it sets roundLabel's text to the number and calls
 * a_(false) on roundLabel, backdrop and pulseIcon.
 */
package app.stage;

final class ShowNumberTask
  implements Runnable
{
  final BonusScreen screen;
  final int number;
  
  ShowNumberTask(BonusScreen screen2, int n)
  {
    this.screen = screen2;
    this.number = n;
  }
  
  public final void run()
  {
    this.screen.roundLabel.a("" + this.number);
    this.screen.roundLabel.a_(false);
    this.screen.backdrop.a_(false);
    this.screen.pulseIcon.a_(false);
  }
}
