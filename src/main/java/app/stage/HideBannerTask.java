/*
 * Last step of ShowCardTask2's sequence; it calls a_(false) on that seat's banner.
 */
package app.stage;

final class HideBannerTask
  implements Runnable
{
  final ShowCardTask2 task;
  
  HideBannerTask(ShowCardTask2 task)
  {
    this.task = task;
  }
  
  public final void run()
  {
    this.task.screen.banner.a_(false);
  }
}
