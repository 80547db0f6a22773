/*
 * Static decoders that fill model objects from binary buffers at fixed offsets. Each parse factory
 * creates an empty object and hands it to the matching parse overload. Callers can also use that
 * overload to refill an existing instance. @Keep keeps the factories reachable by name after code
 * shrinking.
 */
package com.sky.marslive.model;

import androidx.annotation.Keep;

import pc.PacketReader;

public final class ModelParseUtil {

    @Keep
    public static RoomStickerInfo parseRoomStickerInfo(final byte[] buf) {
        RoomStickerInfo roomStickerInfo = new RoomStickerInfo();
        parse(roomStickerInfo, buf);
        return roomStickerInfo;
    }

    /**
     * The layout is an 8-byte idx, then six 4-byte ints at offsets 8 through 28, then content read
     * from offset 32 with a size argument of 64.
     */
    public static void parse(final RoomStickerInfo roomStickerInfo, final byte[] buf) {
        roomStickerInfo.setIdx(PacketReader.readLong(buf, 0));
        roomStickerInfo.setType(PacketReader.readInt(buf, 8));
        roomStickerInfo.setX(PacketReader.readInt(buf, 12));
        roomStickerInfo.setY(PacketReader.readInt(buf, 16));
        roomStickerInfo.setDx(PacketReader.readInt(buf, 20));
        roomStickerInfo.setDy(PacketReader.readInt(buf, 24));
        roomStickerInfo.setImageID(PacketReader.readInt(buf, 28));
        roomStickerInfo.setContent(PacketReader.readString(buf, 32, 64));
    }

    @Keep
    public static OperateViceOwner parseOperateViceOwner(final byte[] buf) {
        OperateViceOwner operateViceOwner = new OperateViceOwner();
        parse(operateViceOwner, buf);
        return operateViceOwner;
    }

    /**
     * Two 8-byte user values sit at offsets 0 and 8, and op follows at 16.
     */
    public static void parse(final OperateViceOwner operateViceOwner, final byte[] buf) {
        operateViceOwner.setFromUserIDx(PacketReader.readLong(buf, 0));
        operateViceOwner.setToUserIDx(PacketReader.readLong(buf, 8));
        operateViceOwner.setOp(PacketReader.readInt(buf, 16));
    }
}
