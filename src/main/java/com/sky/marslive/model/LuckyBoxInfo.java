/*
 * Holds a record that the constructor decodes once from a fixed-layout binary buffer; all fields
 * are final and only getters expose them.
 */
package com.sky.marslive.model;

import pc.PacketReader;

public final class LuckyBoxInfo {
    private final long useridx;
    private final int boxType;
    private final int boxCoin;
    private final int level;

    /**
     * The offsets 0, 8, 12 and 16 give the long 8 bytes and each int 4, so the layout spans 20
     * bytes.
     */
    public LuckyBoxInfo(byte[] buf) {
        useridx = PacketReader.readLong(buf, 0);
        boxType = PacketReader.readInt(buf, 8);
        boxCoin = PacketReader.readInt(buf, 12);
        level = PacketReader.readInt(buf, 16);
    }

    public final long getUseridx(){
        return useridx;
    }

    public final int getBoxType(){
        return boxType;
    }

    public final int getBoxCoin(){
        return boxCoin;
    }

    public final int getLevel(){
        return level;
    }
}
