/*
 * Lists fourteen TV remote commands, each bound to a fixed integer code from 0 to 13 held in the
 * private value field.
 */
package com.privifen.clientapp.utility;

public enum TVFunction {
    Power(0),
    IncrementChannel(1),
    DecrementChannel(2),
    IncrementVolume(3),
    DecrementVolume(4),
    Source(5),
    Mute(6),
    Menu(7),
    Back(8),
    LeftJoystick(9),
    RightJoystick(10),
    UpJoystick(11),
    DownJoystick(12),
    EnterJoystick(13)
    ;

    private final int value;
    TVFunction(int value){
        this.value=value;
    }
}
