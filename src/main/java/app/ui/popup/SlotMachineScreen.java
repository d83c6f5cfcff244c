/*
 * Overlay showing four fixed rows of three cards with an icon each, built once in the constructor.
 * A tap on the group calls startSpin, which slides it left by its own width over 0.5 s and then
 * runs SpinEndAction to hide it and clear animating.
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

public final class SlotMachineScreen extends ActorGroup
{
    private ScrollList reelsScroll;
    public boolean animating;
    private ArrayList<ActorGroup> reelRows;
    private Image background;
    
    public SlotMachineScreen() {
        super();
        // Set before any SlotReel creates its CardActors.
        CardActor.setCardOrder(1);
        this.animating = false;
        this.reelRows = new ArrayList();
        final Image image = new Image(Assets.getInstance().atlas.findRegion("bkgwaiting2"));
        // A 960×540 dim layer at 70% alpha. A tap on it reaches the group's listener, which
        // starts the slide-out.
        image.setSize(960.0f, 540.0f);
        image.setColor(image.color.r, image.color.g, image.color.b, 0.7f);
        (this.background = new Image(Assets.getInstance().atlas.findRegion("bkgwaiting"))).setSize(400.0f, 480.0f);
        // The group takes the 400×480 panel size, not the 960×540 dim layer's, so startSpin slides
        // by 400 px and the reel scroll is sized from 400.
        this.setSize(this.background.width, this.background.height);
        this.addListener(new SpinStartListener(this));
        this.addActor(this.background);
        // Added after the panel, so the dim layer draws over it; the reel scroll, added last,
        // draws over both.
        this.addActor(image);
        this.buildReelRows();
    }
    
    private void buildReelRows() {
        final Table reelRowsTable = new Table();
        reelRowsTable.spacing = 10;
        final SlotReel reel1 = new SlotReel(this);
        // Each reel gets three card indices and three highlight flags, all off here, plus an icon
        // id from 0 to 3 that picks its region.
        reel1.setReelResult(new int[] { 24, 37, 50 }, new boolean[] { false, false, false });
        reel1.setIcon(0);
        this.reelRows.add(reel1);
        final SlotReel reel2 = new SlotReel(this);
        reel2.setReelResult(new int[] { 20, 21, 35 }, new boolean[] { false, false, false });
        reel2.setIcon(2);
        this.reelRows.add(reel2);
        final SlotReel reel3 = new SlotReel(this);
        reel3.setReelResult(new int[] { 47, 49, 34 }, new boolean[] { false, false, false });
        reel3.setIcon(1);
        this.reelRows.add(reel3);
        final SlotReel reel4 = new SlotReel(this);
        reel4.setReelResult(new int[] { 39, 43, 45 }, new boolean[] { false, false, false });
        reel4.setIcon(3);
        this.reelRows.add(reel4);
        for (int i = 0; i < this.reelRows.size(); ++i) {
            reelRowsTable.row();
            reelRowsTable.add(this.reelRows.get(i));
        }
        (this.reelsScroll = new ScrollList(reelRowsTable)).setScrollingDisabled(true, false);
        this.reelsScroll.setPosition(0.0f, 0.0f);
        // The scroll view is 50 px wider than the group: 450 by 480.
        this.reelsScroll.setSize(this.width + 50.0f, this.height);
        this.addActor(this.reelsScroll);
    }
    
    public final void startSpin() {
        this.addAction(Actions.sequence(Actions.moveBy(-this.width, 0.0f, 0.5f, null), new SpinEndAction(this)));
    }
}
