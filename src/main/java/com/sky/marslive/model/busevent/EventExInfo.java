/*
 * Decodes a fixed-layout byte record into fields for level, experience, user index, status, the
 * szPush and szPull strings, and region. The byte constructor reads each integer with
 * ByteUtils.readMedium and each string with ByteUtils.readString over a 256-byte span, so the
 * buffer must extend past offset 540. The no-argument constructor leaves every field at its
 * default (0 or null) for callers that fill values through the setters instead.
 */
package com.sky.marslive.model.busevent;

import app.util2.ByteUtils;

public class EventExInfo {

    /** 等级 */
    private int gradeLevel;
    /** 解析Ex扩展字段 */
    private int curExp;
    /** 解析Ex扩展字段 */
    private int nextExp;
    /** 解析Ex扩展字段 */
    private int nUserIDx;
    private int nCheckHeadStatus;
    /** 解析Ex扩展字段 */
    private int nMultiMicID;
    /** 解析Ex扩展字段 */
    private String szPush;
    /** 解析Ex扩展字段 */
    private String szPull;
    private int nCanModGender; //是否能修改性别
    /** 地域标识 */
    private int nRegion;

    public EventExInfo() { }

    /**
     * The six leading integers sit at four-byte steps from 0 to 20. The two 256-byte strings then
     * cover bytes 24 to 279 and 280 to 535, and the last two integers sit at 536 and 540. For
     * example, szPull starts at 24 + 256 = 280.
     */
    public EventExInfo(byte[] ex) {
        this.gradeLevel = ByteUtils.readMedium(ex, 0);
        this.curExp = ByteUtils.readMedium(ex, 4);
        this.nextExp = ByteUtils.readMedium(ex, 8);
        this.nUserIDx = ByteUtils.readMedium(ex, 12);
        this.nCheckHeadStatus = ByteUtils.readMedium(ex, 16);
        this.nMultiMicID = ByteUtils.readMedium(ex, 20);
        this.szPush = ByteUtils.readString(ex, 24, 256);
        this.szPull = ByteUtils.readString(ex, 280, 256);
        this.nCanModGender = ByteUtils.readMedium(ex, 536);
        this.nRegion = ByteUtils.readMedium(ex, 540);
    }

    public int getCurExp(){
        return curExp;
    }

    public int getGradeLevel(){
        return gradeLevel;
    }

    public int getNextExp(){
        return nextExp;
    }

    public int getnCanModGender(){
        return nCanModGender;
    }

    public int getnCheckHeadStatus(){
        return nCheckHeadStatus;
    }

    public int getnRegion(){
        return nRegion;
    }

    public int getnUserIDx(){
        return nUserIDx;
    }

    public void setCurExp(int curExp){
        this.curExp = curExp;
    }

    public void setGradeLevel(int gradeLevel){
        this.gradeLevel = gradeLevel;
    }

    public void setNextExp(int nextExp){
        this.nextExp = nextExp;
    }

    public void setnCanModGender(int nCanModGender){
        this.nCanModGender = nCanModGender;
    }

    public void setnCheckHeadStatus(int nCheckHeadStatus){
        this.nCheckHeadStatus = nCheckHeadStatus;
    }

    public void setnRegion(int nRegion){
        this.nRegion = nRegion;
    }

    public void setnUserIDx(int nUserIDx){
        this.nUserIDx = nUserIDx;
    }

}
