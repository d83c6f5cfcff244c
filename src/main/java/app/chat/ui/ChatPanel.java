/*
 * The bottom chat panel: a 960×351 background holding a send button, two tab buttons, a text field
 * and two scroll lists. Only one scroll list is visible at a time. A clear area placed last slides
 * the panel away when clicked, if canClose allows it. Tapping an emoticon sends its text code, and
 * the field's listener routes typed text through SendCallback. Both paths end in slideOut. The
 * public sending flag marks the panel as open: ChatOpenTask sets it, and slideOut clears it.
 */
package app.chat.ui;

import app.game.MainGame;
import app.assets.Assets;
import com.badlogic.gdx.graphics.Color;
import engine.scene.ui.Actions;
import engine.scene.ui.ActorGroup;
import engine.scene.ui.ScrollList;
import engine.scene.ui.Table;
import engine.scene.ui.TextField;

import java.util.HashMap;

public final class ChatPanel extends ActorGroup {
    /**
     * Parallel to emoticonIds by index. Entry i is drawn with region emoticonIds[i] and sent as
     * this text, so ":D" at index 2 uses "a3".
     */
    public static String[] emoticons = new String[]{":(", ";)", ":D", ";;)", ">:D<", ":-/", ":x", ":-O", "X(", ":>", ":-S", "#:-S", ">:)", ":(|", ":))", ":|", "/:)", "=;", "8-|", ":-&", ":-$", "[-(", "(:|", "=P~", ":-?", "=D>", "@-)", ":-<", ":-<=", ":-<==", ":-<=1", ":-<=2", ":-<=3", ":-<=4", ":-<=5", ":-<=6", ":-<=7", ":-<=8", ":-<=9", ":-<=10"};
    /**
     * Maps each emoticon text to its atlas id; the static block fills the same 40 pairs as the two
     * arrays.
     */
    public static final HashMap<String, String> emoticonCodes = new HashMap();
    /**
     * PanelCloseListener only slides the panel out while this is true.
     */
    protected boolean canClose = true;
    private String[] emoticonIds = new String[]{"a1", "a2", "a3", "a4", "a5", "a6", "a7", "a8", "a9", "a10", "a11", "a12", "a13", "a14", "a15", "a16", "a17", "a18", "a19", "a20", "a21", "a22", "a23", "a24", "a25", "a26", "a27", "a28", "a29", "a30", "a31", "a32", "a33", "a34", "a35", "a36", "a37", "a38", "a39", "a40"};
    /**
     * True from ChatOpenTask's open until slideOut. ChatOpenTask refuses to reopen while it is
     * set.
     */
    public boolean sending = false;
    public MainGame screen;
    private engine.scene.ui.Image background;
    private ToggleButton sendButton;
    private ToggleButton emoteButton;
    private ToggleButton iconButton;
    TextField inputField;
    private ScrollList emoticonPanel;
    private ScrollList quickChatPanel;

