/*
 * Holds a user value, a push node string and a length, set together in the constructor and
 * individually through setters; no field is checked or derived.
 */
package com.sky.marslive.model;

public class RecvAlterRtmpInfo {
    private long nSuperIDx; /**< 用户idx*/
    private String pushNode;  /**推流节点 */
    /**
     * len is stored as given and is not derived from the length of pushNode.
     */
    private int len;//长度
    public RecvAlterRtmpInfo(long nSuperIDx, String pushNode, int len){
        this.nSuperIDx = nSuperIDx;
        this.pushNode = pushNode;
        this.len = len;
    }

    public long getnSuperIDx() {
        return nSuperIDx;
    }

    public void setnSuperIDx(long nSuperIDx) {
        this.nSuperIDx = nSuperIDx;
    }

    public String getPushNode() {
        return pushNode;
    }

    public void setPushNode(String pushNode) {
        this.pushNode = pushNode;
    }

    public int getLen() {
        return len;
    }

    public void setLen(int len) {
        this.len = len;
    }
}
