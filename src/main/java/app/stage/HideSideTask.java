/*
 * Runs after the 10.0F wait in CardSelectScreen.showResult and calls a_(false) on resultIcon.
 */
package app.stage;

final class HideSideTask
  implements Runnable
{
  final CardSelectScreen screen;
  
  HideSideTask(CardSelectScreen screen)
  {
    this.screen = screen;
  }
  
  public final void run()
  {
    this.screen.resultIcon.a_(false);
  }
}
