/*
 * Declares a type with no fields or methods, so its instances differ only by class.
 */
package com.sky.marslive.model;

public class EventCash {
}
