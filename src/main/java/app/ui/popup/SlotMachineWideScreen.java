/*
 * Wider variant of the overlay: a 580×480 panel under the same 70% dim layer, holding nine fixed
 * ItemSelectorGroup rows of five card values and flags in a scroll list. Its listener is
 * ScrollResetListener, and the constructor calls startSpin itself, so the slide left by the
 * group's width is queued as soon as the group exists and ends with ToggleFlagOffListener.
 */
package app.ui.popup;

import app.chat.ui.CardActor;
import app.assets.Assets;
import ui.scene.widget.Actions;
import ui.scene.widget.ActorGroup;
import ui.scene.widget.Image;
import ui.scene.widget.ScrollList;
import ui.scene.widget.Table;

import java.util.ArrayList;

public final class SlotMachineWideScreen extends ActorGroup
{
    private ScrollList reelsScroll;
    public boolean animating;
    private ArrayList<c.a.a.ac> reelRows;
    private Image background;
    
    public SlotMachineWideScreen() {
        super();
        CardActor.setCardOrder(1);
        this.animating = false;
        this.reelRows = new ArrayList();
        final Image image = new Image(Assets.getInstance().atlas.findRegion("bkgwaiting2"));
        // A 960×540 dim layer at 70% alpha, as in the narrow overlay.
        image.setSize(960.0f, 540.0f);
        image.setColor(image.color.r, image.color.g, image.color.b, 0.7f);
        (this.background = new Image(Assets.getInstance().atlas.findRegion("bkgwaiting"))).setSize(580.0f, 480.0f);
        // The group's size comes from the 580×480 panel; startSpin reads this width.
        this.setSize(this.background.width, this.background.height);
        this.addListener(new ScrollResetListener(this));
        this.addActor(this.background);
        this.addActor(image);
        // Runs before the rows are built but after setSize, so the queued move is −580 px over 0.5
        // s; placed above setSize it would read the width before it is set.
        this.startSpin();
        this.buildReelRows();
    }
    
    private void buildReelRows() {
        final Table reelRowsTable = new Table();
        reelRowsTable.spacing = 10;
        final ItemSelectorGroup selectorRow1 = new ItemSelectorGroup(this);
        // Each row takes five values and five flags; every array here has exactly five entries.
        selectorRow1.applyState(new int[] { 46, 47, 48, 49, 50 }, new boolean[] { false, false, false, false, false });
        this.reelRows.add(selectorRow1);
        final ItemSelectorGroup selectorRow2 = new ItemSelectorGroup(this);
        // Some rows turn flags on: this row's last entry, row six's last two, row seven's last and
        // row eight's last three.
        selectorRow2.applyState(new int[] { 11, 24, 37, 50, 49 }, new boolean[] { false, false, false, false, true });
        this.reelRows.add(selectorRow2);
        final ItemSelectorGroup selectorRow3 = new ItemSelectorGroup(this);
        selectorRow3.applyState(new int[] { 24, 37, 50, 36, 49 }, new boolean[] { false, false, false, false, false });
        this.reelRows.add(selectorRow3);
        final ItemSelectorGroup selectorRow4 = new ItemSelectorGroup(this);
        selectorRow4.applyState(new int[] { 51, 39, 43, 45, 46 }, new boolean[] { false, false, false, false, false });
        this.reelRows.add(selectorRow4);
        final ItemSelectorGroup selectorRow5 = new ItemSelectorGroup(this);
        selectorRow5.applyState(new int[] { 20, 21, 35, 36, 50 }, new boolean[] { false, false, false, false, false });
        this.reelRows.add(selectorRow5);
        final ItemSelectorGroup selectorRow6 = new ItemSelectorGroup(this);
        selectorRow6.applyState(new int[] { 8, 21, 34, 44, 45 }, new boolean[] { false, false, false, true, true });
        this.reelRows.add(selectorRow6);
        final ItemSelectorGroup selectorRow7 = new ItemSelectorGroup(this);
        selectorRow7.applyState(new int[] { 0, 13, 5, 18, 23 }, new boolean[] { false, false, false, false, true });
        this.reelRows.add(selectorRow7);
        final ItemSelectorGroup selectorRow8 = new ItemSelectorGroup(this);
        selectorRow8.applyState(new int[] { 37, 50, 43, 44, 45 }, new boolean[] { false, false, true, true, true });
        this.reelRows.add(selectorRow8);
        final ItemSelectorGroup selectorRow9 = new ItemSelectorGroup(this);
        selectorRow9.applyState(new int[] { 3, 5, 11, 35, 43 }, new boolean[] { false, false, false, false, false });
        this.reelRows.add(selectorRow9);
        // One row per table line, in the order the rows were added.
        for (int i = 0; i < this.reelRows.size(); ++i) {
            reelRowsTable.row();
            reelRowsTable.add(this.reelRows.get(i));
        }
        (this.reelsScroll = new ScrollList(reelRowsTable)).setScrollingDisabled(true, false);
        this.reelsScroll.setPosition(0.0f, 0.0f);
        // 50 px wider than the group: 630 by 480.
        this.reelsScroll.setSize(this.width + 50.0f, this.height);
        this.addActor(this.reelsScroll);
    }
    
    public final void startSpin() {
        // Moves left by the current width in 0.5 s, then runs ToggleFlagOffListener as the
        // sequence's last step.
        this.addAction(Actions.sequence(Actions.moveBy(-this.width, 0.0f, 0.5f, null), new ToggleFlagOffListener(this)));
    }
}
