/*
 * Serializable contract for a mount that exposes its svga value, name and nickname.
 */
package com.sky.marslive.model;

import java.io.Serializable;

public interface IMount extends Serializable {

    String getSvga();

    String getName();
    String getNickname();

}
