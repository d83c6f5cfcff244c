/*
 * Row button of EventDialog bound to one entry of items by index. A tap posts a ListItemRunnable
 * through Gdx.app.postRunnable, so the dialog is updated on the libGDX render thread at the next
 * frame rather than inside the touch handler.
 */
package app.ui.popup;

import app.chat.ui.ToggleButton;
import java.util.Vector;

public final class ListItemButton extends ToggleButton
{
  final EventDialog parent;
  final Vector items;
  final int index;

  public ListItemButton(EventDialog paramEventDialog, String paramString, com.badlogic.gdx.graphics.g2d.aj paramRegion, com.badlogic.gdx.graphics.g2d.e paramFont, com.badlogic.gdx.graphics.Color paramColor, Vector paramVector, int paramInt)
  {
    super(paramString, paramRegion, paramFont, paramColor);
    this.parent = paramEventDialog;
    this.items = paramVector;
    this.index = paramInt;
  }

  @Override
  public final void onTap() {
    com.badlogic.gdx.Gdx.app.postRunnable(new ListItemRunnable(this));
  }
}
