package app.game.table;

import client.app.network.Packet;

/**
 * Callbacks for server events. Every method is abstract, so an implementation must define all of
 * them, including the no-argument handleA to handleL.
 */
public interface GameServerListener {
   // What GamePacketHandler and RoomPacketHandler hand on to the table in front.
   void onDisconnect();

   void onMatchResult(long amount, String title, Packet packet);

   void onSeatChange(String ref, byte code);

   void onPlayerData(String name, Packet packet);

   void onTableInfo(Packet packet);

   void onRoomInfo(Packet packet);

   void onRoomEntry(long entryId, long entryValue, String entryName, Packet packet);

   void onUserAction(String first, String second);

   void clearHand();

   void onHandUpdate(String header, String footer, int[] hand);

   void handleUpperA(Packet packet);

   void handleUpperB(Packet packet);

   void handleUpperC(Packet packet);

   void handleUpperD(Packet packet);

   void handleUpperE(Packet packet);

   void handleUpperF(Packet packet);

   void handleUpperG(Packet packet);

   void handleUpperH(Packet packet);

   void handleUpperI(Packet packet);

   void handleUpperJ(Packet packet);

   void handleUpperK(Packet packet);

   void handleUpperL(Packet packet);

   void handleUpperM(Packet packet);

   void handleUpperN(Packet packet);

   void handleUpperO(Packet packet);

   void handleUpperP(Packet packet);

   void handleUpperQ(Packet packet);

   void handleUpperR(Packet packet);

   void handleUpperS(Packet packet);

   void handleUpperT(Packet packet);

   void handleUpperU(Packet packet);

   void handleUpperV(Packet packet);

   void handleUpperW(Packet packet);

   void handleUpperX(Packet packet);

   void handleUpperY(Packet packet);

   void handleUpperZ(Packet packet);

   void handleA();

   /**
    * handleA(byte) and handleA(int) overlap. An int argument, literal included, picks
    * handleA(int), so reaching the byte version needs a cast or a byte variable.
    */
   void handleA(byte value);

   void handleA(int value);

   /**
    * An int second argument widens to long and picks this overload; a Packet picks the next one.
    */
   void handleA(int code, long value);

   void handleA(int code, Packet packet);

   void handleA(long value, long extra, String text, Packet packet);

   void handleA(long value, String text, Packet packet);

   /**
    * handleA(Packet) and handleA(String) make a bare null argument ambiguous, so a null must be
    * cast.
    */
   void handleA(Packet packet);

   void handleA(String text);

   /**
    * The same byte-versus-int rule applies to handleA(String, byte) and handleA(String, int).
    */
   void handleA(String text, byte value);

   void handleA(String text, int value);

   void handleA(String text, Packet packet);

   /**
    * With handleA(String, Packet) declared too, a null second argument is ambiguous and must be
    * cast.
    */
   void handleA(String name, String text);

   void handleA(String name, String text, byte kind, short level, short count, long value, long extra, long total);

   void handleA(String name, String text, int value);

   void handleA(String name, String text, String detail, int value, byte kind, long amount, long total);

   void handleA(String name, String text, int[] values);

   void handleA(String name, String text, int[] values, int[] extras);

   void handleA(String text, int[] values);

   void handleAa(Packet packet);

   void handleAb(Packet packet);

   void handleAc(Packet packet);

   void handleAd(Packet packet);

   void handleAe(Packet packet);

   void handleAf(Packet packet);

   void handleAg(Packet packet);

   void handleAh(Packet packet);

   void handleAi(Packet packet);

   void handleAj(Packet packet);

   void handleAk(Packet packet);

   void handleAl(Packet packet);

   void handleAm(Packet packet);

   void handleAn(Packet packet);

   void handleAo(Packet packet);

   void handleAp(Packet packet);

   void handleAq(Packet packet);

   void handleAr(Packet packet);

   void handleAs(Packet packet);

   void handleAt(Packet packet);

   void handleAu(Packet packet);

   void handleAv(Packet packet);

   void handleAw(Packet packet);

   void handleAx(Packet packet);

   void handleB();

   void handleB(int code, Packet packet);

   void handleB(Packet packet);

   void handleB(String text);

   void handleB(String name, String text);

   void handleB(String name, String text, int value);

   void handleC();

   void handleC(Packet packet);

   void handleC(String text);

   void handleC(String name, String text);

   void handleD();

   void handleD(Packet packet);

   void handleD(String text);

   void handleD(String name, String text);

   void handleE();

   void handleE(Packet packet);

   void handleE(String text);

   void handleF();

   void handleF(Packet packet);

   void handleF(String text);

   void handleG();

   void handleG(Packet packet);

   void handleG(String text);

   void handleH();

   void handleH(Packet packet);

   void handleI();

   void handleI(Packet packet);

   void handleJ();

   void handleJ(Packet packet);

   void handleK();

   void handleK(Packet packet);

   void handleL();

   void handleL(Packet packet);

   void handleM(Packet packet);

   void handleN(Packet packet);

   void handleO(Packet packet);

   void handleP(Packet packet);

   void handleQ(Packet packet);

   void handleR(Packet packet);

   void handleS(Packet packet);

   void handleT(Packet packet);

   void handleU(Packet packet);

   void handleV(Packet packet);

   void handleW(Packet packet);

   void handleX(Packet packet);

   void handleY(Packet packet);

   void handleZ(Packet packet);
}
