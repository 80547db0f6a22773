/*
 * Declares an abstract class with no members, usable only as a supertype.
 */
package com.sky.marslive.model;

public abstract class EmptyModelBaseTwentyFour {
}
