/*
 * Splits a received message body into a list of length-prefixed strings, reusing one list across
 * calls.
 */
package com.sky.marslive.model;

import java.util.ArrayList;
import java.util.List;

import app.util2.ByteUtils;

/** 离线消息 */

public class OfflineMsgList {
    private List<String> msgList;

    public OfflineMsgList() {
        msgList = new ArrayList<>();
    }

    /** Each entry is a 4-byte length followed by that many bytes of text. */
    public List<String> fillBuffer(byte[] bufBody, final int nsize) {
        // The same list instance is cleared and returned on each call, so an earlier result
        // changes too.
        msgList.clear();
        int readpos = 0;
        // Bounding by both nsize and the array length keeps a stated size larger than the buffer
        // from reading past its end.
        final int limit = Math.min(nsize, bufBody.length);
        do {
            if (limit - readpos < 4) {
                break;
            }
            int strLen = ByteUtils.readInt(bufBody, readpos);
            // A negative or too-long length ends parsing, and strings already added are kept. For
            // example, with limit 10, readpos 0 and strLen 7, parsing stops because 7 > 10 - 0 - 4
            // = 6.
            if (strLen < 0 || strLen > limit - readpos - 4) {
                break;
            }
            String content = ByteUtils.readString(bufBody, readpos + 4, strLen);
            msgList.add(content);
            readpos = readpos + strLen + 4;
        } while (readpos < nsize);
        return msgList;
    }
}
