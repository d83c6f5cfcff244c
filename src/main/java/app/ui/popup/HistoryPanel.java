/*
 * Body of the history tab: a 660×270 group with a scrolling table in its lower part and a 65 px
 * header image with column titles across the top. The table is public so rows can be added from
 * outside; HistoryTabButton clears it before each request.
 */
package app.ui.popup;

import app.assets.Assets;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import ui.scene.widget.ActorGroup;
import ui.scene.widget.Image;
import ui.scene.widget.Label;
import ui.scene.widget.ScrollList;
import ui.scene.widget.Table;

public final class HistoryPanel extends ActorGroup
{
    final ExchangeScreen owner;
    public Table table;
    ScrollList scrollPane;
    TextureRegionDrawable headerRow;
    TextureRegionDrawable subHeaderRow;
    
    public HistoryPanel(final ExchangeScreen screen) {
        super();
        this.owner = screen;
        this.setSize(660.0f, 270.0f);
        (this.table = new Table()).spacing = 10;
        (this.scrollPane = new ScrollList(this.table)).setScrollingDisabled(true, false);
        // The scroll area ends at y = 270 − 65 = 205, exactly where the header image begins, so
        // the two do not overlap.
        this.scrollPane.setSize(this.width, this.height - 65.0f);
        this.addActor(this.scrollPane);
        this.headerRow = new TextureRegionDrawable(Assets.getInstance().atlas.findRegion("row1"));
        this.subHeaderRow = new TextureRegionDrawable(Assets.getInstance().atlas.findRegion("row2"));
        final Image image = new Image(Assets.getInstance().atlas.findRegion("cell"));
        image.touchable = Touchable.disabled;
        this.addActor(image);
        image.setSize(this.width, 65.0f);
        image.setPosition(this.width / 2.0f - image.width / 2.0f, this.height - image.height);
        final Label label = new Label(" STT  Tên vật phẩm             Trạng thái         Thời gian giao dịch", Assets.getInstance().headerFont);
        this.addActor(label);
        // The column-title label covers the header image and, like it, ignores touches.
        label.setSize(image.width, image.height);
        label.setPosition(image.x, image.y);
        label.touchable = Touchable.disabled;
    }
}
