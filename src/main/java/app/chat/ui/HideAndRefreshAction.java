/*
 * Created by SlideInTask; a passes false to the owner's a_, then calls owner.finish, and returns
 * true.
 */
package app.chat.ui;

final class HideAndRefreshAction extends c.a.a.a_2 {
    final SlideInTask task;

    HideAndRefreshAction(final SlideInTask task) {
        super();
        this.task = task;
    }

    @Override
    public final boolean a(final float n) {
        this.task.owner.a_(false);
        this.task.owner.finish();
        return true;
    }
}
