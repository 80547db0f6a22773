/*
 * Declares an empty abstract type with no fields or methods.
 */
package com.sky.marslive.model.mytask;

public abstract class TaskBase  {
}
