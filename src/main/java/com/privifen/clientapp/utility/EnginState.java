/*
 * Three engine speeds, each tied to a fixed integer returned by getValue.
 */
package com.privifen.clientapp.utility;

public enum  EnginState {
    OFF(0),SLOW(1), FAST(2) ;
    private final int value;

    EnginState(int value){
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
