/*
 * Server address record parsed from a binary buffer: type, IP text and port.
 */
package com.sky.marslive.model;

import app.util2.ByteUtils;

public class IP {

    private int ipType;
    private String ip;
    private int ipPort;

    /**
     * Reads ipType at offset 0, a 20-byte IP string from offset 4, and the port starting at 24.
     */
    public IP(byte[] buffer) {
        ipType = ByteUtils.readMedium(buffer, 0);
        ip = ByteUtils.readString(buffer, 4 , 20);
        ipPort = ByteUtils.readMedium(buffer, 24);
    }

    public String getIp() {
        return ip;
    }

    public int getIpPort() {
        return ipPort;
    }

    public int getIpType() {
        return ipType;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setIpPort(int ipPort) {
        this.ipPort = ipPort;
    }

    public void setIpType(int ipType) {
        this.ipType = ipType;
    }
}
