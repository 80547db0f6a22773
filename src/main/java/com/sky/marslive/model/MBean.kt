package com.sky.marslive.model

/**
 * Reply of a coin payment (MT pay, live-room reward); nothing reads its fields.
 */
class MBean
