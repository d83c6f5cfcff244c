/*
 * A chat bubble made of a background, a tail, a hidden avatar and a single-line message label. It
 * is sized to its background. setMessage replaces the text and resizes the label to fit it.
 */
package app.chat.ui;

import app.assets.Assets;
import com.badlogic.gdx.graphics.Color;
import engine.scene.ui.ActorGroup;
import engine.scene.ui.Label;
import engine.scene.ui.Widget;

public final class ChatBubble extends ActorGroup {
    public engine.scene.ui.Image background = new engine.scene.ui.Image(Assets.getInstance().bubbleBackground);
    public engine.scene.ui.Image tail;
    public engine.scene.ui.Image avatar;
    public Label messageLabel;

    public ChatBubble() {
        this.setWidth(this.background.width);
        // Origins sit at the centre so that scaling or rotating the background stays centred.
        this.background.originX = this.background.width / 2.0F;
        this.setHeight(this.background.height);
        this.background.originY = this.background.height / 2.0F;
        this.addActor(this.background);
        this.tail = new engine.scene.ui.Image(Assets.getInstance().bubbleTail);
        this.addActor(this.tail);
        this.avatar = new engine.scene.ui.Image(Assets.getInstance().atlas.a("a1"));
        this.avatar.originX = this.avatar.width / 2.0F;
        this.avatar.originY = this.avatar.height / 2.0F;
        this.addActor(this.avatar);
        // The avatar is built with region "a1" but starts hidden; the text label is shown by
        // default.
        this.avatar.setVisible(false);
        this.originX = this.width / 2.0F;
        // Placeholder text, replaced by setMessage.
        this.messageLabel = new Label("noi dung chat", Assets.getInstance().bubbleLabelStyle);
        this.messageLabel.setColor(Color.c);
        this.messageLabel.setPosition(10.0F, this.background.height / 2.0F - 10.0F);
        this.addActor(this.messageLabel);
    }

    @Override
    public final void draw(com.badlogic.gdx.graphics.g2d.d batch, float parentAlpha) {
        // The origin is recomputed before every draw, so it stays centred if the background is
        // resized after construction.
        this.background.originX = this.background.width / 2.0F;
        this.background.originY = this.background.height / 2.0F;
        super.draw(batch, parentAlpha);
    }

    public final void setMessage(String message) {
        // Turning wrap off lets the preferred width be one unbroken line. The label is then sized
        // to that width and invalidated for re-layout.
        this.messageLabel.setWrap(false);
        this.messageLabel.setText(message);
        Widget widget = this.messageLabel;
        widget.setSize(widget.getPrefWidth(), widget.getPrefHeight());
        widget.invalidate();
    }
}
