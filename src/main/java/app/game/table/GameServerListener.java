/*
 * Declares every table event the screen must handle. Hooks that take a Packet leave reading its
 * contents to the implementer. The rest get values in plain form: player names as Strings, cards
 * as int or int arrays, seconds as byte or int, and amounts as long. onRoomInfo, onNotice and
 * several others get both such values and the packet.
 */
package app.game.table;

import client.app.network.Packet;

/**
 * Callbacks for server events: TableScreen's hooks, called by GamePacketHandler and RoomPacketHandler
 * on the table in front.
 */
public interface GameServerListener {
   void onRoundReset(Packet packet);

   void onRoundResult(Packet packet);

   void onScoresUpdate(Packet packet);

   void onPlayerRejoin(Packet packet);

   void onWaiting(Packet packet);

   void onCardDealt(Packet packet);

   void onNewRound(Packet packet);

   void onTimerUpdate(Packet packet);

   void onHighlightCards(Packet packet);

   void onRoomReset(Packet packet);

   void onResult(Packet packet);

   void onStateSync(Packet packet);

   void onBetChoices(Packet packet);

   void onBetTotals(Packet packet);

   void onBetCancelled(Packet packet);

   void onHistory(Packet packet);

   void onBankerCancelSide(Packet packet);

   void onBankerStop(Packet packet);

   void onDoubleBet(Packet packet);

   void onRebet(Packet packet);

   /**
    * One of three hooks with no arguments, along with onClearTable and onReturnToLobby.
    */
   void showInvalidMove();

   void onSeatType(byte phase);

   void onShakeStart(int seconds);

   void onTurnStart(byte seconds);

   void showWaiting(byte seconds);

   void onBettingStart(int seconds);

   void onOpenBowl(int redCount);

   void onRoomInfo(long maxBet, long amount, String player, Packet packet);

   void onNotice(long amount, String player, Packet packet);

   void syncState(Packet packet);

   void onCurrentPlayer(String player);

   void onPlayerStatus(String player, byte status);

   void onPassed(String player, int card);

   void setTurn(String player, Packet packet);

   void onPlayerJoin(String player, Packet packet);

   void onPlayerChanged(String player, String next);

   void onPlayerPlayed(String player, String from, int card);

   void playCards(String player, String next, int[] cards);

   void onPlayerCardsChanged(String player, String to, int[] cards, int[] handCards);

   void onCardsDealt(String player, int[] cards);

   void onBoardUpdate(String player, int[] cards);

   void onCardsUpdate(int[] cards);

   /**
    * Takes the same Vector<MoveInfo> type that GameState.pendingPackets holds.
    */
   void onMovesUpdate(java.util.Vector<app.hud.MoveInfo> moves);

   void onPlayerUpdate(String player, byte betType, long amount, int chip);

   void onPlayersRestored(Packet packet, String player, int seconds, byte count);

   /**
    * Here the cards come before the packet and the names last, while startGame takes the names
    * first.
    */
   void startRound(int[] cards, Packet packet, String[] players);

   void startGame(String[] players, Packet packet);

   void onClearTable();

   void setCurrentPlayer(String player);

   void onChat(String player, String text);

   void onPlayerInfo(String from, String to, int card);

   void onReturnToLobby();

   void removePlayer(String player);

   void onPlayerReady(String player);

   void onPlayerWait(String player);
}
