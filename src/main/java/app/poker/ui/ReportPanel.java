/*
 * Lays out a report dialog in three bands. A top strip (infoGroup) shows three rotated mat icons,
 * the tai and xiu icons, and count, session and date labels. A middle area has two side-by-side
 * boxes, each under a four-heading bar, with one vertical ScrollList whose content holds
 * leftColumn and rightColumn. A bottom row has three button images per box, with total and amount
 * labels laid over them. Everything is built in init, and most positions chain off actors placed
 * earlier, so reordering those steps changes the layout.
 */
package app.poker.ui;

import app.assets.Assets;
import app.game.MainGame;
import app.ui.popup.AnimatedDialog;
import app.ui.popup.BasePopup;
import com.badlogic.gdx.f.a.a_2;
import com.badlogic.gdx.f.a.b.c_2;
import com.badlogic.gdx.f.a.b.h;
import com.badlogic.gdx.graphics.b_2;
import com.badlogic.gdx.graphics.g2d.aj;
import engine.scene.ui.Actor;
import engine.scene.ui.ActorGroup;
import engine.scene.ui.Image;
import engine.scene.ui.Label;
import engine.scene.ui.ScrollList;
import engine.scene.ui.Table;

public final class ReportPanel extends AnimatedDialog {
    public ScrollList betScroll;
    public ActorGroup betGroup;
    public Table leftColumn;
    public Table rightColumn;
    Label totalLabelB;
    public Label amountLabelA;
    public Label amountLabelB;
    public Label amountLabelC;
    public Label amountLabelD;
    public Image bgBoxLeft;
    public Image taiIcon;
    public Image xiuIcon;
    public Label dateLabel;
    public Label countLabel;
    public Image headerBackground;
    public aj smallBarTexture1 = Assets.getInstance().atlas.a("bar_nho2");
    public aj smallBarTexture2 = Assets.getInstance().atlas.a("bar_nho2");
    public aj smallBarTexture3 = Assets.getInstance().atlas.a("bar_nho2");
    public aj smallBarTexture4 = Assets.getInstance().atlas.a("bar_nho2");
    /**
     * Holds the six mat regions loaded in init; only entries 0, 2 and 5 get an Image.
     */
    public c_2[] matActors;
    public Image headerImage;
    public Image firstMatIcon;
    public Image thirdMatIcon;
    public Image sixthMatIcon;
    ActorGroup infoGroup;
    Label sessionLabel;
    Image bgBoxRight;
    Label totalLabelA;

    public ReportPanel(MainGame game, BasePopup listener) {
        super(game, listener);
    }

