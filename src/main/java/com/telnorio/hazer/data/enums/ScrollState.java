/*
 * Names three scroll states, UP, DOWN and IDLE, with no extra data.
 */
package com.telnorio.hazer.data.enums;

public enum ScrollState {UP, DOWN, IDLE}
