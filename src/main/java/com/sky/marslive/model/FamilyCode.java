package com.sky.marslive.model;

/**
 * Family invite code read from the socket's JSON.
 */
public class FamilyCode {

    private String inviteCode;

    public String getInviteCode() {
        return inviteCode;
    }
}
