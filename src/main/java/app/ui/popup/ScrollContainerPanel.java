/*
 * Container whose a(...) gets a fixed 650 by 260, with a public scrollContent field.
 */
package app.ui.popup;

import c.a.a.ac;
import c.a.a.bd;

public final class ScrollContainerPanel extends ac {
    public bd scrollContent;

    public ScrollContainerPanel() {
        a(650.0f, 260.0f);
    }
}
