/*
 * Room password record: fillBuffer reads it as a number from offset 0 of the buffer, and the
 * setter replaces it directly.
 */
package com.sky.marslive.model;

import app.util2.ByteUtils;

public class LoginRoomPassword {
    private int password;

    public void fillBuffer(byte[] buffer) {
        this.password = ByteUtils.readMedium(buffer, 0);
    }

    public int getPassword() {
        return password;
    }

    public void setPassword(int password) {
        this.password = password;

    }
}
