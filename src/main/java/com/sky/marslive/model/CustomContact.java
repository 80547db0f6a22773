package com.sky.marslive.model;

/**
 * One entry of a Custom contact list. The app reads none of its fields yet.
 */
public class CustomContact {
}
