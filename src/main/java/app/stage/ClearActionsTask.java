/*
 * Posted first by ScoreSeat.showResult; it calls m() on that seat's banner.
 */
package app.stage;

final class ClearActionsTask
  implements Runnable
{
  final ScoreSeat screen;
  
  ClearActionsTask(ScoreSeat screen)
  {
    this.screen = screen;
  }
  
  public final void run()
  {
    this.screen.banner.m();
  }
}
