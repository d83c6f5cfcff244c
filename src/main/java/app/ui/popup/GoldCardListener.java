/*
 * Input listener for GoldCard: b passes 0.9f to the card's g before delegating, the five-argument
 * a passes 1.0f after delegating, and the three-argument a forwards to the card's onClick.
 */
package app.ui.popup;

import c.a.a.ae;
import c.a.a.o;

final class GoldCardListener extends o
{
    final GoldCard outer;
    
    @Override
    public final void a(final ae event, final float n, final float n2) {
        super.a(event, n, n2);
        outer.onClick();
    }
    
    @Override
    public final void a(final ae event, final float n, final float n2, final int n3, final int n4) {
        super.a(event, n, n2, n3, n4);
        outer.g(1.0f);
    }
    
    @Override
    public final boolean b(final ae event, final float n, final float n2, final int n3, final int n4) {
        outer.g(0.9f);
        return super.b(event, n, n2, n3, n4);
    }
    
    GoldCardListener(final GoldCard outer) {
        super();
        this.outer = outer;
    }
}
