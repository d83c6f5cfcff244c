package app.chat.ui;

/**
 * Its a passes false to a_ on the IconPairGroup's secondImage and returns true, the same effect as
 * SecondImageHideAction.
 */
public final class SecondImageFadeAction extends c.a.a.a_2 {
    final IconPairGroup pair;

    public SecondImageFadeAction(final IconPairGroup iconPairGroup) {
        super();
        this.pair = iconPairGroup;
    }

    @Override
    public final boolean a(final float n) {
        this.pair.secondImage.a_(false);
        return true;
    }
}