    public ChatPanel(MainGame game) {
        this.screen = game;
        this.background = new engine.scene.ui.Image(Assets.getInstance().chatBackground);
        this.background.setSize(960.0F, 351.0F);
        this.addActor(this.background);
        this.setSize(this.background.width, this.background.height);
        this.background.setPosition(0.0F, 0.0F);
        this.sendButton = new SendButton(this, "GỬI", Assets.getInstance().atlas.a("btngame1"), Assets.getInstance().buttonFont, Color.valueOf("ef9100"));
        // 30 units narrower than the button's own size, and anchored 15 units from the right edge
        // and 7 from the top.
        this.sendButton.setSize(this.sendButton.width - 30.0F, this.sendButton.height);
        this.sendButton.setPosition(this.width - this.sendButton.width - 15.0F, this.height - this.sendButton.height - 7.0F);
        this.addActor(this.sendButton);
        this.emoteButton = new EmoticonTabButton(this, Assets.getInstance().atlas.a("Button_Emition"));
        this.emoteButton.setPosition(15.0F, this.height - this.emoteButton.height - 7.0F);
        this.addActor(this.emoteButton);
        this.iconButton = new QuickChatTabButton(this, Assets.getInstance().atlas.a("Button_icon_chat_nhanh"));
        // Placed 20 units past the point the emoticon button reports for getX(16), and 12 units
        // below the top.
        this.iconButton.setPosition(this.emoteButton.getX(16) + 20.0F, this.height - this.iconButton.height - 12.0F);
        this.addActor(this.iconButton);
        this.inputField = new TextField("", Assets.getInstance().textFieldStyle);
        this.inputField.setSize(470.0F, 45.0F);
        // Centred horizontally, 14 units below the panel's top, in the strip that the scroll lists
        // leave free.
        this.inputField.setPosition(this.width / 2.0F - this.inputField.width / 2.0F, this.height - this.inputField.height - 14.0F);
        this.inputField.hint = "  Nội dung chat";
        // The listener is on the field itself, so tapping the field opens the soundPlayer input
        // flow that ends in SendCallback.
        this.inputField.addListener(new SendButtonListener(this));
        this.addActor(this.inputField);
        this.canClose = true;
        engine.scene.ui.Image closeArea = new engine.scene.ui.Image(Assets.getInstance().atlas.a("btn_trongsuot"));
        // 960 wide and 540 - 351 + 50 = 239 high, starting at the background's getY(2).
        closeArea.setSize(960.0F, 540.0F - this.background.height + 50.0F);
        // Keeps the image's colour channels and only sets alpha to 0.9.
        closeArea.setColorComponents(closeArea.color.I, closeArea.color.J, closeArea.color.K, 0.9F);
        closeArea.setPosition(0.0F, this.background.getY(2));
        closeArea.addListener(new PanelCloseListener(this));
        Table emoticonTable = new Table();
        emoticonTable.alignment = 1;

        int i;
        for(i = 0; i < emoticons.length; ++i) {
            ActorGroup cell = new ActorGroup();
            // A new row every 10 cells, so the 40 emoticons form 4 rows of 10.
            if(i % 10 == 0) {
                emoticonTable.row();
            }

            // The loop bound is emoticons.length, so emoticonIds must have at least as many
            // entries.
            EmoticonButton button = new EmoticonButton(this, Assets.getInstance().atlas.a(this.emoticonIds[i]), i);
            cell.addActor(button);
            // Each cell adds 40 units of width and 10 of height around its button, and the button
            // is centred in it.
            cell.setSize(button.width + 40.0F, button.height + 10.0F);
            button.setPosition(cell.width / 2.0F - button.width / 2.0F, cell.height / 2.0F - button.height / 2.0F);
            emoticonTable.add(cell);
        }

        this.emoticonPanel = new ScrollList(emoticonTable);
        // 85 units shorter than the panel, starting 7 up, which leaves the top strip to the
        // buttons and field.
        this.emoticonPanel.setSize(960.0F, this.height - 85.0F);
        this.emoticonPanel.setPosition(this.width / 2.0F - this.emoticonPanel.width / 2.0F, 7.0F);
        this.emoticonPanel.setScrollingDisabled(true, false);
        this.emoticonPanel.setVisible(false);
        this.addActor(this.emoticonPanel);
        String[] quickMessages = new String[]{"Bạn ơi, đánh nhanh lên được không", "Bắt đầu đi", "Sẵn sàng đi", "Cho tớ chơi với, tớ hứa sẽ chơi ngoan", "Thấy tớ đánh siêu chưa?", " Các cậu sợ tớ chưa? Heehe", "Tăng tiền cược lên bạn nhé?", "Thắng ván này tớ mời cậu đi XXX luôn", "Cậu khóa bàn lại để chiến tay bo đi", "Chết mày nè!", "Ảo vl", "Huhu, sao đen đủi vậy...:(", "Chơi nhỏ chán quá!", "Mày hả bưởi...:D", "Tất tay đi nào!", "Đánh hay ghê!", "Mạng lag quá, bạn thông cảm nhé", "Cho đánh với nào!"};
        Table quickChatTable = new Table();
        quickChatTable.alignment = 1;

        // Bound 18 equals the number of quickMessages. Two per row makes 9 rows.
        for(i = 0; i < 18; ++i) {
            if(i % 2 == 0) {
                quickChatTable.row();
            }

            ActorGroup cell = new ActorGroup();
            String message = quickMessages[i];
            // The message is given twice: once as the button's caption and once as its payload.
            QuickChatButton quickButton = new QuickChatButton(this, message, Assets.getInstance().atlas.a("khung_chat_nhanh"), Assets.getInstance().quickChatFont, Color.c, message);
            cell.addActor(quickButton);
            cell.setSize(quickButton.width + 70.0F, quickButton.height + 10.0F);
            quickButton.setPosition(cell.width / 2.0F - quickButton.width / 2.0F, cell.height / 2.0F - quickButton.height / 2.0F);
            quickChatTable.add(cell);
        }

        this.quickChatPanel = new ScrollList(quickChatTable);
        this.quickChatPanel.setSize(960.0F, this.height - 85.0F);
        this.quickChatPanel.setPosition(this.width / 2.0F - this.quickChatPanel.width / 2.0F, 7.0F);
        this.quickChatPanel.setScrollingDisabled(true, false);
        this.addActor(this.quickChatPanel);
        this.quickChatPanel.setVisible(false);
        // Starts with quick chat showing and emoticons hidden.
        this.switchPanel(false);
        // Added after every other child, so it sits above them.
        this.addActor(closeArea);
    }

