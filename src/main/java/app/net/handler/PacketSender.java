/*
 * Builds outgoing client packets: each static method creates a Packet with a fixed opcode, writes
 * its fields in order through the packet's output stream, and hands it to the NetworkManager
 * singleton, except sendText, which returns the packet unsent. The write order is the layout the
 * server reads, so fields must not be reordered. Write failures take two paths: some methods print
 * the stack trace and still send the packet, others keep the send inside the try so a failure
 * skips it, and a few of those drop the exception without a trace. sendLogin also updates
 * GameState around its send.
 */
package app.net.handler;

import java.io.IOException;

public final class PacketSender {
    /**
     * Writes the byte 0x53 and the text into a 0x6f packet and returns it without queuing it, so
     * the caller has to send it.
     */
    public static client.app.network.Packet sendText(String text) {
        client.app.network.Packet packet = new client.app.network.Packet((byte) 0x6f);
        try {
            packet.output.writeByte((byte) 0x53);
            packet.output.writeUTF(text);
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        return packet;
    }

    /**
     * Opcode 0x72 whose only body is the short 1.
     */
    public static void sendAck() {
        client.app.network.Packet packet = new client.app.network.Packet((byte) 0x72);
        try {
            packet.output.writeShort(1);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        client.app.network.NetworkManager.getInstance().send(packet);
    }

    /**
     * Opcode 0xa2 with one command byte; any failure, including one inside send, is swallowed and
     * nothing is reported.
     */
    public static void sendByteCommand(byte cmd) {
        try {
            client.app.network.Packet packet = new client.app.network.Packet((byte) 0xa2);
            packet.output.writeByte(cmd);
            client.app.network.NetworkManager.getInstance().send(packet);

        } catch (Exception e) {
        }
    }

    /**
     * Opcode 0x94, which GamePacketHandler reads back as a Xóc Đĩa bet: one byte, then one long.
     */
    public static void sendByteLong(byte type, long value) {
        try {
            client.app.network.Packet packet = new client.app.network.Packet((byte) 0x94);
            packet.output.writeByte(type);
            packet.output.writeLong(value);
            client.app.network.NetworkManager.getInstance().send(packet);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Layout: action byte, areaType short, areaId short, duration long; ScheduledSkillTask passes
     * -1 as the duration.
     */
    public static void sendAreaState(byte action, short areaType, short areaId, long duration) {
        client.app.network.Packet packet = new client.app.network.Packet((byte) 0x23);
        try {
            packet.output.writeByte(action);
            packet.output.writeShort(areaType);
            packet.output.writeShort(areaId);
            packet.output.writeLong(duration);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        client.app.network.NetworkManager.getInstance().send(packet);
    }

    /**
     * writeByte keeps only the low 8 bits of value, so 200 goes out as 0xC8 and reads back signed
     * as -56. GamePacketHandler reads opcode 0xC8 back as a Sâm declaration.
     */
    public static void sendSmallCommand(int value) {
        try {
            client.app.network.Packet packet = new client.app.network.Packet((byte) 0xc8);
            packet.output.writeByte(value);
            client.app.network.NetworkManager.getInstance().send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * depositTarget is stored in GameState before any field is written, so it is set even when a
     * write fails. The int 0 between the deposit and the signature is a fixed field of the layout.
     */
    public static void sendJoinRoom(int roomIndex, int seatNumber, long timestamp, int depositAmount, String signature) {
        client.app.network.Packet packet = new client.app.network.Packet((byte) 0xb3);
        try {
            app.game.table.GameState.getInstance().depositTarget = depositAmount;
            packet.output.writeInt(roomIndex);
            packet.output.writeInt(seatNumber);
            packet.output.writeLong(timestamp);
            packet.output.writeInt(depositAmount);
            packet.output.writeInt(0);
            packet.output.writeUTF(signature);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        client.app.network.NetworkManager.getInstance().send(packet);
    }

    /**
     * index is written as a short, so values above 32767 read back negative; ScheduledSkillTask
     * sends an empty id and quantity -1.
     */
    public static void sendNamedItem(int index, String id, long quantity) {
        client.app.network.Packet packet = new client.app.network.Packet((byte) 0xbf);
        try {
            packet.output.writeShort(index);
            packet.output.writeUTF(id);
            packet.output.writeLong(quantity);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        client.app.network.NetworkManager.getInstance().send(packet);
    }

    /**
     * Opcode 0x9f with one long; any failure is swallowed.
     */
    public static void sendLong(long value) {
        try {
            client.app.network.Packet packet = new client.app.network.Packet((byte) 0x9f);
            packet.output.writeLong(value);
            client.app.network.NetworkManager.getInstance().send(packet);
        } catch (Exception e) {
        }
    }

    /**
     * isBusy is cleared before anything is written. Layout: count byte, locale, player name, the
     * app version from GameConfig, the byte 'S', pin, device id, gometerCode byte, vcardToken,
     * paramValue, accountId.
     */
    public static void sendLogin(String locale, String playerName, byte count,
            String pin, String deviceId, byte gometerCode, String vcardToken,
            String paramValue, String accountId) {
        app.game.table.GameState.getInstance().isBusy = false;
        client.app.network.Packet packet = new client.app.network.Packet((byte) 0xaf);
        try {
            packet.output.write(count);
            packet.output.writeUTF(locale);
            packet.output.writeUTF(playerName);
            packet.output.writeUTF(app.poker.config.GameConfig.appVersion);
            packet.output.write('S');
            packet.output.writeUTF(pin);
            packet.output.writeUTF(deviceId);
            packet.output.write(gometerCode);
            packet.output.writeUTF(vcardToken);
            packet.output.writeUTF(paramValue);
            packet.output.writeUTF(accountId);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        // This is the only method here that uses sendNow instead of send; the locale and player
        // name are stored in GameState only after the packet is handed over.
        client.app.network.NetworkManager.getInstance().sendNow(packet);
        app.game.table.GameState.getInstance().currentLocale = locale;
        app.game.table.GameState.getInstance().playerName = playerName;
    }

    /**
     * Each int is narrowed to its low byte, so 300 becomes 44 and -1 becomes 0xFF. The short 1
     * comes first, then the byte count as an int, then the bytes. RoomPacketHandler reads opcode
     * 0x04 back as a play.
     */
    public static void sendBytes(int[] bytes) {
        client.app.network.Packet packet = new client.app.network.Packet((byte) 0x04);
        try {
            packet.output.writeShort(1);
            byte[] byteArray = new byte[bytes.length];
            for (int i = 0; i < byteArray.length; i++) {
                byteArray[i] = (byte) bytes[i];
            }
            packet.output.writeInt(byteArray.length);
            packet.output.write(byteArray, 0, byteArray.length);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        client.app.network.NetworkManager.getInstance().send(packet);
    }

    /**
     * A null matrix sends only the short 0. Otherwise the short 1 is followed by the row count as
     * a single byte, so more than 127 rows read back negative. Each row then follows as an int
     * length plus its values narrowed to bytes. An empty array takes the non-null path with a
     * count of 0.
     */
    public static void sendByteMatrix(int[][] matrix) {
        try {
            client.app.network.Packet packet = new client.app.network.Packet((byte) 0x07);
            if (matrix == null) {
                packet.output.writeShort(0);
            } else {
                packet.output.writeShort(1);
                packet.output.writeByte((byte) matrix.length);
                for (int i = 0; i < matrix.length; i++) {
                    byte[] byteArray = new byte[matrix[i].length];
                    packet.output.writeInt(matrix[i].length);
                    for (int k = 0; k < byteArray.length; k++) {
                        byteArray[k] = (byte) matrix[i][k];
                    }
                    packet.output.write(byteArray, 0, byteArray.length);
                }
            }
            client.app.network.NetworkManager.getInstance().send(packet);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Opcode 0x30 with the short 1; RoomPacketHandler reads 0x30 back as a pass carrying two UTF
     * names.
     */
    public static void sendSync() {
        client.app.network.Packet packet = new client.app.network.Packet((byte) 0x30);
        try {
            packet.output.writeShort(1);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        client.app.network.NetworkManager.getInstance().send(packet);
    }

    /**
     * Opcode 0x68 carrying only the text; GamePacketHandler reads 0x68 back as a player's profile.
     */
    public static void sendTextOnly(String text) {
        client.app.network.Packet packet = new client.app.network.Packet((byte) 0x68);
        try {
            packet.output.writeUTF(text);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        client.app.network.NetworkManager.getInstance().send(packet);
    }

    /**
     * Opcode 0x87 with one flag byte; GamePacketHandler reads 0x87 back as the banker refusing a
     * side, 1 for odd and 2 for even.
     */
    public static void sendFlag(byte flag) {
        try {
            client.app.network.Packet packet = new client.app.network.Packet((byte) 0x87);
            packet.output.writeByte(flag);
            client.app.network.NetworkManager.getInstance().send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opcode 0xd1, a flag byte then a long; GamePacketHandler treats 0xD1 as a Tài Xỉu bet taken
     * and refreshes the Tài Xỉu state from it.
     */
    public static void sendFlagLong(byte flag, long value) {
        try {
            client.app.network.Packet packet = new client.app.network.Packet((byte) 0xd1);
            packet.output.writeByte(flag);
            packet.output.writeLong(value);
            client.app.network.NetworkManager.getInstance().send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opcode 0x3b with one long, the opcode RoomPacketHandler reads as Ba Cây's bet; any failure
     * is swallowed.
     */
    public static void sendTimestamp(long value) {
        try {
            client.app.network.Packet packet = new client.app.network.Packet((byte) 0x3b);
            packet.output.writeLong(value);
            client.app.network.NetworkManager.getInstance().send(packet);
        } catch (Exception e) {
        }
    }

    /**
     * Same byte narrowing as sendBytes but without the leading short 1, so the count int follows
     * the opcode directly. GamePacketHandler reads 0xA5 back as Mậu Binh's rows sent.
     */
    public static void sendBytesNoCount(int[] values) {
        client.app.network.Packet packet = new client.app.network.Packet((byte) 0xa5);
        try {
            byte[] byteArray = new byte[values.length];
            for (int i = 0; i < byteArray.length; i++) {
                byteArray[i] = (byte) values[i];
            }
            packet.output.writeInt(byteArray.length);
            packet.output.write(byteArray, 0, byteArray.length);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        client.app.network.NetworkManager.getInstance().send(packet);
    }

    /**
     * Opcode 0x0f with the short 1; GamePacketHandler reads 0x0F back as a round start.
     */
    public static void sendNotify() {
        client.app.network.Packet packet = new client.app.network.Packet((byte) 0xf);
        try {
            packet.output.writeShort(1);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        client.app.network.NetworkManager.getInstance().send(packet);
    }

    /**
     * The leading short is 0 here, not the 1 that sendStringTwo writes.
     */
    public static void sendStringShort(String text) {
        client.app.network.Packet packet = new client.app.network.Packet((byte) 0x42);
        try {
            packet.output.writeShort(0);
            packet.output.writeUTF(text);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        client.app.network.NetworkManager.getInstance().send(packet);
    }

    /**
     * Opcode 0x19 with the short 1 and the byte 1; GamePacketHandler handles the 0x19 reply as the
     * table state.
     */
    public static void sendSwitch() {
        client.app.network.Packet packet = new client.app.network.Packet((byte) 0x19);
        try {
            packet.output.writeShort(1);
            packet.output.writeByte(1);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        client.app.network.NetworkManager.getInstance().send(packet);
    }

    /**
     * Opcode 0x18 with the short 1 and the text; GamePacketHandler reads 0x18 back as chat, a name
     * and a text.
     */
    public static void sendStringTwo(String text) {
        client.app.network.Packet packet = new client.app.network.Packet((byte) 0x18);
        try {
            packet.output.writeShort(1);
            packet.output.writeUTF(text);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        client.app.network.NetworkManager.getInstance().send(packet);
    }

    /**
     * Nothing is written, so there is no body and no try.
     */
    public static void sendEmpty() {
        client.app.network.Packet packet = new client.app.network.Packet((byte) 0x2c);
        client.app.network.NetworkManager.getInstance().send(packet);
    }

    /**
     * Opcode 0x3c whose only body is the short 1.
     */
    public static void sendStart() {
        client.app.network.Packet packet = new client.app.network.Packet((byte) 0x3c);
        try {
            packet.output.writeShort(1);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        client.app.network.NetworkManager.getInstance().send(packet);
    }

    /**
     * Opcode 0xaa with no body; GamePacketHandler reads 0xAA back as the own cards squeezed open.
     * Any failure is swallowed.
     */
    public static void sendEmptyCmd() {
        try {
            client.app.network.Packet packet = new client.app.network.Packet((byte) 0xaa);
            client.app.network.NetworkManager.getInstance().send(packet);
        } catch (Exception e) {
        }
    }

    /**
     * Opcode 0xd3 with the int 0; GamePacketHandler fills the Tài Xỉu popup from the 0xD3 reply.
     */
    public static void sendZero() {
        try {
            client.app.network.Packet packet = new client.app.network.Packet((byte) 0xd3);
            packet.output.writeInt(0);
            client.app.network.NetworkManager.getInstance().send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
