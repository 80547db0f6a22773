/*
 * Declares an empty abstract base type with no members or behavior.
 */
package com.sky.marslive.component.fragment;

public abstract class FragmentBase {

}
