package app.ui.popup;

/**
 * Whenever a(float) is invoked, the owning AnimatedDialog is asked to hideLater and true is
 * returned.
 */
final class TimeoutListener extends c.a.a.a_2
{
  final AnimatedDialog parent;

  TimeoutListener(AnimatedDialog paramAnimatedDialog)
  {
    this.parent = paramAnimatedDialog;
  }

  @Override
  public final boolean a(float paramFloat) {
    this.parent.listener.hideLater();
    return true;
  }
}
