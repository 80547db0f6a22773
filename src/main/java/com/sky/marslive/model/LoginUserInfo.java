/*
 * Decodes the fixed-size login reply into public fields, reading them one after another at fixed
 * offsets, and then passes the user's idx to AppUser. fillBuffer is the only code here that fills
 * the fields, and callers read them directly since there are no getters. Strings take fixed-width
 * slots and numbers take 4 or 8 bytes; some values arrive as doubles and are truncated to long.
 */
package com.sky.marslive.model;

import app.util2.ByteUtils;

public class LoginUserInfo {

    public long userIdx;
    public String nickname;
    public int level;
    public String sign;
    public int fansNum;
    public int followNum; //关注数
    public String photo;
    public int sex;
    public int phoneType;
    /**
     * Read as an 8-byte long at offset 420.
     */
    public long cash;
    public String uid;
    public int res;
    public int tokenTime;
    public String bigPic;
    public int gradeLevel;
    //用户进场特效
    public String effectUrl;
    //签名状态
    public int signStatus;

    public int IMID;
    public int isPush;
    //手机号
    public long phoneNum;
    //热度
    public long hot;
    public int serverId;
    public long roomId;
    public int rtmpId;
    public long historyHot;
    public long historyCash;
    //时候是游客
    public boolean isVistor;
    public boolean hasFamily;
    public int shortIdx;
    public int shortBgId; //聊天背景
    public int shortEnterBgId; //进场背景
    public int shortColor; //name颜色
    public String webToken;
    public int carId; //载具id
    public int headId; //头像特效
    public int shortGoodsId;
    public int starLevel;
    public String carName;//坐骑名字
    public int distrubMode;
    public int led; //数字靓号; the login packet has no slot for it, so it stays 0 here

    /**
     * Total bytes fillBuffer consumes: the last value, distrubMode, starts at 1160 and takes 4
     * bytes, so 1160 + 4 = 1164. Any layout change must update this too.
     */
    public static int bufferLen = 1164 ;

    public LoginUserInfo() {

    }

    public void fillBuffer(byte[] buffer) {
        // offset is a running cursor. Each read is followed by an advance equal to that slot's
        // width, so inserting, removing or resizing one slot shifts every later field and must
        // match the sender's layout.
        int offset = 0;
        this.userIdx = ByteUtils.readLong(buffer, offset);
        offset += 8;
        this.nickname = ByteUtils.readString(buffer, offset, 64);
        offset += 64;

        this.level = ByteUtils.readMedium(buffer, offset);
        offset += 4;
        this.sign = ByteUtils.readString(buffer, offset, 128);
        offset += 128;

        this.fansNum = ByteUtils.readMedium(buffer, offset);
        offset += 4;

        this.followNum = ByteUtils.readMedium(buffer, offset);
        offset += 4;

        this.photo = ByteUtils.readString(buffer, offset, 200);
        offset += 200;

        this.sex = ByteUtils.readMedium(buffer, offset);
        offset += 4;

        this.phoneType = ByteUtils.readMedium(buffer, offset);
        offset += 4;

        this.cash = ByteUtils.readLong(buffer, offset);
        offset += 8;

        this.uid = ByteUtils.readString(buffer, offset, 64);
        offset += 64;

        this.res = ByteUtils.readMedium(buffer, offset);
        offset += 4;

        this.tokenTime = ByteUtils.readMedium(buffer, offset);
        offset += 4;

        this.bigPic = ByteUtils.readString(buffer, offset, 200);
        offset += 200; // 700

        this.gradeLevel = ByteUtils.readMedium(buffer, offset);
        offset += 4; // 704

        this.effectUrl = ByteUtils.readString(buffer, offset, 256);
        offset += 256; // 960

        this.signStatus = ByteUtils.readMedium(buffer, offset);
        offset += 4; // 964
        
        this.IMID = ByteUtils.readMedium(buffer, offset);
        offset += 4; // 968

        this.isPush = ByteUtils.readMedium(buffer, offset);
        offset += 4; // 972

        // Reads 33 bytes but advances 36, skipping three bytes so phoneNum starts at 972 + 36 =
        // 1008.
        this.webToken = ByteUtils.readString(buffer, offset, 33); // 972
        offset += 36; // 1008

        this.phoneNum = ByteUtils.readLong(buffer, offset);
        offset += 8; // 1016

        // hot, historyHot and historyCash arrive as 8-byte doubles, and the cast truncates toward
        // zero, e.g. 98.7 becomes 98.
        this.hot = (long) ByteUtils.readDouble(buffer, offset);
        offset += 8; // 1024

        this.serverId = ByteUtils.readMedium(buffer, offset);
        offset += 4; // 1028

        this.roomId = ByteUtils.readLong(buffer, offset);
        offset += 8; // 1036

        this.rtmpId = ByteUtils.readMedium(buffer, offset);
        offset += 4; // 1040

        this.historyHot = (long) ByteUtils.readDouble(buffer, offset);
        offset += 8; // 1048

        this.historyCash = (long) ByteUtils.readDouble(buffer, offset);
        offset += 8; // 1056

        // Only an exact 1 counts as true; 0, 2 or any other value reads as false. The same holds
        // for hasFamily.
        this.isVistor = ByteUtils.readMedium(buffer, offset) == 1;
        offset += 4; // 1060

        this.hasFamily = ByteUtils.readMedium(buffer, offset) == 1;
        offset += 4; // 1064

        this.shortIdx = ByteUtils.readMedium(buffer, offset);
        offset += 4; // 1068

        this.shortBgId = ByteUtils.readMedium(buffer, offset);
        offset += 4; // 1072

        this.shortEnterBgId = ByteUtils.readMedium(buffer, offset);
        offset += 4; // 1076

        this.shortColor = ByteUtils.readMedium(buffer, offset);
        offset += 4; // 1080

        this.carId = ByteUtils.readMedium(buffer, offset);
        offset += 4; // 1084

        this.headId = ByteUtils.readMedium(buffer, offset);
        offset += 4; // 1088

        // The buffer order differs from the declaration order: carName is read here, after headId
        // and before shortGoodsId.
        this.carName = ByteUtils.readString(buffer, offset, 64);
        offset += 64; // 1152

        this.shortGoodsId = ByteUtils.readMedium(buffer, offset);
        offset += 4; // 1156

        this.starLevel = ByteUtils.readMedium(buffer, offset);
        offset += 4; // 1160

        this.distrubMode = ByteUtils.readMedium(buffer, offset);

        // Side effect: each call also hands userIdx to AppUser.get().setIdx, so parsing a login
        // reply updates that object as well as this one.
        AppUser.get().setIdx(userIdx);
    }
}