    @Override
    public final void init() {
        Actor bg = new Image(Assets.getInstance().atlas.a("bg_TX"));
        bgBoxLeft = new Image(Assets.getInstance().atlas.a("bg_nho"));
        bgBoxRight = new Image(Assets.getInstance().atlas.a("bg_nho"));
        // bg and both boxes are added before anything else in init, so they are the panel's
        // earliest children.
        addActor(bg);
        addActor(bgBoxLeft);
        addActor(bgBoxRight);
        setSize(bg.width, bg.height);
        setOrigin(width / 2f, height / 2f);
        ReportCloseButton closeBt = new ReportCloseButton(this, "close");
        addActor(closeBt);
        closeBt.setPosition((width - closeBt.width) - 4f, (height - closeBt.height) - 2f);
        Image logo = new Image(Assets.getInstance().atlas.a("LSP"));
        logo.setPosition((width / 2f) - (logo.width / 2f), (height - logo.height) - 20f);
        addActor(logo);
        matActors = new c_2[6];
        infoGroup = new ActorGroup();
        infoGroup.touchable = a_2.b;
        // Index i loads region "mat" + (i + 1), so the array holds mat1 to mat6 in order.
        for (int i = 0; i < matActors.length; i++) {
            matActors[i] = new h(Assets.getInstance().atlas.a("mat" + (i + 1)));
        }
        // Only mat1, mat3 and mat6 are shown, each resized to 40 by 40.
        firstMatIcon = new Image(matActors[0]);
        thirdMatIcon = new Image(matActors[2]);
        sixthMatIcon = new Image(matActors[5]);
        firstMatIcon.setSize(40f, 40f);
        thirdMatIcon.setSize(40f, 40f);
        sixthMatIcon.setSize(40f, 40f);
        infoGroup.addActor(firstMatIcon);
        infoGroup.addActor(thirdMatIcon);
        infoGroup.addActor(sixthMatIcon);
        // centerOrigin runs after the 40 by 40 resize, so the -45 degree rotation below turns each
        // icon about its own centre.
        firstMatIcon.centerOrigin();
        thirdMatIcon.centerOrigin();
        sixthMatIcon.centerOrigin();
        // thirdMatIcon is the anchor at the panel's horizontal middle; first ends 15 before its
        // getX(8) point, sixth starts 14 after its getX(16) point, both at its y.
        thirdMatIcon.setPosition((width / 2f) - (thirdMatIcon.width / 2f), 10f);
        firstMatIcon.setPosition((thirdMatIcon.getX(8) - firstMatIcon.width) - 15f, thirdMatIcon.y);
        sixthMatIcon.setPosition(thirdMatIcon.getX(16) + 14f, firstMatIcon.y);
        firstMatIcon.rotation = -45f;
        thirdMatIcon.rotation = -45f;
        sixthMatIcon.rotation = -45f;
        taiIcon = new Image(Assets.getInstance().atlas.a("tai"));
        // tai is shown at half its region size, and xiu copies tai's scaled size whatever its own
        // region measures; a 120 by 80 tai region gives both icons 60 by 40.
        taiIcon.setSize(taiIcon.width * 0.5f, taiIcon.height * 0.5f);
        taiIcon.centerOrigin();
        taiIcon.setPosition(30f, 5f);
        infoGroup.addActor(taiIcon);
        xiuIcon = new Image(Assets.getInstance().atlas.a("xiu"));
        xiuIcon.setSize(taiIcon.width, taiIcon.height);
        xiuIcon.centerOrigin();
        // Mirrors taiIcon: 30 in from the panel's right edge, where tai sits 30 in from the left.
        xiuIcon.setPosition((width - xiuIcon.width) - 30f, taiIcon.y);
        infoGroup.addActor(xiuIcon);
        countLabel = new Label("0", Assets.getInstance().infoFont);
        countLabel.setWidth(100f);
        // A fixed width of 100 lets the position below make the label end 5 units before xiuIcon,
        // whatever its text.
        countLabel.setAlignment(16, 16);
        sessionLabel = new Label("Phiên 123", Assets.getInstance().infoFont);
        dateLabel = new Label("Ngày 9 -05-2016", Assets.getInstance().infoFont);
        infoGroup.addActor(countLabel);
        infoGroup.addActor(sessionLabel);
        infoGroup.addActor(dateLabel);
        countLabel.setPosition((xiuIcon.x - countLabel.width) - 5f, 15f);
        // Centred from sessionLabel.width as measured at this point, at y -15 while the count and
        // date labels sit at 15.
        sessionLabel.setPosition((width / 2f) - (sessionLabel.width / 2f), -15f);
        dateLabel.setPosition(taiIcon.getX(16) + 5f, 15f);
        addActor(infoGroup);
        // The strip goes at bg's x and 137 below bg's top edge (bg.y + bg.height).
        infoGroup.setPosition(bg.x, (bg.y + bg.height) - 137f);
        // The left box is 35 in from bg's x at height 70; the right box starts 10 after the left
        // box's getX(16) point at the same y.
        bgBoxLeft.setPosition(bg.x + 35f, 70f);
        bgBoxRight.setPosition(bgBoxLeft.getX(16) + 10f, bgBoxLeft.y);
        Image headerLeft = new Image(Assets.getInstance().atlas.a("bar_TX_nho"));
        // Each small header bar sits one unit left of its box, with its top at the box's getY(2)
        // point.
        headerLeft.setPosition(bgBoxLeft.x - 1f, bgBoxLeft.getY(2) - headerLeft.height);
        addActor(headerLeft);
        Image headerCenter = new Image(Assets.getInstance().atlas.a("bar_TX_nho"));
        headerCenter.setPosition(bgBoxRight.x - 1f, bgBoxRight.getY(2) - headerCenter.height);
        addActor(headerCenter);
        Label separator = new Label("         TG              Tên           Hoàn          Đặt           Đặt          Hoàn           Tên               TG", Assets.getInstance().textFont);
        separator.setWidth(width);
        separator.setPosition(bg.x + 30f, (bg.y + bg.height) - 192f);
        Label phase = new Label("TG", Assets.getInstance().headerFont);
        addActor(phase);
        // The left bar is split into four equal headings, TG, Tên, Hoàn, Đặt, each starting at the
        // previous one's getX(16) point.
        phase.setSize(headerLeft.width / 4f, headerLeft.height);
        phase.setAlignment(1, 1);
        phase.setPosition(headerLeft.x, headerLeft.y);
        Label name = new Label("Tên", Assets.getInstance().headerFont);
        addActor(name);
        name.setSize(phase.width, phase.height);
        name.setAlignment(1, 1);
        name.setPosition(phase.getX(16), phase.y);
        Label hoan = new Label("Hoàn", Assets.getInstance().headerFont);
        addActor(hoan);
        hoan.setSize(phase.width, phase.height);
        hoan.setAlignment(1, 1);
        hoan.setPosition(name.getX(16), phase.y);
        Label dat = new Label("Đặt", Assets.getInstance().headerFont);
        addActor(dat);
        dat.setSize(phase.width, phase.height);
        dat.setAlignment(1, 1);
        dat.setPosition(hoan.getX(16), phase.y);
        Label center = new Label("Đặt", Assets.getInstance().headerFont);
        addActor(center);
        // The right bar repeats the headings in reverse order, Đặt, Hoàn, Tên, TG, mirroring the
        // left side.
        center.setSize(headerCenter.width / 4f, headerCenter.height);
        center.setAlignment(1, 1);
        center.setPosition(headerCenter.x, headerCenter.y);
        Label hoan2 = new Label("Hoàn", Assets.getInstance().headerFont);
        addActor(hoan2);
        // Reusing phase's size and phase.y is consistent here: both bars use the same bar_TX_nho
        // region, and the two boxes share one region and one y, so the bars match in size and
        // height.
        hoan2.setSize(phase.width, phase.height);
        hoan2.setAlignment(1, 1);
        hoan2.setPosition(center.getX(16), center.y);
        Label name2 = new Label("Tên", Assets.getInstance().headerFont);
        addActor(name2);
        name2.setSize(phase.width, phase.height);
        name2.setAlignment(1, 1);
        name2.setPosition(hoan2.getX(16), phase.y);
        Label phase2 = new Label("TG", Assets.getInstance().headerFont);
        addActor(phase2);
        phase2.setSize(phase.width, phase.height);
        phase2.setAlignment(1, 1);
        phase2.setPosition(name2.getX(16), phase.y);
        // Both tables use a spacing of 10 and are sized to one box width by the box height less
        // 45.
        leftColumn = new Table();
        leftColumn.spacing = 10;
        rightColumn = new Table();
        rightColumn.spacing = 10;
        betGroup = new ActorGroup();
        // betGroup is two box widths plus the 10 gap between the boxes; rightColumn starts 10
        // after leftColumn so the columns line up with the boxes.
        betGroup.setSize((bgBoxLeft.width * 2f) + 10f, bgBoxLeft.height - 45f);
        betGroup.addActor(leftColumn);
        betGroup.addActor(rightColumn);
        leftColumn.setSize(bgBoxLeft.width, bgBoxLeft.height - 45f);
        rightColumn.setSize(bgBoxRight.width, bgBoxLeft.height - 45f);
        rightColumn.setX(leftColumn.getX(16) + 10f);
        betScroll = new ScrollList(betGroup);
        // The visible list is 60 narrower than the panel, centred, at y 55, and the box height
        // less 110 tall, which is 65 less than betGroup's height.
        betScroll.setSize(width - 60f, bgBoxLeft.height - 110f);
        betScroll.setPosition((width / 2f) - (betScroll.width / 2f), 55f);
        betScroll.setScrollingDisabled(true, false);
        addActor(betScroll);
        // Three btn_TX_lsp images per box at y 20, the first at the box's x and each next one 5
        // after the previous one's getX(16) point.
        Image btaLeft = new Image(Assets.getInstance().atlas.a("btn_TX_lsp"));
        addActor(btaLeft);
        btaLeft.setPosition(bgBoxLeft.x, 20f);
        Image tla_tra = new Image(Assets.getInstance().atlas.a("btn_TX_lsp"));
        addActor(tla_tra);
        tla_tra.setPosition(btaLeft.getX(16) + 5f, btaLeft.y);
        Image nhanLeft = new Image(Assets.getInstance().atlas.a("btn_TX_lsp"));
        addActor(nhanLeft);
        nhanLeft.setPosition(tla_tra.getX(16) + 5f, btaLeft.y);
        Image taRight = new Image(Assets.getInstance().atlas.a("btn_TX_lsp"));
        addActor(taRight);
        taRight.setPosition(bgBoxRight.x, 20f);
        Image tlaRight = new Image(Assets.getInstance().atlas.a("btn_TX_lsp"));
        addActor(tlaRight);
        tlaRight.setPosition(taRight.getX(16) + 5f, taRight.y);
        Image nhanRight = new Image(Assets.getInstance().atlas.a("btn_TX_lsp"));
        addActor(nhanRight);
        nhanRight.setPosition(tlaRight.getX(16) + 5f, taRight.y);
        totalLabelA = new Label("Tổng Đặt/Hoàn", Assets.getInstance().summaryFont);
        totalLabelB = new Label("Tổng Đặt/Hoàn", Assets.getInstance().summaryFont);
        amountLabelA = new Label("10000K", Assets.getInstance().headerFont);
        amountLabelB = new Label("10000K", Assets.getInstance().headerFont);
        amountLabelC = new Label("10000K", Assets.getInstance().headerFont);
        amountLabelD = new Label("10000K", Assets.getInstance().headerFont);
        // All four amount labels share one colour, b_2.s; the total labels are not recoloured.
        amountLabelB.setColor(b_2.s);
        amountLabelA.setColor(b_2.s);
        amountLabelD.setColor(b_2.s);
        amountLabelC.setColor(b_2.s);
        // Every overlay label takes btaLeft's size, which matches all six button images because
        // they share one region. The totals go on each box's first button; A and C go on the left
        // box's second and third buttons, B and D on the right box's.
        totalLabelA.setSize(btaLeft.width, btaLeft.height);
        totalLabelA.setAlignment(1, 1);
        totalLabelA.setPosition(btaLeft.x, btaLeft.y);
        amountLabelA.setSize(btaLeft.width, btaLeft.height);
        amountLabelA.setAlignment(1, 1);
        amountLabelA.setPosition(tla_tra.x, tla_tra.y);
        amountLabelC.setSize(btaLeft.width, btaLeft.height);
        amountLabelC.setAlignment(1, 1);
        amountLabelC.setPosition(nhanLeft.x, nhanLeft.y);
        totalLabelB.setSize(btaLeft.width, btaLeft.height);
        totalLabelB.setAlignment(1, 1);
        totalLabelB.setPosition(taRight.x, taRight.y);
        amountLabelB.setSize(btaLeft.width, btaLeft.height);
        amountLabelB.setAlignment(1, 1);
        amountLabelB.setPosition(tlaRight.x, tlaRight.y);
        amountLabelD.setSize(btaLeft.width, btaLeft.height);
        amountLabelD.setAlignment(1, 1);
        amountLabelD.setPosition(nhanRight.x, nhanRight.y);
        // Labels are added after the button images, so they are later children than the images
        // they cover.
        addActor(totalLabelA);
        addActor(totalLabelB);
        addActor(amountLabelA);
        addActor(amountLabelB);
        addActor(amountLabelC);
        addActor(amountLabelD);
    }
}
