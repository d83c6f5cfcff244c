/*
 * Its a passes false to a_ on the IconPairGroup's firstImage and returns true, the same effect as
 * FirstImageFadeAction.
 */
package app.chat.ui;

public final class FirstImageHideAction extends c.a.a.a_2 {
    final IconPairGroup pair;

    public FirstImageHideAction(final IconPairGroup iconPairGroup) {
        super();
        this.pair = iconPairGroup;
    }

    @Override
    public final boolean a(final float n) {
        this.pair.firstImage.a_(false);
        return true;
    }
}
