/*
 * Seat for the results view, showing only avatar, name, score and an invite button. layoutSeat
 * places the seat and centres its parts on its origin. bindPlayer fills the avatar and score and
 * chooses one of four title tasks to hand to com.badlogic.gdx.h.a.a. Those tasks read
 * maxNameLength when they run. setActive toggles between the player parts and the invite button.
 * Timer, phase, ready, waiting and effect overrides do nothing here.
 */
package app.stage;

import app.assets.Assets;
import app.game.betting.TableScreen;
import app.game.table.PlayerSeat;
import app.game.table2.CardTable;
import app.game.table2.RoundTable;
import app.hud.GameMessage;

public final class ResultStage extends PlayerSeat {

    public ResultStage(TableScreen table, int position) {
        super(table, position);
    }

    @Override
    public final void layoutSeat(int seatIndex) {
        // Seat indices 0 to 8 take their position from table.seatPositions. Any other index keeps
        // the current position, but the children are still laid out.
        switch (seatIndex) {
            case 0 :
                setPosition(table.seatPositions[0].d, table.seatPositions[0].e);
                break;
            case 1 :
                setPosition(table.seatPositions[1].d, table.seatPositions[1].e);
                break;
            case 2 :
                setPosition(table.seatPositions[2].d, table.seatPositions[2].e);
                break;
            case 3 :
                setPosition(table.seatPositions[3].d, table.seatPositions[3].e);
                break;
            case 4 :
                setPosition(table.seatPositions[4].d, table.seatPositions[4].e);
                break;
            case 5 :
                setPosition(table.seatPositions[5].d, table.seatPositions[5].e);
                break;
            case 6 :
                setPosition(table.seatPositions[6].d, table.seatPositions[6].e);
                break;
            case 7 :
                setPosition(table.seatPositions[7].d, table.seatPositions[7].e);
                break;
            case 8 :
                setPosition(table.seatPositions[8].d, table.seatPositions[8].e);
                break;
        }

        // The frame is centred on the seat's origin, and the following parts are placed relative
        // to it.
        avatarFrame.setPosition(-avatarFrame.width / 2, -avatarFrame.height / 2);

        // The avatar is centred in the frame and sits 1 unit lower.
        avatarImage.setPosition(avatarFrame.x + avatarFrame.width / 2 - avatarImage.width / 2,
                avatarFrame.y + avatarFrame.height / 2 - avatarImage.height / 2 - 1);

        // The name label sits at the top inside the frame and the score at the bottom, each 1 unit
        // in.
        nameLabel.setPosition(avatarFrame.x, avatarFrame.y + avatarFrame.height - nameLabel.height + 1);

        this.scoreLabel.setPosition(nameLabel.x, avatarFrame.y + 1);

        inviteButton.setPosition(-inviteButton.width / 2, -inviteButton.height / 2);

        cornerImage.setPosition(avatarFrame.width / 2 - cornerImage.width / 2,
                avatarFrame.height / 2 - cornerImage.height / 2);

        spinner.setPosition(-spinner.width / 2, -spinner.height / 2);
    }

    @Override
    public final void bindPlayer(GameMessage message) {
        setActive(true);

        try {
            // An avatarIndex other than -1 selects a bundled region. Otherwise a non-empty URL is
            // loaded through GiftAvatarLoader. If the URL is empty, region 0 is used and
            // useRemoteAvatar is set.
            if (message.avatarIndex != -1)
                avatarImage.setDrawable(new com.badlogic.gdx.f.a.b.h(Assets.getInstance().avatarRegions[message.avatarIndex]));
            else {
                if (!message.avatarUrl.equals(""))
                    new app.game.table.GiftAvatarLoader().loadAvatar(this, message.avatarUrl, avatarImage, message.name);
                else {
                    useRemoteAvatar = true;

                    avatarImage.setDrawable(new com.badlogic.gdx.f.a.b.h(Assets.getInstance().avatarRegions[0]));
                }
            }
        } catch (Exception e) {
            // Any exception during avatar setup is only printed, so the name, score and phase are
            // still bound.
            e.printStackTrace();
        }

        displayName = message.displayName;
        userId = message.name;

        // Both branches give 6, so the table type does not change the limit.
        if (table instanceof RoundTable || table instanceof CardTable)
            maxNameLength = 6;
        else
            maxNameLength = 6;

        // A non-empty displayName takes priority over name. For example, with limit 6, a
        // 9-character name and an empty displayName, "playerone" is shown as "player...".
        if (!message.displayName.equals(""))
            if (message.displayName.length() > maxNameLength)
                com.badlogic.gdx.h.a.a(new SetShortTitleTask(this, message));
            else
                com.badlogic.gdx.h.a.a(new SetFullTitleTask(this, message));
        else if (message.name.length() <= maxNameLength)
            com.badlogic.gdx.h.a.a(new SetTitleTask(this, message));
        else
            com.badlogic.gdx.h.a.a(new SetLongTitleTask(this, message));

        currentScore = message.score;

        com.badlogic.gdx.h.a.a(new SetScoreTask(this));

        // Passes the phase to onPhase, which is empty in this class, so the call has no effect
        // here.
        onPhase(message.phase);

        roundIndex = message.roundIndex;
    }

    @Override
    public final void startTimer(boolean isMyTurn, int timeLimit) {}

    @Override
    public final void onPhase(int phase) {}

    @Override
    public final void setReady(boolean ready) {}

    @Override
    public final void setWaiting() {}

    @Override
    public final void setActive(boolean active) {
        avatarFrame.setVisible(active);
        avatarImage.setVisible(active);
        nameLabel.setVisible(active);
        scoreLabel.setVisible(active);
        // The invite button is shown exactly when the player parts are hidden.
        inviteButton.setVisible(!active);
    }

    @Override
    public final void clearPlayer() {
        setActive(false);

        displayName = "";
        userId = "";

        com.badlogic.gdx.h.a.a(new ClearTextTask(this));
    }

    @Override
    public final void resetEffect() {}

}