    // Gives ChatOpenTask access to the private switchPanel.
    static void switchPanelOf(ChatPanel panel, boolean showEmoticons) {
        panel.switchPanel(showEmoticons);
    }

    /**
     * Always leaves exactly one of the two lists visible.
     */
    private void switchPanel(boolean showEmoticons) {
        if(showEmoticons) {
            this.emoticonPanel.setVisible(true);
            this.quickChatPanel.setVisible(false);
        } else {
            this.quickChatPanel.setVisible(true);
            this.emoticonPanel.setVisible(false);
        }

    }

    public final void slideOut() {
        // Slides to y -400 in 0.2 s, then hides through ChatHideAction.
        this.addAction(Actions.sequence(Actions.moveTo(this.x, -400.0F, 0.2F, null), new ChatHideAction(this)));
        // Cleared at once, not after the slide, so ChatOpenTask can reopen mid-slide; it clears
        // these actions first.
        this.sending = false;
    }

    @Override
    public final void act(float delta) {
        super.act(delta);
    }

    @Override
    public final void draw(com.badlogic.gdx.graphics.g2d.d batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
    }

    static {
        // Entry i here pairs emoticons[i] with "a" + (i + 1), matching the parallel arrays.
        emoticonCodes.put(":(", "a1");
        emoticonCodes.put(";)", "a2");
        emoticonCodes.put(":D", "a3");
        emoticonCodes.put(";;)", "a4");
        emoticonCodes.put(">:D<", "a5");
        emoticonCodes.put(":-/", "a6");
        emoticonCodes.put(":x", "a7");
        emoticonCodes.put(":-O", "a8");
        emoticonCodes.put("X(", "a9");
        emoticonCodes.put(":>", "a10");
        emoticonCodes.put(":-S", "a11");
        emoticonCodes.put("#:-S", "a12");
        emoticonCodes.put(">:)", "a13");
        emoticonCodes.put(":(|", "a14");
        emoticonCodes.put(":))", "a15");
        emoticonCodes.put(":|", "a16");
        emoticonCodes.put("/:)", "a17");
        emoticonCodes.put("=;", "a18");
        emoticonCodes.put("8-|", "a19");
        emoticonCodes.put(":-&", "a20");
        emoticonCodes.put(":-$", "a21");
        emoticonCodes.put("[-(", "a22");
        emoticonCodes.put("(:|", "a23");
        emoticonCodes.put("=P~", "a24");
        emoticonCodes.put(":-?", "a25");
        emoticonCodes.put("=D>", "a26");
        emoticonCodes.put("@-)", "a27");
        emoticonCodes.put(":-<", "a28");
        emoticonCodes.put(":-<=", "a29");
        emoticonCodes.put(":-<==", "a30");
        emoticonCodes.put(":-<=1", "a31");
        emoticonCodes.put(":-<=2", "a32");
        emoticonCodes.put(":-<=3", "a33");
        emoticonCodes.put(":-<=4", "a34");
        emoticonCodes.put(":-<=5", "a35");
        emoticonCodes.put(":-<=6", "a36");
        emoticonCodes.put(":-<=7", "a37");
        emoticonCodes.put(":-<=8", "a38");
        emoticonCodes.put(":-<=9", "a39");
        emoticonCodes.put(":-<=10", "a40");
    }
}
