/*
 * For a tapped ListItemButton, casts the entry of items at index to ChatEntry and passes its
 * content to titleLabel. It then calls contentBox.h(0) and selectItem; index must lie within
 * items.
 */
package app.ui.popup;

import app.hud.ChatEntry;

final class ListItemRunnable
  implements Runnable
{
  final ListItemButton parent;

  ListItemRunnable(ListItemButton paramListItemButton)
  {
    this.parent = paramListItemButton;
  }

  @Override
  public final void run() {
    this.parent.parent.titleLabel.a(((ChatEntry)this.parent.items.get(this.parent.index)).content);
    this.parent.parent.contentBox.h(0.0F);
    this.parent.parent.selectItem(this.parent.index);
  }
}
