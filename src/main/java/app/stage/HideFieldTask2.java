/*
 * Runs after the 10.0F wait in CardSelectScreen.showResult and calls a_(false) on spinner.
 */
package app.stage;

final class HideFieldTask2
  implements Runnable
{
  final CardSelectScreen screen;
  
  HideFieldTask2(CardSelectScreen screen)
  {
    this.screen = screen;
  }
  
  public final void run()
  {
    this.screen.spinner.a_(false);
  }
}
