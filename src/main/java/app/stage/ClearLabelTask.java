/*
 * Posted by BonusScreen.onPhase for n == 0; it empties roundLabel's text and calls a_(false) on
 * roundLabel, backdrop and pulseIcon.
 */
package app.stage;

final class ClearLabelTask
  implements Runnable
{
  final BonusScreen screen;
  
  ClearLabelTask(BonusScreen screen2)
  {
    this.screen = screen2;
  }
  
  public final void run()
  {
    this.screen.roundLabel.a("");
    this.screen.roundLabel.a_(false);
    this.screen.backdrop.a_(false);
    this.screen.pulseIcon.a_(false);
  }
}
