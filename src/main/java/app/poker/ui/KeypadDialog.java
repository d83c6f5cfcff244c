package app.poker.ui;

import app.assets.Assets;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import engine.scene.ui.ActorGroup;
import engine.scene.ui.Image;
import engine.scene.ui.TextButton;
import engine.scene.ui.TextButtonStyle;
import engine.scene.ui.TextField;
import engine.scene.ui.TextFieldStyle;

/**
 * Numeric keypad in a 960x540 group. It has a 330-high background, a text field with a Done key at
 * its top, and three rows of digit keys. The hide key, the 0 key and the delete key share the
 * bottom row.
 */
final class KeypadDialog extends ActorGroup {

    private String[] digitLabels = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "0"};
    private TextButton backButton;
    private TextButton deleteButton;
    TextButton[] digitButtons = new TextButton[10];
    private float buttonWidth = 307f, buttonHeight = 60;
    private TextButton doneButton;
    public TextField inputField;
    final TaiXiuScreen screen;
    /**
     * True only between a press and a release of the delete key. deleteLastChar uses it to put "0"
     * back into an emptied field.
     */
    boolean deleting;

    public KeypadDialog(TaiXiuScreen screen) {
        super();
        this.screen = screen;
        setSize(960, 540);
        Image dialogBg =
                new Image(new com.badlogic.gdx.f.a.b.h(Assets.getInstance().keyboardAtlas.a("background")));
        dialogBg.setSize(960, 330);
        addActor(dialogBg);
        // Nine-patches with 5-pixel borders, so keys stretch to 307x60 without distorting their
        // corners.
        Object pressedBg = new NinePatchDrawable(new NinePatch(Assets.getInstance().keyboardAtlas.a("default_btn_keyboard_key_pressed"), 5, 5, 5, 5));
        Object normalBg = new NinePatchDrawable(new NinePatch(Assets.getInstance().keyboardAtlas.a("default_btn_keyboard_key_normal"), 5, 5, 5, 5));
        TextButtonStyle buttonStyle = new TextButtonStyle();
        buttonStyle.fontColor = com.badlogic.gdx.graphics.b_2.b;
        buttonStyle.font = Assets.getInstance().font;
        buttonStyle.downFontColor = com.badlogic.gdx.graphics.b_2.b;
        buttonStyle.down = (com.badlogic.gdx.f.a.b.c_2) pressedBg;
        buttonStyle.up = (com.badlogic.gdx.f.a.b.c_2) normalBg;
        Image arrowIcon =
                new Image(new com.badlogic.gdx.f.a.b.h(Assets.getInstance().keyboardAtlas.a("default_icon_arrow_down")));
        backButton = new TextButton("", buttonStyle);
        backButton.setSize(buttonWidth, buttonHeight);
        arrowIcon.setPositionAligned((backButton).width / 2, (backButton).height / 2, 1);
        (backButton).addActor(arrowIcon);
        (backButton)
                .addListener(new KeypadHideListener(this, screen));
        (backButton).setPosition(10, 0);
        addActor(backButton);
        deleteButton = new TextButton("", buttonStyle);
        deleteButton.setSize(buttonWidth, buttonHeight);
        (deleteButton).setPosition(width - (deleteButton).width - 10, 0);
        Image deleteIcon =
                new Image(new com.badlogic.gdx.f.a.b.h(Assets.getInstance().keyboardAtlas.a("default_icon_delete")));
        deleteIcon.setPositionAligned((deleteButton).width / 2, (deleteButton).height / 2, 1);
        (deleteButton)
                .addListener(new KeypadDeleteListener(this, screen));
        (deleteButton).addActor(deleteIcon);
        addActor(deleteButton);
        // The focused background uses 20-pixel left and right borders. The normal one uses 5 on
        // every side.
        Object focusedTextBg = new NinePatchDrawable(new NinePatch(Assets.getInstance().mainAtlas.a("textbox2"), 20, 20, 5, 5));
        Object textBg = new NinePatchDrawable(new NinePatch(Assets.getInstance().mainAtlas.a("textbox"), 5, 5, 5, 5));
        TextFieldStyle textFieldStyle =
                new TextFieldStyle(Assets.getInstance().font, com.badlogic.gdx.graphics.b_2.c,
                        new com.badlogic.gdx.f.a.b.h(Assets.getInstance().mainAtlas.a("focus")), (com.badlogic.gdx.f.a.b.c_2) textBg,
                        (com.badlogic.gdx.f.a.b.c_2) focusedTextBg);
        // The field starts as "1111" until the user edits it.
        inputField = new TextField("1111", textFieldStyle);
        (inputField).setSize(width - 100, buttonHeight);
        // Aligned from the background's top edge: the field sits 10 pixels below it.
        addActor(inputField);
        (inputField).setPosition(10, (dialogBg).getY(2) - (inputField).height - 10);
        doneButton = new TextButton("Done", buttonStyle);
        doneButton.setSize(70, buttonHeight);
        (doneButton)
                .addListener(new KeypadDoneListener(this, screen));
        (doneButton).setPosition(width - (doneButton).width - 10, (dialogBg).getY(2) - (doneButton).height - 10);
        addActor(doneButton);
        pressedBg = new NinePatchDrawable(new NinePatch(Assets.getInstance().keyboardAtlas.a("default_btn_keyboard_key_pressed"), 5, 5, 5, 5));
        normalBg = new NinePatchDrawable(new NinePatch(Assets.getInstance().keyboardAtlas.a("default_btn_keyboard_key_normal"), 5, 5, 5, 5));
        buttonStyle = new TextButtonStyle();
        buttonStyle.fontColor = com.badlogic.gdx.graphics.b_2.b;
        buttonStyle.font = Assets.getInstance().font;
        buttonStyle.downFontColor = com.badlogic.gdx.graphics.b_2.b;
        buttonStyle.down = (com.badlogic.gdx.f.a.b.c_2) pressedBg;
        buttonStyle.up = (com.badlogic.gdx.f.a.b.c_2) normalBg;
        int i = 0;
        // Columns start at x = col*(307+10)+10, that is 10, 327 and 644. Digits 1–3 go at y 195
        // (3*60+15), 4–6 at y 130 and 7–9 at y 65.
        for (i = 0; i < digitButtons.length; i++) {
            digitButtons[i] = new TextButton(digitLabels[i], buttonStyle);
            digitButtons[i].setSize(buttonWidth, buttonHeight);
            float xPos;
            float yPos;
            if (i < 3) {
                xPos = i * ((buttonWidth) + 10) + 10;
                yPos = buttonHeight * 3 + 15;
            } else if (i < 6) {
                xPos = (i - 3) * ((buttonWidth) + 10) + 10;
                yPos = buttonHeight * 2 + 10;
            } else if (i < 9) {
                xPos = (i - 6) * ((buttonWidth) + 10) + 10;
                yPos = (buttonHeight) + 5;
            } else {
                // The 0 key is centred on the bottom row: 1 + 480 - 153.5 = 327.5, between the
                // hide and delete keys.
                xPos = 1 + (width / 2 - buttonWidth / 2);
                yPos = 0;
            }
            digitButtons[i].setPosition(xPos, yPos);
            // The listener gets the button index, not the digit. It reads the digit from the
            // button's label.
            digitButtons[i]
                    .addListener(new KeypadDigitListener(this, screen, i));
            addActor(digitButtons[i]);
        }
    }

    /**
     * Removes the character before the cursor and leaves the cursor where it was. For example,
     * "12" with the cursor at 2 becomes "1" with the cursor at 1. With the cursor at 0 the text is
     * unchanged.
     */
    public final void deleteLastChar() {
        int index = 0;
        if (inputField.getCursorPosition() != 0) {
            index = (inputField.getCursorPosition()) - 1;
        }
        inputField.setText(((inputField).getText().toString().substring(0, index) + (inputField).getText().toString().substring((inputField).getCursorPosition(), (inputField).getText().length())));
        (inputField).setCursorPosition(index);
        // Refills only during a delete-key press. Other callers run with deleting false and get an
        // empty field.
        if ((inputField).getText().length() == 0 && deleting) {
            (inputField).setText("0");
            (inputField).setCursorPosition(1);
        }
    }
}
