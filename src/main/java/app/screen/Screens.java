package app.screen;

/**
 * The screens GameScreen.changeScreen switches between: MENU is login, SETTINGS the lobby, SHOP the
 * room list, the rest the game tables.
 */
public enum Screens {
	MENU, SETTINGS, SHOP, GUILD, RANK, MAIL, MAIN, BATTLE, MAP, INVENTORY, QUEST, CRAFT
}
